/*
 * Base RecyclerView adapter: onCreateViewHolder inflates the subclass's layout, onBindViewHolder
 * hands each row's item to convert, and the list given to setDataList sets the row count.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器：子类给出条目布局 itemLayoutId() 并在 convert 中绑定一条数据。
 * setDataList keeps the caller's list (no copy) and refreshes, so a host that later changes that
 * list and notifies sees the change.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonAdapter.ViewHolder> {

    protected Context mContext;
    /**
     * Starts as an empty list, so getItemCount is 0 before any data is set.
     */
    private List<T> mDataList = new ArrayList<>();

    public CommonAdapter(Context context) {
        this.mContext = context;
    }

    /** 条目布局 */
    protected abstract int itemLayoutId();

    /** 绑定一条数据 */
    protected abstract void convert(ViewHolder holder, T entity, int position);

    /**
     * Returns the live list, not a copy, so edits made through it show only after a notify call.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    public void setDataList(List<T> dataList) {
        // A null list is accepted here; getItemCount then reports 0, so no row is bound.
        this.mDataList = dataList;
        // Redraws every row at once; no per-item change is signalled, so RecyclerView runs no item
        // animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent (not attached), so the root keeps its RecyclerView.LayoutParams.
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, so get stays inside the list.
        convert(holder, mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /** 设置条目中某个 TextView 的文字 */
        public void setText(int viewId, String text) {
            // Looks the view up on every call instead of caching it; an id that is not in the row
            // layout gives null, and setText then throws.
            TextView textView = itemView.findViewById(viewId);
            textView.setText(text);
        }
    }
}
