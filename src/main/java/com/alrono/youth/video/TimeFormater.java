/*
 * Turns millisecond play positions into clock strings, dropping any partial second.
 */
package com.alrono.youth.video;

import java.util.Locale;

/**
 * 播放时间的格式化
 */
public class TimeFormater {

    /**
     * 毫秒转 mm:ss，满一小时转 hh:mm:ss
     */
    public static String formatMs(long ms) {
        // For example, 3723999 ms becomes 3723 s, which is 1 h, 2 min and 3 s, giving "01:02:03".
        long totalSeconds = ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * 首页音频条使用：毫秒转 mm:ss，分钟不折算成小时（如 75:03）
     */
    public static String formatMsIndex(long ms) {
        // For example, 4503000 ms becomes 4503 s, giving "75:03" with no hour field.
        long totalSeconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
