/*
 * Debounces clicks: onClick forwards a click to the subclass's IClick only when at least 500 ms of
 * SystemClock.elapsedRealtime have passed since the last forwarded click on the same listener
 * instance. Clicks inside that window are dropped.
 */
package com.alrono.youth.interfaceView;

import android.os.SystemClock;
import android.view.View;

/**
 * 点击事件：同一个监听在 MIN_CLICK_DELAY_TIME 内的重复点击只处理第一次（防止连续点击重复打开页面、重复提交）。
 */
public abstract class IClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starting at minus the delay makes the very first click pass, since now - (-500) is always at
     * least 500.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            IClick(v);
        }
    }

    protected abstract void IClick(View v);
}
