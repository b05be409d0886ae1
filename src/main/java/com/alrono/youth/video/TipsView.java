/*
 * A layer over the player holding one centered loading box, inflated from a binding, with a
 * percentage text. Each show call makes both this layer and the loading box visible, and each hide
 * call makes both gone. The constructor ends hidden, so the layer appears only after
 * showNetLoadingTipView. The percentage changes only through updateLoadingPercent and the reset to
 * 0 when loading is shown.
 */
package com.alrono.youth.video;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.alrono.youth.databinding.AlivcDialogLoadingBinding;

/**
 * 播放器上的提示层：加载中（带缓冲百分比）
 */
public class TipsView extends RelativeLayout {

    private AlivcDialogLoadingBinding mLoadingBinding;
    private OnTipClickListener mOnTipClickListener;

    public TipsView(Context context) {
        super(context);
        // The binding is inflated without a parent and then added with wrap-content size and
        // CENTER_IN_PARENT, which places the box in the middle of this layer.
        mLoadingBinding = AlivcDialogLoadingBinding.inflate(LayoutInflater.from(context));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mLoadingBinding.getRoot(), params);
        setGravity(Gravity.CENTER);
        hideAll();
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        mOnTipClickListener = listener;
    }

    /**
     * 显示加载中，百分比从 0 开始
     */
    public void showNetLoadingTipView() {
        setVisibility(VISIBLE);
        mLoadingBinding.loadingLayout.setVisibility(VISIBLE);
        // Resetting the text keeps an earlier load's percentage from showing at the start.
        mLoadingBinding.netSpeed.setText("0%");
    }

    public void hideNetLoadingTipView() {
        mLoadingBinding.loadingLayout.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * 缓冲结束，隐藏加载中
     */
    public void hideBufferLoadingTipView() {
        hideNetLoadingTipView();
    }

    /**
     * Writes the number as given followed by a percent sign, so 45 shows "45%". The value is not
     * clamped, and visibility is not changed.
     */
    public void updateLoadingPercent(int percent) {
        mLoadingBinding.netSpeed.setText(percent + "%");
    }

    public void hideAll() {
        mLoadingBinding.loadingLayout.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * 提示框上的按钮回调
     */
    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int currentPlayType);

        void onWait();

        void onRefreshSts();

        void onExit();

        void onReplay();
    }
}
