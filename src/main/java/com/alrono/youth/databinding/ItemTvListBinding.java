/*
 * Inflates item_tv_list, whose root is a ConstraintLayout, and resolves its selection image and
 * text view into typed fields. The root is also exposed as lineCardItem, so changing that field
 * changes the view that getRoot returns. bind runs the lookups in order and stops at the first
 * missing one.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ItemTvListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  /**
   * Same object as rootView; bind gets it by casting the root, not through findViewById.
   */
  @NonNull
  public final ConstraintLayout lineCardItem;

  @NonNull
  public final TextView textItem;

  private ItemTvListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageSelect,
      @NonNull ConstraintLayout lineCardItem, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.lineCardItem = lineCardItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params derived from the
    // parent and returns the root itself. The optional addView then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookups run image_select and then text_item. If both are absent, only image_select is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.image_select;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout, before text_item
      // is even looked up.
      ConstraintLayout lineCardItem = (ConstraintLayout) rootView;

      id = R.id.text_item;
      TextView textItem = rootView.findViewById(id);
      if (textItem == null) {
        break missingId;
      }

      return new ItemTvListBinding((ConstraintLayout) rootView, imageSelect, lineCardItem, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. com.alrono.youth:id/text_item, so the
    // layout to inspect is clear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
