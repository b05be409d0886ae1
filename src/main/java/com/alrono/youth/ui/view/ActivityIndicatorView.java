/*
 * Spinner view that draws twelve spokes whose brightness fades behind a moving head. A single
 * Runnable advances step, redraws and reposts itself while the view is shown. Attaching and
 * visibility changes restart that chain through start(), and detaching removes it.
 */
package com.alrono.youth.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中的菊花转圈：12 根辐条，亮的一根每 80ms 顺时针前进一格，显示期间一直转动
 */
public class ActivityIndicatorView extends View {

    private static final int COUNT = 12;
    private static final long FRAME_DELAY = 80;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step = 0;

    /**
     * Reposts only while isShown(), so a hidden view stops ticking until start() runs again.
     */
    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            step = (step + 1) % COUNT;
            invalidate();
            if (isShown()) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public ActivityIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(size / 12f);
        for (int i = 0; i < COUNT; i++) {
            // 越靠近当前辐条越亮
            int age = (step - i + COUNT) % COUNT;
            // age counts how many frames ago spoke i was the head, and the +COUNT keeps it
            // non-negative (step 2, i 5 gives 9). Alpha falls from 255 at age 0 to 255-2200/12 =
            // 72 at age 11, using integer division.
            paint.setAlpha(255 - age * 200 / COUNT);
            canvas.save();
            canvas.rotate(i * 360f / COUNT, cx, cy);
            // The spoke spans the outer half of the radius and is pulled in by one stroke width,
            // so the round cap stays inside the view.
            canvas.drawLine(cx, cy - size / 2f + paint.getStrokeWidth(), cx, cy - size / 4f, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextFrame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        start();
    }

    private void start() {
        // Removing first means repeated calls never leave two chains posting at once.
        removeCallbacks(nextFrame);
        if (isShown()) {
            postDelayed(nextFrame, FRAME_DELAY);
        }
    }
}
