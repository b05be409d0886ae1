package com.aliyun.player.aliplayerscreenprojection;

import com.aliyun.player.aliplayerscreenprojection.listener.AliPlayerScreenProjectProListener;

/**
 * Stand-in for the screen-projection plug-in's projection delegate: with no device ever found,
 * nothing is projected, so it keeps what it is given and reports nothing.
 */
public class Projection {

    private String mUserData;
    private AliPlayerScreenProjectProListener mListener;

    Projection() {
    }

    /**
     * Only keeps the data; the plug-in starts casting.
     */
    public void start(String userData) {
        mUserData = userData;
    }

    public void registerProListener(AliPlayerScreenProjectProListener listener) {
        mListener = listener;
    }
}
