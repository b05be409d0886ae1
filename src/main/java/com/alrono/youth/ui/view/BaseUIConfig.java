/*
 * Holds an Activity and a PhoneNumberAuthHelper so the auth page can be configured later. init
 * only stores both, and configAuthPage builds an AuthUIConfig and hands it to the helper.
 */
package com.alrono.youth.ui.view;

import android.app.Activity;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页的设置（登录页在 onCreate 里 init，点一键登录时 configAuthPage）
 */
public class BaseUIConfig {

    private final Activity mActivity;
    private final PhoneNumberAuthHelper mAuthHelper;

    private BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    /**
     * @param type 授权页样式，登录页只用 1（全屏）
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(activity, authHelper);
    }

    /**
     * 授权页跟随登录页的屏幕方向（手机竖屏，平板不限）
     */
    public void configAuthPage() {
        // The orientation is read at call time, so the auth page takes whatever the Activity
        // requests at that moment.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setScreenOrientation(mActivity.getRequestedOrientation())
                .create());
    }
}
