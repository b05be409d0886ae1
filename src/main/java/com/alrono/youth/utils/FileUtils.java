/*
 * Sums sizes recursively: a file gives its length, a folder the total of its children, and a
 * missing path gives 0.
 */
package com.alrono.youth.utils;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtils {

    /**
     * 文件或文件夹（含子目录）的总字节数，不存在时为 0
     */
    public static long getDirOrFileSizeNew(String path) {
        return getSize(new File(path));
    }

    private static long getSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable folder, which then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
