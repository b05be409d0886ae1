/*
 * Writes error-level messages under one fixed tag; a null message is logged as "null".
 */
package com.alrono.youth.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    private static final String TAG = "youth";

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
