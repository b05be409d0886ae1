/*
 * Inflates the item_couponlist layout and binds its ConstraintLayout root plus nine child views to
 * final fields, with the root also stored as lineItem. Control runs from either inflate overload
 * into bind, which searches each child ID once in a fixed order and takes lineItem straight from
 * the root instead of searching for it. bind builds the binding only when every lookup succeeded;
 * otherwise it throws with the first missing ID's name.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ItemCouponlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainSyview;

  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageStatusBottom;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  /**
   * Same object as rootView: bind assigns the root to both, so either reference reaches one view.
   */
  @NonNull
  public final ConstraintLayout lineItem;

  @NonNull
  public final LinearLayoutCompat lineTopview;

  @NonNull
  public final TextView textDetails;

  /**
   * Private; bind is the only caller and passes views only after each lookup returned non-null.
   */
  private ItemCouponlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainSyview, @NonNull NiceImageView imageCourseItem,
      @NonNull ImageView imageStatus, @NonNull ImageView imageStatusBottom,
      @NonNull TextView itemTitle1, @NonNull TextView itemTitle2, @NonNull TextView itemTitle3,
      @NonNull ConstraintLayout lineItem, @NonNull LinearLayoutCompat lineTopview,
      @NonNull TextView textDetails) {
    this.rootView = rootView;
    this.constrainSyview = constrainSyview;
    this.imageCourseItem = imageCourseItem;
    this.imageStatus = imageStatus;
    this.imageStatusBottom = imageStatusBottom;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.lineItem = lineItem;
    this.lineTopview = lineTopview;
    this.textDetails = textDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the item root, not parent, which bind
    // requires; parent still provides layout params.
    View root = inflater.inflate(R.layout.item_couponlist, parent, false);
    // parent must be non-null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If constrain_syview is missing, no later ID is searched, and the message names
      // constrain_syview.
      id = R.id.constrain_syview;
      ConstraintLayout constrainSyview = rootView.findViewById(id);
      if (constrainSyview == null) {
        break missingId;
      }

      id = R.id.image_course_item;
      NiceImageView imageCourseItem = rootView.findViewById(id);
      if (imageCourseItem == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.image_status_bottom;
      ImageView imageStatusBottom = rootView.findViewById(id);
      if (imageStatusBottom == null) {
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

      // The cast runs before the last two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when line_topview or text_details is also missing.
      ConstraintLayout lineItem = (ConstraintLayout) rootView;

      id = R.id.line_topview;
      LinearLayoutCompat lineTopview = rootView.findViewById(id);
      if (lineTopview == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = rootView.findViewById(id);
      if (textDetails == null) {
        break missingId;
      }

      return new ItemCouponlistBinding((ConstraintLayout) rootView, constrainSyview,
          imageCourseItem, imageStatus, imageStatusBottom, itemTitle1, itemTitle2, itemTitle3,
          lineItem, lineTopview, textDetails);
    }
    // id holds the lookup that failed; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
