/*
 * Logs, on every layout pass, how much shorter the pview container is than the window's root view.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.alrono.youth.R;
import com.alrono.youth.utils.LogUtils;

public class TestActivity extends EvenBusBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        final RelativeLayout activityRootView = findViewById(R.id.pview);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The root view spans the whole window, so the difference grows whenever
                        // the content area is laid out smaller; a 2000px root and a 1200px layout
                        // log 800.
                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        LogUtils.error("打印："+heightDiff);
                    }
                });
    }

}
