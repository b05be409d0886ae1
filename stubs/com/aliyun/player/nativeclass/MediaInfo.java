package com.aliyun.player.nativeclass;

/**
 * Stand-in for the Aliyun player SDK: the media information of a prepared source (its duration in ms).
 */
public class MediaInfo {

    /**
     * Only the duration; the SDK's also lists tracks.
     */
    private int mDuration;

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }
}
