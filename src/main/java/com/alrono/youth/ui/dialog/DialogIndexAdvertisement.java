/*
 * Shows a home-page advertisement dialog and loads its images with Glide. createDialog inflates
 * the layout, stores its image, next and close views in static fields, shows the dialog and loads
 * the first image. NextAdv reuses the static imageView, so it works only after createDialog and
 * always targets the most recently created dialog. Callers reach text_next and image_cancle
 * through the same fields to wire paging and closing.
 */
package com.alrono.youth.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrono.youth.R;
import com.bumptech.glide.Glide;

/**
 * 首页广告弹窗（dialog_index_layout）：广告图 imageView、下一张 text_next、关闭 image_cancle。
 * 关闭按钮先隐藏，由首页在只有一张或翻到最后一张时显示。
 */
public class DialogIndexAdvertisement {
    /**
     * Static, so each createDialog call replaces all three references.
     */
    public static ImageView imageView;//广告图
    public static TextView text_next;//下一张
    public static ImageView image_cancle;//关闭

    public static Dialog createDialog(Activity context, String imageUrl) {
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyleAdv);
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_index_layout, null);
        imageView = view.findViewById(R.id.image_index);
        text_next = view.findViewById(R.id.text_next);
        image_cancle = view.findViewById(R.id.image_cancle);
        // Starts hidden, and outside touches are turned off below, so the dialog closes only once
        // the caller shows this view or dismisses it.
        image_cancle.setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // The dialog is shown only when a window exists; the image load below happens either
            // way.
            dialog.show();
        }
        NextAdv(imageUrl, context);
        return dialog;
    }

    /** 显示下一张广告图 */
    public static void NextAdv(String imageUrl, Activity context) {
        // Glide loads asynchronously, so the dialog is already visible while the image arrives.
        Glide.with(context).load(imageUrl).into(imageView);
    }
}
