/*
 * Lazily created singleton that puts plain text on the system clipboard under the label "text".
 */
package com.alrono.youth.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制文字到剪贴板
 */
public class CopyLinkTextHelper {

    private static CopyLinkTextHelper instance;
    private final Context context;

    private CopyLinkTextHelper(Context context) {
        // Holds the application context, so the Activity passed on first use is never retained.
        // Contexts passed on later calls are ignored.
        this.context = context.getApplicationContext();
    }

    public static CopyLinkTextHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CopyLinkTextHelper(context);
        }
        return instance;
    }

    public void CopyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
