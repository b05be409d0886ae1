/*
 * Shows a popup with the volume percent during a vertical drag. showVolumeDialog records the
 * starting volume and places the popup, updateVolumeDialog turns the drag into a clamped new
 * volume and updates the text, and dismissVolumeDialog closes the popup. The starting volume stays
 * fixed for the whole gesture, so each update is computed from it rather than from the previous
 * update.
 */
package com.alrono.youth.video;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alrono.youth.databinding.AlivcDialogGestureBinding;

/**
 * 手势调节音量时显示的提示框
 */
public class GestureDialogManager {

    private Activity mActivity;
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    private PopupWindow mVolumeDialog;
    private AlivcDialogGestureBinding mVolumeBinding;
    // 本次手势开始时的音量（0~100）
    private float mInitVolume;

    public GestureDialogManager(Activity activity) {
        mActivity = activity;
    }

    public void setCurrentScreenMode(AliyunScreenMode screenMode) {
        mCurrentScreenMode = screenMode;
    }

    /**
     * 手势开始时显示，记下当时的音量；显示期间再次调用不改变它
     */
    public void showVolumeDialog(View parent, float currentVolume) {
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            return;
        }
        mInitVolume = currentVolume;
        mVolumeBinding = AlivcDialogGestureBinding.inflate(mActivity.getLayoutInflater());
        // A fresh popup and binding are built for each gesture and dropped again on dismiss.
        mVolumeDialog = new PopupWindow(mVolumeBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mVolumeBinding.gestureText.setText((int) currentVolume + "%");
        if (mCurrentScreenMode == AliyunScreenMode.Full) {
            // 全屏时在屏幕中间
            mVolumeDialog.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            // 小屏时在播放器的中间
            mVolumeBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // In small mode the popup is centered on the player: a player at x 0 that is 1080
            // wide, with a 300 px popup, gives x 390.
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            int x = location[0] + (parent.getWidth() - mVolumeBinding.getRoot().getMeasuredWidth()) / 2;
            int y = location[1] + (parent.getHeight() - mVolumeBinding.getRoot().getMeasuredHeight()) / 2;
            mVolumeDialog.showAtLocation(parent, Gravity.TOP | Gravity.START, x, y);
        }
    }

    /**
     * @param changePercent 手指向下移动的距离占播放器高度的百分比，向下为减小
     * @return 新的音量（0~100）
     */
    public float updateVolumeDialog(int changePercent) {
        // Starting at 60, a changePercent of 25 gives 35, and -50 gives 110, which is clamped to
        // 100.
        float targetVolume = mInitVolume - changePercent;
        if (targetVolume > 100) {
            targetVolume = 100;
        } else if (targetVolume < 0) {
            targetVolume = 0;
        }
        // After dismiss the binding is null; the value is still computed and returned.
        if (mVolumeBinding != null) {
            mVolumeBinding.gestureText.setText((int) targetVolume + "%");
        }
        return targetVolume;
    }

    public void dismissVolumeDialog() {
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
        mVolumeDialog = null;
        mVolumeBinding = null;
    }
}
