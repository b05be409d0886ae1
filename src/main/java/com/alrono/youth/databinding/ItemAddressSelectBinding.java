/*
 * Binds the item_address_select layout, exposing its ConstraintLayout root twice, as getRoot and
 * as lineCardItem, alongside an image and a text view found by bind. The inflate overloads inflate
 * the layout and delegate to bind. Bind throws with the missing id's name instead of returning a
 * partly filled holder.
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

public final class ItemAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ConstraintLayout lineCardItem;

  @NonNull
  public final TextView textItem;

  private ItemAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSelect, @NonNull ConstraintLayout lineCardItem,
      @NonNull TextView textItem) {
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
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView does it only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.item_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_select;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup, so it cannot be missing; a root of another
      // type throws ClassCastException.
      ConstraintLayout lineCardItem = (ConstraintLayout) rootView;

      id = R.id.text_item;
      TextView textItem = rootView.findViewById(id);
      if (textItem == null) {
        break missingId;
      }

      return new ItemAddressSelectBinding((ConstraintLayout) rootView, imageSelect, lineCardItem,
          textItem);
    }
    // id is either R.id.image_select or R.id.text_item here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
