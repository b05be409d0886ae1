/*
 * Resolves one absolute directory path for player files, choosing app-specific external storage or
 * internal storage.
 */
package com.alrono.youth.video;

import android.content.Context;

import java.io.File;

/**
 * 播放器使用的目录
 */
public class FileUtils {

    /**
     * 应用私有的外部文件目录，没有外部存储时使用内部 files 目录
     */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the fallback
        // still yields a path.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
