/*
 * Holds the HideType enum, which tells why a control was hidden.
 */
package com.alrono.youth.video;

/**
 * 控件显示、隐藏的动作
 */
public interface ViewAction {

    /**
     * 隐藏的原因：Normal 为正常的点击或自动隐藏
     */
    enum HideType {
        Normal
    }
}
