/*
 * Shows a toast centered on screen, using a view inflated from toast_dialog_view: a message plus
 * an icon that admired picks. As in ToastUtil, the constructor does the work, so makeText shows
 * the toast at once. Here, though, every call makes a new Toast with the duration from isLong and
 * stores it in the static field, replacing the earlier reference.
 */
package com.alrono.youth.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alrono.youth.R;

/**
 * @des 动态获取Toast
 */
public class ToastUtilDailog {
    private View mView;
    private static Toast toast;

    /**
     * 是否处于开发版
     */
    private static boolean isDebug(Context context) {
        return context.getApplicationInfo() != null &&
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private ToastUtilDailog(Context context,String text, boolean admired,boolean isLong) {
        mView = LayoutInflater.from(context).inflate(R.layout.toast_dialog_view, null);
        TextView textView = (TextView) mView.findViewById(R.id.toast_txt);
        ImageView imageView = (ImageView) mView.findViewById(R.id.image_admire);
        // admired only picks the icon (admiried or admire). Both branches set the same text.
        if (admired){
            imageView.setImageResource(R.mipmap.admiried);
            textView.setText(text);
        }else {
            imageView.setImageResource(R.mipmap.admire);
            textView.setText(text);
        }
        // A new Toast is made on every call, so each call's isLong sets that toast's duration.
        toast = Toast.makeText(context,text,isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(mView);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();

    }

    public static ToastUtilDailog makeText(Context context,String text, boolean admired,boolean isLong) {
        return new ToastUtilDailog(context,text, admired,isLong);
    }


}
