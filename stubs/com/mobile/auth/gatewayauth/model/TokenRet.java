package com.mobile.auth.gatewayauth.model;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the Aliyun phone-number auth SDK's TokenRet: a result as the listener's JSON string
 * carries it (code, msg, requestCode, token).
 */
public class TokenRet {

    private String code;
    private int requestCode;
    private String token;

    public static TokenRet fromJson(String json) {
        JSONObject object = JSONObject.parseObject(json);
        TokenRet ret = new TokenRet();
        ret.code = object.getString("code");
        ret.requestCode = object.getIntValue("requestCode");
        ret.token = object.getString("token");
        return ret;
    }

    public String getCode() {
        return code;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getToken() {
        return token;
    }
}
