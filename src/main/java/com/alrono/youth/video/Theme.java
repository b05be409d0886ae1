/*
 * The theme values passed to ITheme.setTheme, with Orange as the only constant.
 */
package com.alrono.youth.video;

/**
 * 播放器主题
 */
public enum Theme {
    Orange
}
