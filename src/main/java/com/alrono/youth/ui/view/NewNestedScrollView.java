/*
 * NestedScrollView with no added behaviour; it only passes the context and XML attributes to the
 * base constructor.
 */
package com.alrono.youth.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 页面的滚动容器；页面通过 setOnScrollChangeListener 监听滚动
 */
public class NewNestedScrollView extends NestedScrollView {

    public NewNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
