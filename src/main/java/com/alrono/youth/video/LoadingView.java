/*
 * A ProgressBar for buffering that switches itself to indeterminate mode in its constructor, so it
 * spins without progress values.
 */
package com.alrono.youth.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 音视频缓冲时显示的转圈，在布局中使用
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
