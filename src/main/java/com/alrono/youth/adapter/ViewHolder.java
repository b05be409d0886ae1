/*
 * Adds nothing to RecyclerView.ViewHolder; it only gives multi-type delegates a concrete holder
 * type to bind into.
 */
package com.alrono.youth.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder that an ItemViewDelegate binds one row of a multi-type list into.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
