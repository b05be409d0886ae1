package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun phone-number auth SDK's AuthUIConfig: the auth page's look, built with
 * its Builder (the stand-in has no auth page to show it on).
 */
public class AuthUIConfig {

    private int screenOrientation;

    public static class Builder {

        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setScreenOrientation(int screenOrientation) {
            config.screenOrientation = screenOrientation;
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
