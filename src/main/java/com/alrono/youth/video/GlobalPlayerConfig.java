/*
 * Holds process-wide player settings as mutable static fields grouped in nested classes: buffering
 * and network values in PlayConfig, in milliseconds unless noted, and local cache limits in
 * PlayCacheConfig. No field belongs to an instance, so a change here reaches every player created
 * afterwards. Between tests, Host puts these non-final statics back to the values they had when
 * first loaded.
 */
package com.alrono.youth.video;

/**
 * 播放器的全局配置：缓冲、网络、本地缓存
 */
public class GlobalPlayerConfig {

    /**
     * true 时播放器按短视频列表的方式准备（隐藏自带进度条），课程播放使用 false
     */
    public static boolean IS_VIDEO = false;

    /**
     * 本地缓存目录，接在 FileUtils.getDir 之后
     */
    public static final String CACHE_DIR_PATH = "/player_cache";

    /**
     * 播放配置，单位毫秒
     */
    public static class PlayConfig {
        // 起播缓冲区时长
        public static int mStartBufferDuration = 500;
        // 高缓冲时长
        public static int mHighBufferDuration = 3000;
        // 最大缓冲区时长
        public static int mMaxBufferDuration = 50000;
        // 最大延迟时间
        public static int mMaxDelayTime = 5000;
        // 网络超时时间
        public static int mNetworkTimeout = 15000;
        // 最大探测大小，-1 为默认
        public static int mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        // 网络重试次数
        public static int mNetworkRetryCount = 2;
        public static boolean mEnableSei = false;
        // 停止时清除画面
        public static boolean mEnableClearWhenStop = false;
        /**
         * This flag is independent of PlayCacheConfig.mEnableCache, and both start as true.
         */
        public static boolean mEnableLocalCache = true;
    }

    /**
     * 本地缓存配置
     */
    public static class PlayCacheConfig {
        public static String mDir = "";
        public static boolean mEnableCache = true;
        // 能缓存的单个文件最大时长（秒）
        public static int mMaxDurationS = 100;
        // 缓存目录的最大占用（MB）
        public static int mMaxSizeMB = 200;
    }
}
