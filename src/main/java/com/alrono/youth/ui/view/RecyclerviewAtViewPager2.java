/*
 * RecyclerView that decides on each touch whether its parent may intercept. DOWN blocks
 * interception, and a mainly horizontal MOVE keeps blocking only while the list can still scroll
 * that way. A vertical MOVE, UP or CANCEL releases the parent.
 */
package com.alrono.youth.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewPager2 页面里的横向列表：列表还能朝手指方向滚动时，不让外层 ViewPager2 拦截横向滑动
 */
public class RecyclerviewAtViewPager2 extends RecyclerView {

    private float startX;
    private float startY;

    public RecyclerviewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Blocking at DOWN keeps the parent from taking the gesture before its direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                // Ties go to the vertical branch. Example: dx -40 and dy 10 on the last item make
                // canScrollHorizontally(1) false, so the parent may take the swipe and change
                // page.
                if (Math.abs(dx) > Math.abs(dy)) {
                    // 手指向左（dx<0）时列表需能向右滚动，反之亦然
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(dx < 0 ? 1 : -1));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
