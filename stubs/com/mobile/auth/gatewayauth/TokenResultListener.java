package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun phone-number auth SDK: receives each result as a TokenRet JSON string.
 */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
