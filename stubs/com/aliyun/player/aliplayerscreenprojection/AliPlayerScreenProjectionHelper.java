package com.aliyun.player.aliplayerscreenprojection;

import android.content.Context;

/**
 * Stand-in for the Aliyun player's screen-projection plug-in: makes the device and projection
 * delegates. There is no TV on the network here, so a search finds none.
 */
public class AliPlayerScreenProjectionHelper {

    private static boolean sLogEnabled;

    /**
     * Only stored; the plug-in turns its logging on or off.
     */
    public static void enableLog(boolean enable) {
        sLogEnabled = enable;
    }

    public static Device createDeviceDelegate(Context context) {
        return new Device();
    }

    public static Projection createProjectDelegate(Context context) {
        return new Projection();
    }
}
