package com.aliyun.player.aliplayerscreenprojection.listener;

/**
 * Stand-in for the screen-projection plug-in: told when a device search starts and stops.
 */
public interface AliPlayerScreenProjectDevListener {

    void onDevSearchStart();

    void onDevSearchStop();
}
