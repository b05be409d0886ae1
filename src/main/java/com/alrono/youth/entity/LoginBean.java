/*
 * Holds the login answer as four plain fields: a status code, a message, a token and a user id.
 * Each field is set and read through a matching setter and getter, and no value is checked or
 * converted.
 */
package com.alrono.youth.entity;

/**
 * Answer of loginInWithPassword. code 0 means success; token and userId sit at the top level.
 */
public class LoginBean {

    /**
     * A bean that was never filled keeps the int default 0, which is the same value that marks
     * success. So code alone cannot tell an unset answer from a successful one.
     */
    private int code;
    private String msg;
    private String token;
    private String userId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
