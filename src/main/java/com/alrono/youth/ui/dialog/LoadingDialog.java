/*
 * Creates a loading dialog through its Builder, the only way to get one since the constructor is
 * private. create() makes the dialog and inflates dialog_loading through view binding with the
 * dialog's own inflater. It then fills or hides the message and applies the cancelling rules.
 */
package com.alrono.youth.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.alrono.youth.R;
import com.alrono.youth.databinding.DialogLoadingBinding;

/**
 * 加载中弹窗（dialog_loading：转圈 + 提示文字，文字为空时不显示）
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyleAdv);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** 返回键能否关闭（点外部不关闭） */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Uses the dialog's inflater so the layout is inflated with the dialog's theme.
            DialogLoadingBinding binding = DialogLoadingBinding.inflate(dialog.getLayoutInflater());
            // A null or empty message hides the text view, leaving just the spinner.
            if (TextUtils.isEmpty(message)) {
                binding.messageTxt.setVisibility(View.GONE);
            } else {
                binding.messageTxt.setText(message);
            }
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(cancelable);
            // Outside touches never close it, whatever cancelable is; with cancelable true only
            // Back dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
