/*
 * Turns touches on the video area into callbacks: single taps, double taps, and drags that are
 * classified once per gesture as horizontal, left-half vertical or right-half vertical. A
 * GestureDetector does the recognizing. onTouchEvent feeds it every event, reports the end of the
 * gesture on lift or cancel, and resets the direction for the next gesture. Listener calls carry
 * the raw down and current coordinates, leaving the distance math to the owner.
 */
package com.alrono.youth.video;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 播放画面上的手势层：单击、双击、水平拖动（进度）、左右两侧的竖直拖动
 */
public class GestureView extends View {

    // 手势的方向，按第一次滑动决定，抬手前不再改变
    private static final int NONE = 0;
    private static final int HORIZONTAL = 1;
    private static final int LEFT_VERTICAL = 2;
    private static final int RIGHT_VERTICAL = 3;

    private GestureDetector mGestureDetector;
    private GestureListener mOnGestureListener;
    private ViewAction.HideType mHideType = null;
    // 多窗口模式下只响应点击，不响应拖动
    private boolean mIsInMultiWindow = false;
    /**
     * NONE between gestures; onTouchEvent puts it back on lift or cancel, and reset does the same.
     */
    private int mScrollType = NONE;

    public GestureView(Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector receive the rest of the gesture and
                // report scrolls and taps.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Confirmed only after the double-tap timeout passes without a second tap, so a
                // double tap never also triggers a single tap.
                if (mOnGestureListener != null) {
                    mOnGestureListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mOnGestureListener != null) {
                    mOnGestureListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The scroll is ignored in multi-window mode, without a listener, or when the
                // detector has no down event.
                if (mIsInMultiWindow || mOnGestureListener == null || e1 == null) {
                    return false;
                }
                if (mScrollType == NONE) {
                    // The direction comes from total movement since down. Moving from (100,50) to
                    // (130,60) is 30 across and 10 down, so it counts as horizontal; ties go
                    // vertical.
                    if (Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                        mScrollType = HORIZONTAL;
                    } else if (e1.getX() < getWidth() / 2f) {
                        mScrollType = LEFT_VERTICAL;
                    } else {
                        mScrollType = RIGHT_VERTICAL;
                    }
                }
                // 传入按下的位置和当前位置，距离由使用方计算
                if (mScrollType == HORIZONTAL) {
                    mOnGestureListener.onHorizontalDistance(e1.getX(), e2.getX());
                } else if (mScrollType == LEFT_VERTICAL) {
                    mOnGestureListener.onLeftVerticalDistance(e1.getY(), e2.getY());
                } else {
                    mOnGestureListener.onRightVerticalDistance(e1.getY(), e2.getY());
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mOnGestureListener != null) {
                mOnGestureListener.onGestureEnd();
            }
            // onGestureEnd follows every lift, taps included, and the direction is cleared so the
            // next drag is classified afresh.
            mScrollType = NONE;
        }
        // Always consuming keeps the whole touch stream here, even for events the detector
        // ignores.
        return true;
    }

    public void setOnGestureListener(GestureListener listener) {
        mOnGestureListener = listener;
    }

    public void setMultiWindow(boolean isInMultiWindow) {
        mIsInMultiWindow = isInMultiWindow;
    }

    public void setHideType(ViewAction.HideType hideType) {
        mHideType = hideType;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide(ViewAction.HideType hideType) {
        mHideType = hideType;
        setVisibility(GONE);
    }

    public void reset() {
        mHideType = null;
        mScrollType = NONE;
    }

    public interface GestureListener {
        /**
         * 水平拖动：按下时的 x，当前的 x
         */
        void onHorizontalDistance(float downX, float nowX);

        /**
         * 左半边竖直拖动：按下时的 y，当前的 y
         */
        void onLeftVerticalDistance(float downY, float nowY);

        /**
         * 右半边竖直拖动：按下时的 y，当前的 y
         */
        void onRightVerticalDistance(float downY, float nowY);

        /**
         * 抬手
         */
        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();
    }
}
