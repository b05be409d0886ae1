/*
 * Builds every server address from one static baseUrl: the property lookup runs once when the
 * class loads, and each getter appends its fixed path on every call.
 */
package com.alrono.youth.api;

/**
 * Server addresses. baseUrl is the system property "youth.baseUrl" when set (a run against the
 * local stand-in server), else the production address; it has no path and no trailing slash.
 * The share pages, the points store and the customer-service page are served under it.
 */
public class Root {

    /**
     * Public and non-final, so it can be reassigned; the getters read it on each call, so a new
     * value shows up in later URLs, e.g. a baseUrl X yields X + "/jf".
     */
    public static String baseUrl = System.getProperty("youth.baseUrl", "https://newapp.sample-app.example");

    /**
     * Base of the shared H5 pages (QR codes and links open baseUrl + "/share/#/pages/...").
     */
    public static String getShareUrl() {
        return baseUrl + "/share";
    }

    /**
     * Base of the points store opened in StoreJfActivity and H5ConfirmOrderActivity.
     */
    public static String getJfUrl() {
        return baseUrl + "/jf";
    }

    /**
     * The general customer-service page.
     */
    public static String getKefuUrl() {
        return baseUrl + "/kefu";
    }
}
