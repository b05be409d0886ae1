package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK: the error of a failed track change (the stand-in reports none).
 */
public class ErrorInfo {
}
