/*
 * Keeps every added Activity on one static stack and reports the topmost one still running by
 * scanning from the top. Separately, ShouldLoginIn checks the stored user token and sends guests
 * to the login page.
 */
package com.alrono.youth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alrono.youth.common.AppConstants;
import com.alrono.youth.ui.activity.LoginInActivity;

import java.util.Stack;

/**
 * Activity 栈管理（BaseActivity.onCreate 时加入）和登录判断
 */
public class AppManager {

    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈顶。BaseActivity 不会把自己移出栈，所以这里顺带清掉已销毁的
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Scanning from the top down means removing index i never shifts the indices still to
        // visit.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).isDestroyed()) {
                activityStack.remove(i);
            }
        }
        activityStack.add(activity);
    }

    /**
     * 栈中最上面一个还在运行（未 finish、未销毁）的 Activity，没有时为 null
     */
    public Activity currentActivity() {
        if (activityStack == null) {
            return null;
        }
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            // Skipping finishing Activities means one that has called finish() is no longer
            // treated as current.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 需要登录的操作前调用：已登录（AppConstants.tokenUser 非空且不是游客 token tokenYouke）返回 true；
     * 游客返回 false 并打开登录页（清空任务栈，登录成功后 LoginInActivity 重新进入 MainActivity）
     */
    public static boolean ShouldLoginIn(Context context) {
        if (TextUtils.isEmpty(AppConstants.tokenUser) || AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {
            Intent intent = new Intent(context, LoginInActivity.class);
            // setFlags replaces any existing flags. CLEAR_TASK only takes effect together with
            // NEW_TASK, which also lets a non-Activity context start the page.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        }
        return true;
    }
}
