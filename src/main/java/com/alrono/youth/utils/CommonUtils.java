/*
 * Helpers that check whether an Activity is AppManager's top one, encode a Bitmap to PNG bytes,
 * and read a whole file into a Base64 string.
 */
package com.alrono.youth.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommonUtils {

    /**
     * 页面是否在栈的最上面（且未关闭），fragment 已分离时传入 null 返回 false
     */
    public static boolean isRunningActivtiy(Activity activity) {
        // The comparison is by identity, so only the exact instance AppManager reports as topmost
        // passes.
        return activity != null && activity == AppManager.getAppManager().currentActivity();
    }

    /**
     * Bitmap 转 PNG 字节（微信分享缩略图用），needRecycle 为 true 时转换后回收
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress, which has already written the encoded bytes to the
        // stream.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 图片文件转 Base64（不换行），路径为空或读取失败时返回 ""
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        File file = new File(path);
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            // The buffer is sized from the file length up front.
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            while (offset < data.length) {
                // read may return fewer bytes than asked, so the loop runs until the buffer is
                // full or the file ends. Only the offset bytes actually read are encoded.
                int read = is.read(data, offset, data.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return Base64.encodeToString(data, 0, offset, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
