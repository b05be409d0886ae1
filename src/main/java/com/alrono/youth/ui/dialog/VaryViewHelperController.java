/*
 * Fills an inflated message_center layout with an icon, a message and a lower text line, then
 * hands it to an IVaryViewHelper to display in place of the current content. restore asks the same
 * helper to bring the original view back. The showEmpty overloads differ in how the lower text is
 * treated: as a clickable action, or as a grey secondary line.
 */
package com.alrono.youth.ui.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrono.youth.R;
import com.alrono.youth.utils.AppInfo;

public class VaryViewHelperController {
    private IVaryViewHelper helper;

    /**
     * Wraps the given view in a VaryViewHelper, which then does all inflating and swapping.
     */
    public VaryViewHelperController(View view) {
        this(new VaryViewHelper(view));
    }

    public VaryViewHelperController(IVaryViewHelper helper) {
        this.helper = helper;
    }


    /**
     * An emptyImg of -1 hides the icon, and an empty message falls back to the default text. When
     * action text is given without a listener, the action view keeps whatever visibility the
     * layout gives it.
     */
    public void showEmpty(int emptyImg, String emptyMsg, String emptyGoText, View.OnClickListener onClickListener) {
        View layout = helper.inflate(R.layout.message_center);
        TextView messageinfo = (TextView) layout.findViewById(R.id.message_info);
        if (!TextUtils.isEmpty(emptyMsg)) {
            messageinfo.setText(emptyMsg);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageinfo.getLayoutParams();
            // The 10dp top margin applies only to a custom message, and the cast requires
            // message_info to sit inside a LinearLayout.
            layoutParams.topMargin = AppInfo.dip2px(messageinfo.getContext(), 10);
            messageinfo.setLayoutParams(layoutParams);
        } else {
            messageinfo.setText("抱歉,暂未获取到数据!");
        }
        ImageView img = (ImageView) layout.findViewById(R.id.message_icon);
        if (emptyImg != -1) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(emptyImg);
        } else {
            img.setVisibility(View.GONE);
        }

        TextView tv_go = (TextView) layout.findViewById(R.id.tv_empty_go);
        if (!TextUtils.isEmpty(emptyGoText)) {
            tv_go.setText(emptyGoText);
            if (onClickListener != null) {
                tv_go.setVisibility(View.VISIBLE);
                tv_go.setOnClickListener(onClickListener);
            }
        } else {
            tv_go.setVisibility(View.GONE);
        }

        helper.showLayout(layout);
    }

    /**
     * Here the lower text is a plain grey line with its background removed and no click handling.
     * A custom message is drawn in dark grey.
     */
    public void showEmpty(int emptyImg, String emptyMsg, String secondmsg) {
        View layout = helper.inflate(R.layout.message_center);
        TextView messageinfo = (TextView) layout.findViewById(R.id.message_info);
        if (!TextUtils.isEmpty(emptyMsg)) {
            messageinfo.setText(emptyMsg);
            messageinfo.setTextColor(Color.parseColor("#333333"));
        } else {
            messageinfo.setText("抱歉,暂未获取到数据!");
        }
        ImageView img = (ImageView) layout.findViewById(R.id.message_icon);
        if (emptyImg != -1) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(emptyImg);
        } else {
            img.setVisibility(View.GONE);
        }

        TextView tv_go = (TextView) layout.findViewById(R.id.tv_empty_go);
        if (!TextUtils.isEmpty(secondmsg)) {
            tv_go.setText(secondmsg);
            tv_go.setTextColor(Color.parseColor("#999999"));
            tv_go.setBackground(null);
        } else {
            tv_go.setVisibility(View.GONE);
        }
        helper.showLayout(layout);
    }

    /**
     * Passes no action text, so the action view is hidden.
     */
    public void showEmpty(int emptyImg, String emptyMsg) {
        showEmpty(emptyImg, emptyMsg, null, null);
    }

    public void restore() {
        helper.restoreView();
    }

}
