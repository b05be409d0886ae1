/*
 * Contract for one row kind: its layout, which items it matches, and how to bind them.
 */
package com.alrono.youth.adapter;

/**
 * 设置一个通用的 方法
 * */

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();
    boolean isForViewType(T item, int position);
    void convert(ViewHolder holder, T t, int position);
}
