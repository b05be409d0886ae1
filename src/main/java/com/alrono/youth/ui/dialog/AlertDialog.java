/*
 * Builds a configurable dialog. The Builder collects the layout, gravity, size, outside-touch
 * cancelling and an optional close view id, and create() hands it to the private constructor. The
 * constructor inflates the layout once and applies the window settings. Afterwards, getView and
 * setOnClickListener reach views inside that inflated layout, so callers wire their buttons on the
 * returned dialog.
 */
package com.alrono.youth.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alrono.youth.R;
import com.alrono.youth.utils.AppInfo;

/**
 * 通用弹窗：内容布局、位置（底部/居中）、宽高、点外部是否关闭、关闭按钮，由 Builder 设置
 */
public class AlertDialog extends Dialog {

    private final View contentView;

    private AlertDialog(Builder builder) {
        super(builder.context, R.style.ActionSheetDialogStyleAdv);
        // The title feature has to be turned off before setContentView; requesting window features
        // after content is set is rejected by the framework.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the layout root's own size attributes are dropped; the
        // window width and height set below decide the size.
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(builder.cancelableOutside);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(builder.gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = builder.width;
            lp.height = builder.height;
            window.setAttributes(lp);
        }
        // 0 means no close view was set. Any other id must exist in the layout, because
        // setOnClickListener uses the result of getView directly.
        if (builder.cancelViewId != 0) {
            setOnClickListener(builder.cancelViewId, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /** 内容布局里的 View，没有该 id 时为 null */
    public <T extends View> T getView(int viewId) {
        return contentView.findViewById(viewId);
    }

    /**
     * Throws NullPointerException when viewId is not in the content layout, since getView returns
     * null then.
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public static class Builder {
        private final Context context;
        private int layoutRes;
        private boolean cancelableOutside = true;
        private int gravity = Gravity.CENTER;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * 0 by default, meaning no view closes the dialog.
         */
        private int cancelViewId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** 点击弹窗外部是否关闭 */
        public Builder setCancelableOntheOutside(boolean cancelable) {
            this.cancelableOutside = cancelable;
            return this;
        }

        /** 从底部弹出 */
        public Builder fromBottom(boolean isBottom) {
            // Passing false leaves the current gravity untouched, so
            // fromBottom(true).fromCenter(false) stays at the bottom; the last call with true
            // wins.
            if (isBottom) {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }

        /** 居中显示 */
        public Builder fromCenter(boolean isCenter) {
            if (isCenter) {
                gravity = Gravity.CENTER;
            }
            return this;
        }

        /** 宽度铺满屏幕 */
        public Builder fullWidth() {
            width = WindowManager.LayoutParams.MATCH_PARENT;
            return this;
        }

        /**
         * 宽高，单位 dp；MATCH_PARENT、WRAP_CONTENT（负数）原样使用
         */
        public Builder setWidthAndHeight(int width, int height) {
            // Negative values are the LayoutParams constants and pass through unchanged; others
            // are dp. For example, setWidthAndHeight(300, -2) gives 300dp converted to pixels wide
            // and wrap-content high.
            this.width = width < 0 ? width : AppInfo.dip2px(context, width);
            this.height = height < 0 ? height : AppInfo.dip2px(context, height);
            return this;
        }

        /** 点击该 id 的 View 关闭弹窗 */
        public Builder setCancelViewId(int viewId) {
            this.cancelViewId = viewId;
            return this;
        }

        /**
         * Each call builds a new dialog and inflates a new content view from the same settings.
         */
        public AlertDialog create() {
            return new AlertDialog(this);
        }
    }
}
