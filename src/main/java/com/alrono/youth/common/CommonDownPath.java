/*
 * Each getter returns a File for its folder and first creates the folder with mkdirs if it is
 * absent, so calling a getter twice is the same as calling it once. After deleteFolder clears a
 * tree depth first, the next call to that folder's getter creates it again.
 */
package com.alrono.youth.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 本地文件夹：课程缓存、通知栏图片、安装包、上传图片放在应用的下载目录
 * (getExternalFilesDir(DIRECTORY_DOWNLOADS)) 下，设置页按 cache_* 统计和清除；
 * 保存到相册的图片放在公共图片目录。每个方法在文件夹不存在时创建它。
 */
public class CommonDownPath {

    /** 课程缓存（音频、视频） */
    public static final String cache_course = "/course";
    /** 通知栏图片 */
    public static final String cache_photo_notification = "/notification";
    /** 安装包 */
    public static final String cache_apk = "/apk";
    /** 上传的图片（头像、笔记、评论） */
    public static final String cache_photo_image_upload = "/imageUpload";
    /** 保存到相册的图片，公共图片目录下的文件夹 */
    private static final String photo_image_save = "youth";

    /** 课程缓存的文件夹 */
    public static File downCourseInfo(Context context) {
        return createDir(context, cache_course);
    }

    /** 通知栏图片的文件夹 */
    public static File intoficationImage(Context context) {
        return createDir(context, cache_photo_notification);
    }

    /** 安装包的文件夹 */
    public static File CreateApkFile2(Context context) {
        return createDir(context, cache_apk);
    }

    /** 上传图片的文件夹 */
    public static File PhotoImageUpLoadPrivatePackAge(Context context) {
        return createDir(context, cache_photo_image_upload);
    }

    /** 保存图片（分享图、海报）的文件夹，在公共图片目录，相册可见 */
    public static File PhotoImageUpLoad() {
        // File(parent, child) adds the separator here, which is why photo_image_save has no
        // leading slash.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), photo_image_save);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /** 删除文件夹及其中的全部文件 */
    public static void deleteFolder(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // Children are deleted first because File.delete removes a directory only when it is
        // empty. A plain file skips the loop and is deleted directly.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error, and the folder is then treated as having no
            // children.
            if (files != null) {
                for (File child : files) {
                    deleteFile(child);
                }
            }
        }
        // File.delete returns false without throwing when the path does not exist, so deleting a
        // missing folder does nothing.
        file.delete();
    }

    private static File createDir(Context context, String name) {
        // The path is joined by string concatenation, so each cache_* name carries its own leading
        // slash: .../files/Download plus /course gives .../files/Download/course.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
