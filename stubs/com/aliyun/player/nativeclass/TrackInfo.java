package com.aliyun.player.nativeclass;

/**
 * Stand-in for the Aliyun player SDK: a stream of a source. The stand-in decodes nothing, so its
 * player reports no current track.
 */
public class TrackInfo {

    public enum Type {
        TYPE_VIDEO,
        TYPE_AUDIO,
        TYPE_VOD
    }

    private Type mType;
    private String mVodDefinition;

    public Type getType() {
        return mType;
    }

    public String getVodDefinition() {
        return mVodDefinition;
    }
}
