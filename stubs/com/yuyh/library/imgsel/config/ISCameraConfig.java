package com.yuyh.library.imgsel.config;

import java.io.Serializable;

/**
 * Stand-in for the yuyh image selector's camera settings, built with its Builder. ISNav hands it
 * to the camera screen as the extra "config".
 */
public class ISCameraConfig implements Serializable {

    public boolean needCrop;
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;

    public static class Builder {

        private final ISCameraConfig config = new ISCameraConfig();

        public Builder needCrop(boolean needCrop) {
            config.needCrop = needCrop;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            config.aspectX = aspectX;
            config.aspectY = aspectY;
            config.outputX = outputX;
            config.outputY = outputY;
            return this;
        }

        public ISCameraConfig build() {
            return config;
        }
    }
}
