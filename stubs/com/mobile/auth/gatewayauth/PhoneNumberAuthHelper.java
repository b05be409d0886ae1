package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the Aliyun phone-number auth SDK's PhoneNumberAuthHelper (one-key login through the
 * carrier). It answers as a phone without one-key login: the environment check and a token request
 * fail through the listener with "600007" (no SIM card), and no token is ever given. Only a test's
 * call to setOneKeyToken makes it a phone with one-key login: the check then passes ("600024") and a
 * token request hands that token ("600000", requestCode 0). Results are posted to the main looper
 * and go to the listener set at that time. There is no auth page, so the page settings do nothing.
 */
public class PhoneNumberAuthHelper {

    private static final String CODE_TOKEN_SUCCESS = "600000";
    private static final String CODE_NO_SIM = "600007";
    private static final String CODE_ENV_OK = "600024";

    private static PhoneNumberAuthHelper instance;
    private static String oneKeyToken;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter mReporter = new PnsReporter();
    private TokenResultListener mListener;
    private String mSecret;
    private AuthUIConfig mAuthUIConfig;

    private PhoneNumberAuthHelper() {
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.mListener = listener;
        return instance;
    }

    /**
     * Test hook: a token makes this a phone with one-key login that hands that token; null (the
     * start) makes it a phone without one again.
     */
    public static void setOneKeyToken(String token) {
        oneKeyToken = token;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String secret) {
        mSecret = secret;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public boolean checkEnvAvailable() {
        return oneKeyToken != null;
    }

    /**
     * The type argument is ignored here; the SDK checks the environment for the service type it
     * names.
     */
    public void checkEnvAvailable(int type) {
        if (oneKeyToken != null) {
            answer(true, CODE_ENV_OK, "终端支持认证", null);
        } else {
            answer(false, CODE_NO_SIM, "未检测到sim卡", null);
        }
    }

    /**
     * This stub ignores the timeout and posts the answer at once, while the SDK gives up on the
     * request when no token arrives within that many milliseconds.
     */
    public void getLoginToken(Context context, int timeout) {
        if (oneKeyToken != null) {
            answer(true, CODE_TOKEN_SUCCESS, "获取token成功", oneKeyToken);
        } else {
            answer(false, CODE_NO_SIM, "未检测到sim卡", null);
        }
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mAuthUIConfig = config;
    }

    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    public void closeAuthPageReturnBack(boolean close) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void answer(final boolean success, String code, String msg, String token) {
        JSONObject ret = new JSONObject();
        ret.put("code", code);
        ret.put("msg", msg);
        ret.put("requestCode", 0);
        if (token != null) {
            ret.put("token", token);
        }
        final String json = ret.toJSONString();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                if (success) {
                    mListener.onTokenSuccess(json);
                } else {
                    mListener.onTokenFailed(json);
                }
            }
        });
    }
}
