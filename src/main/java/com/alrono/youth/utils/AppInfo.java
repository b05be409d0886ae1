/*
 * Static helpers that read the Context's display metrics, resources, package manager and
 * connectivity service. The dp getters apply px2dip to the pixel getters.
 */
package com.alrono.youth.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 设备与应用信息：屏幕尺寸、dp/px 换算、版本号、网络状态
 */
public class AppInfo {

    /** dp 转 px */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest integer: 10dp at
        // density 2.75 is 27.5, so 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /** px 转 dp */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 1080px at density 3 gives 360dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /** 屏幕宽度 px */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 屏幕高度 px */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 屏幕宽度 dp */
    public static int getScreenWidthValuesDp(Context context) {
        return px2dip(context, getScreenWidth(context));
    }

    /** 屏幕高度 dp */
    public static int getScreenHeightValuesDp(Context context) {
        return px2dip(context, getScreenHeight(context));
    }

    /** 状态栏高度 px，取系统资源 status_bar_height，没有时为 0 */
    public static int getStatusBarHeight(Context context) {
        // Looked up by name in the framework's resources. An id of 0 means no such resource
        // exists, so 0 is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** 指定包的 versionCode，取不到时为 0 */
    public static int getAppVersionCode(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic package info. A package that is not installed lands in
            // the catch.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** 指定包的 versionName，取不到时为 "" */
    public static String getAppVersionName(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // A null versionName becomes "", so callers always get a non-null string.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 当前是否有已连接的网络 */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and counts as offline. A network that exists but is not yet
        // connected also counts as unavailable.
        return info != null && info.isConnected();
    }
}
