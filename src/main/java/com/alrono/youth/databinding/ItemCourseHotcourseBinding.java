/*
 * Inflates the item_course_hotcourse layout and binds its ConstraintLayout root, also stored as
 * lineCardItem, plus five child views to final fields. Both inflate overloads end in bind, which
 * resolves image_play, item_image, item_sale, item_text_number and item_title in that order and
 * throws naming the first one absent.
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

public final class ItemCourseHotcourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemSale;

  @NonNull
  public final TextView itemTextNumber;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for an ID.
   */
  @NonNull
  public final ConstraintLayout lineCardItem;

  private ItemCourseHotcourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePlay, @NonNull ImageView itemImage, @NonNull TextView itemSale,
      @NonNull TextView itemTextNumber, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout lineCardItem) {
    this.rootView = rootView;
    this.imagePlay = imagePlay;
    this.itemImage = itemImage;
    this.itemSale = itemSale;
    this.itemTextNumber = itemTextNumber;
    this.itemTitle = itemTitle;
    this.lineCardItem = lineCardItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseHotcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseHotcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root for bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_course_hotcourse, parent, false);
    // Needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseHotcourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If image_play and item_title are both absent, the message names image_play, because the
      // block is left at the first failure.
      id = R.id.image_play;
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_sale;
      TextView itemSale = rootView.findViewById(id);
      if (itemSale == null) {
        break missingId;
      }

      id = R.id.item_text_number;
      TextView itemTextNumber = rootView.findViewById(id);
      if (itemTextNumber == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException on this cast.
      ConstraintLayout lineCardItem = (ConstraintLayout) rootView;

      return new ItemCourseHotcourseBinding((ConstraintLayout) rootView, imagePlay, itemImage,
          itemSale, itemTextNumber, itemTitle, lineCardItem);
    }
    // getResourceName turns the failed ID into a package:type/entry name so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
