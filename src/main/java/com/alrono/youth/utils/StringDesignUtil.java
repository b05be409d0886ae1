/*
 * Both public methods build the same spannable. Every occurrence of each key gets the colour at
 * the same index, then each 《…》 range becomes a ClickableSpan that opens HtmlActivity with a type
 * chosen from its text.
 */
package com.alrono.youth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alrono.youth.ui.activity.HtmlActivity;

/**
 * 协议文字的样式：关键字上色，《…》内的协议名可点击打开对应文档（隐私政策为 type "102"，其余为用户协议 "101"）。
 * 显示的 TextView 需设置 LinkMovementMethod。
 */
public class StringDesignUtil {

    /** 登录页协议文字 */
    public static CharSequence getSpannableStringBuilder2(String text, String[] keys, int[] colors, Context context) {
        return design(text, keys, colors, context);
    }

    /** 启动页隐私弹窗文字 */
    public static CharSequence getSpannableStringBuilderPermisson(String text, String[] keys, int[] colors, Context context) {
        return design(text, keys, colors, context);
    }

    private static CharSequence design(String text, String[] keys, int[] colors, final Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // 关键字每次出现都上对应的颜色
        for (int i = 0; i < keys.length; i++) {
            // keys[i] pairs with colors[i], so colors needs at least as many entries as keys.
            int start = text.indexOf(keys[i]);
            while (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(colors[i]), start, start + keys[i].length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the match, so overlapping occurrences are not coloured
                // twice.
                start = text.indexOf(keys[i], start + keys[i].length());
            }
        }
        // 《协议名》可点击
        int start = text.indexOf("《");
        while (start >= 0) {
            int end = text.indexOf("》", start);
            if (end < 0) {
                // An unclosed 《 ends the scan, and nothing after it becomes clickable.
                break;
            }
            // Example: in "《用户协议》和《隐私政策》" the first range gets "101" and the second "102".
            final String type = text.substring(start, end).contains("隐私") ? "102" : "101";
            // The span covers 《 through 》 inclusive, since it ends at end + 1.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, HtmlActivity.class);
                    intent.putExtra("type", type);
                    if (!(context instanceof Activity)) {
                        // Starting an Activity from a non-Activity context requires NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next search starts at the closing bracket, after the span just set.
            start = text.indexOf("《", end);
        }
        return builder;
    }
}
