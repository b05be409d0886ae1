package com.aliyun.player.nativeclass;

/**
 * Stand-in for the Aliyun player SDK: the local cache settings the app writes.
 */
public class CacheConfig {

    /**
     * Kept only; the SDK caches media.
     */
    public boolean mEnable = false;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
