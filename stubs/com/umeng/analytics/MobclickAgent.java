package com.umeng.analytics;

/**
 * Stand-in for the Umeng analytics SDK's MobclickAgent: records nothing.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
