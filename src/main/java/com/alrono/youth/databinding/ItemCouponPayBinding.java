/*
 * Inflates the item_coupon_pay layout and binds its LinearLayoutCompat root and seven child views
 * to final fields. Either inflate overload delegates to bind, which resolves each ID once in a
 * fixed order. bind builds the binding through the private constructor only after every lookup
 * succeeds, and otherwise throws naming the first absent ID.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ItemCouponPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView editNumber;

  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textSub;

  /**
   * Only bind calls this, after checking each view, so no field of a built binding is null.
   */
  private ItemCouponPayBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView editNumber,
      @NonNull NiceImageView imageCourseItem, @NonNull TextView itemTitle1,
      @NonNull TextView itemTitle2, @NonNull TextView itemTitle3, @NonNull TextView textAdd,
      @NonNull TextView textSub) {
    this.rootView = rootView;
    this.editNumber = editNumber;
    this.imageCourseItem = imageCourseItem;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.textAdd = textAdd;
    this.textSub = textSub;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than parent, while
    // parent still shapes its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_coupon_pay, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With edit_number and item_title2 both missing, the exception names edit_number, because it
      // is checked first and the block is left before id moves on.
      id = R.id.edit_number;
      TextView editNumber = rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.image_course_item;
      NiceImageView imageCourseItem = rootView.findViewById(id);
      if (imageCourseItem == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = rootView.findViewById(id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title3;
      TextView itemTitle3 = rootView.findViewById(id);
      if (itemTitle3 == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = rootView.findViewById(id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = rootView.findViewById(id);
      if (textSub == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemCouponPayBinding((LinearLayoutCompat) rootView, editNumber, imageCourseItem,
          itemTitle1, itemTitle2, itemTitle3, textAdd, textSub);
    }
    // Turns the ID of the failed lookup into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
