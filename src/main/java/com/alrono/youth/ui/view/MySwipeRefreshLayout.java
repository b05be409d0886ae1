/*
 * Pull-to-refresh layout that inspects each gesture in onInterceptTouchEvent. DOWN records the
 * start point, and MOVE marks the gesture horizontal once it passes the touch slop mostly
 * sideways. From then until UP or CANCEL, the refresh handling is skipped.
 */
package com.alrono.youth.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新：手势以横向为主时（轮播图、横向列表）不拦截，交给子 View
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean isDraggingHorizontally;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Device-scaled slop in pixels; movement within it is never classed as horizontal.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                isDraggingHorizontally = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDraggingHorizontally) {
                    // The gesture stays horizontal for the rest of its life, even if the finger
                    // later moves vertically.
                    return false;
                }
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(ev.getY() - startY);
                // Example: with a 16px slop, moving 30px across and 10px down counts as
                // horizontal, but 30px across and 40px down does not.
                if (distanceX > touchSlop && distanceX > distanceY) {
                    isDraggingHorizontally = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDraggingHorizontally = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
