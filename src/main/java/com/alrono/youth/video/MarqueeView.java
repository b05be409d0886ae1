/*
 * Shows a watermark text that slides from the right edge until it is past the left edge, then
 * repeats after a pause. createAnimation must be called before startFlip: the flip runnable does
 * nothing while the animation is null or the duration is not positive. The runnable reposts itself
 * every duration plus interval milliseconds until stopFlip clears the flag and removes it.
 */
package com.alrono.youth.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.alrono.youth.databinding.AlivcMarqueeViewBinding;

/**
 * 播放器上的水印文字：从右向左移过，每隔一段时间移过一次
 */
public class MarqueeView extends RelativeLayout {

    /**
     * 水印所在的区域
     */
    public enum MarqueeRegion {
        TOP, MIDDLE, BOTTOM
    }

    private AlivcMarqueeViewBinding mBinding;
    private Animation mAnimation;
    // 两次移动之间的间隔（毫秒）
    private int mInterval = 0;
    // 移过一次的时长（毫秒）
    private int mDurationTime = 0;
    private boolean mIsFlipping = false;

    /**
     * Each run restarts the same animation and schedules the next one. For example, a duration of
     * 8000 and an interval of 2000 start a pass every 10000 ms.
     */
    private Runnable mFlipRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mIsFlipping || mAnimation == null || mDurationTime <= 0) {
                return;
            }
            mAnimation.setDuration(mDurationTime);
            mBinding.tvContent.setVisibility(VISIBLE);
            mBinding.tvContent.startAnimation(mAnimation);
            postDelayed(this, mDurationTime + mInterval);
        }
    };

    public MarqueeView(Context context) {
        super(context);
        mBinding = AlivcMarqueeViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvContent.setVisibility(INVISIBLE);
    }

    public void setText(String text) {
        mBinding.tvContent.setText(text);
    }

    /**
     * @param code 2 全屏，1 小屏；移动的距离按当时的宽度计算
     */
    public void createAnimation(int code) {
        // The start offset is the view's width, or the screen width when in full screen or before
        // layout, so the text begins just past the right edge. The end offset is minus the text's
        // measured width, so the text leaves the left edge completely.
        int width = getWidth();
        if (width <= 0 || code == 2) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        mBinding.tvContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mAnimation = new TranslateAnimation(width, -mBinding.tvContent.getMeasuredWidth(), 0, 0);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setFillAfter(true);
    }

    /**
     * 没有文字时不移动
     */
    public void startFlip() {
        // Removing the pending runnable first keeps repeated starts from running two loops at
        // once.
        removeCallbacks(mFlipRunnable);
        mIsFlipping = mBinding.tvContent.getText().length() > 0;
        post(mFlipRunnable);
    }

    public void stopFlip() {
        mIsFlipping = false;
        removeCallbacks(mFlipRunnable);
        // clearAnimation drops the end position kept by fillAfter before the text is hidden.
        mBinding.tvContent.clearAnimation();
        mBinding.tvContent.setVisibility(INVISIBLE);
    }

    public void setInterval(int interval) {
        mInterval = interval;
    }

    public void setDurationTime(int durationTime) {
        mDurationTime = durationTime;
    }
}
