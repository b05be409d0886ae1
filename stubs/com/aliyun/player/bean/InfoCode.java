package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK: the info event codes the app tells apart.
 */
public enum InfoCode {
    /**
     * Only a few of the SDK's codes.
     */
    AutoPlayStart,
    BufferedPosition,
    CurrentPosition,
    CacheError
}
