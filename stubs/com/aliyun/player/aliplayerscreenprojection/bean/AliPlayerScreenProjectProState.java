package com.aliyun.player.aliplayerscreenprojection.bean;

/**
 * Stand-in for the screen-projection plug-in: the state of a projection (none happens here).
 */
public enum AliPlayerScreenProjectProState {
}
