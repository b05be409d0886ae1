/*
 * Every setting is a plain public field; each Builder call writes straight into one config object,
 * which build returns. Colours and crop sizes left unset stay 0.
 */
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

/**
 * Stand-in for the yuyh image selector's gallery settings, built with its Builder (defaults as the
 * callers' comments give them). ISNav hands it to the picker screen as the extra "config".
 */
public class ISListConfig implements Serializable {

    public boolean multiSelect = true;
    public boolean rememberSelected = true;
    public boolean needCamera = true;
    public int statusBarColor;
    public boolean isDarkStatusStyle;
    public int titleColor;
    public int titleBgColor;
    public int maxNum = 9;
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;

    public static class Builder {

        private final ISListConfig config = new ISListConfig();

        public Builder multiSelect(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            config.rememberSelected = rememberSelected;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            config.needCamera = needCamera;
            return this;
        }

        public Builder statusBarColor(int statusBarColor) {
            config.statusBarColor = statusBarColor;
            return this;
        }

        public Builder isDarkStatusStyle(boolean isDarkStatusStyle) {
            config.isDarkStatusStyle = isDarkStatusStyle;
            return this;
        }

        public Builder titleColor(int titleColor) {
            config.titleColor = titleColor;
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            config.titleBgColor = titleBgColor;
            return this;
        }

        public Builder maxNum(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            config.aspectX = aspectX;
            config.aspectY = aspectY;
            config.outputX = outputX;
            config.outputY = outputY;
            return this;
        }

        public ISListConfig build() {
            return config;
        }
    }
}
