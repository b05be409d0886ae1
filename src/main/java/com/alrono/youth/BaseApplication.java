/*
 * Keeps the running Application in a static field set in onCreate, so getInstance returns null if
 * it is called before the system has created the application.
 */
package com.alrono.youth;

import android.app.Application;

/**
 * The application base: keeps the running instance so that helpers without a Context of their own
 * (SPManager, ToastUtil…) can reach the application.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
