/*
 * Declares one method for player widgets that take a Theme value.
 */
package com.alrono.youth.video;

/**
 * 可以设置主题的播放器控件
 */
public interface ITheme {
    void setTheme(Theme theme);
}
