/*
 * Shows a toast centered on screen, using a view inflated from toast_center_view with the message
 * set on toast_txt. All the work happens in the constructor, so makeText shows the toast at once
 * and the returned object only holds the inflated view. One static Toast is made on the first call
 * and reused, with a fresh view set each time. debugToast shows only in debuggable builds and puts
 * a prefix before the text.
 */
package com.alrono.youth.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alrono.youth.R;

/**
 * @des 动态获取Toast
 */
public class ToastUtil {
    private View mView;
    private static Toast toast;

    /**
     * 是否处于开发版
     */
    private static boolean isDebug(Context context) {
        // True when the app's FLAG_DEBUGGABLE bit is set.
        return context.getApplicationInfo() != null &&
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private ToastUtil(Context context, String text, boolean isLong) {
        mView = LayoutInflater.from(context).inflate(R.layout.toast_center_view, null);
        TextView textView = (TextView) mView.findViewById(R.id.toast_txt);
        textView.setText(text);
        // isLong is read only when the shared toast is first made, so later calls keep that first
        // duration.
        if (toast == null) {
            toast = Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }
        toast.setView(mView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    public static ToastUtil makeText(Context context, String text, boolean isLong) {
        return new ToastUtil(context, text, isLong);
    }

    public static void debugToast(Context context, String text, boolean isLong) {
        if (isDebug(context)) new ToastUtil(context, "开发版：" + text, isLong);
    }
}
