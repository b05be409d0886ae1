package com.aliyun.player;

import android.content.Context;

/**
 * Stand-in for the Aliyun player SDK: makes the stand-in AliPlayer.
 */
public class AliPlayerFactory {

    /**
     * The context is ignored here; the SDK's factory uses it to set up the player.
     */
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
