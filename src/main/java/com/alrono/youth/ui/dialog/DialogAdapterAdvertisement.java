/*
 * Builds and immediately shows a full-screen, non-cancellable-by-outside-touch dialog that holds a
 * ViewPager2 and a page-number label, with transparent system bars. The dialog, pager and label
 * are kept in static fields, so callers can fill the pager and update the label after createDialog
 * returns.
 */
package com.alrono.youth.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alrono.youth.R;

public class DialogAdapterAdvertisement {
    /**
     * Static, so each createDialog call replaces the dialog, pager and label that other code
     * reaches through these fields.
     */
    public static ViewPager2 viewPager;
    public static Dialog dialog;
    public static TextView text_currentnumber;//当前预览的页数


    public static Dialog createDialog(Activity context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyleAdv);
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_noteadv_layout, null);
        viewPager = view.findViewById(R.id.viewPager);
        text_currentnumber = view.findViewById(R.id.text_currentnumber);
        // Keeps four pages on each side of the current one attached, so nearby pages are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(4);
        dialog.setContentView(view);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
        dialog.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces the whole flag set, so the flags in effect from here on
        // are fullscreen layout and a light status bar.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            // The dialog is shown only when it has a window; otherwise it is returned unshown.
            dialog.show();
        }
        return dialog;
    }


}
