/*
 * ControlView and GestureDialogManager pick their layout and popup placement by these two values.
 */
package com.alrono.youth.video;

/**
 * 播放器的屏幕模式：小屏（竖屏）、全屏（横屏）
 */
public enum AliyunScreenMode {
    Small, Full
}
