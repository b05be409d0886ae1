package com.aliyun.player.aliplayerscreenprojection.bean;

/**
 * Stand-in for the screen-projection plug-in: a TV found by a device search (the stand-in finds none).
 */
public class AliPlayerScreenProjectDev {

    private String mName;

    /**
     * Always null here; the plug-in gives the TV's name.
     */
    public String getName() {
        return mName;
    }
}
