/*
 * Returns the class name of AppManager's topmost live Activity, skipping finishing or destroyed
 * ones, or "" when none remains.
 */
package com.alrono.youth.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 当前最上层的页面
 */
public class ActivityTaskManager {

    /**
     * 最上层 Activity 的完整类名（取自 AppManager 的栈），没有时为 ""
     */
    public static String getTopActivity(Context context) {
        Activity activity = AppManager.getAppManager().currentActivity();
        return activity == null ? "" : activity.getClass().getName();
    }
}
