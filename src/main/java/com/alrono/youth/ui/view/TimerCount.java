/*
 * CountDownTimer that disables a TextView and writes the remaining seconds into it on every tick,
 * then restores the label captured when the timer was constructed.
 */
package com.alrono.youth.ui.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取短信验证码的倒计时：计时中按钮显示剩余秒数（如 "60s"）且不可点击，
 * 结束后恢复按钮原来的文字（获取验证码）并可再次点击
 */
public class TimerCount extends CountDownTimer {

    private final TextView textView;
    private final CharSequence text;

    public TimerCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // The label is captured once here, so construct the timer while the view still shows its
        // normal label.
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // 向上取整：60000ms 显示 60s，最后一秒显示 1s
        textView.setText(((millisUntilFinished + 999) / 1000) + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setEnabled(true);
    }
}
