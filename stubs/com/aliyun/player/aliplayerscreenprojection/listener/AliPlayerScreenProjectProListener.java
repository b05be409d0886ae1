package com.aliyun.player.aliplayerscreenprojection.listener;

import com.aliyun.player.aliplayerscreenprojection.bean.AliPlayerScreenProjectProState;

/**
 * Stand-in for the screen-projection plug-in: told about a projection's state and progress.
 */
public interface AliPlayerScreenProjectProListener {

    void onStateChanged(AliPlayerScreenProjectProState state);

    void onProgressUpdate(int progress);
}
