/*
 * NestedScrollView that scrolls itself first when a nested child swipes upward, and reports only
 * the distance it actually moved.
 */
package com.alrono.youth.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * 详情页外层的滚动容器：顶部内容 + 标签 + 内嵌可滚动的 ViewPager2。
 * 向上滑动时先滚动自身（把顶部内容滑出），到底后才交给内部列表滚动。
 */
public class NestedScrollLayout extends NestedScrollView {

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0 && canScrollVertically(1)) {
            int oldScrollY = getScrollY();
            scrollBy(0, dy);
            // scrollBy stops at the bottom, so this can be less than dy. For example, with 50px
            // left and dy 80, 50 is consumed and 30 is left for the child.
            consumed[1] = getScrollY() - oldScrollY;
            return;
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }
}
