/*
 * Binds a list-item layout whose ConstraintLayout root holds a NiceImageView, an ImageView,
 * several TextViews and two linear containers, giving callers a typed field for each. Both inflate
 * overloads create the tree from one layout resource and delegate to bind. bind finds ten children
 * by id in a fixed order and stops at the first missing one with a NullPointerException naming it.
 * The root is stored twice, as rootView and as lineItem, so both refer to one object.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class CouponUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  @NonNull
  public final LinearLayout line1;

  /**
   * lineItem is not looked up by id. bind assigns the root view itself, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout lineItem;

  @NonNull
  public final LinearLayoutCompat lineTopview;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textSendfriend;

  @NonNull
  public final TextView timeText;

  private CouponUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView imageCourseItem, @NonNull ImageView imageStatus,
      @NonNull TextView itemTitle1, @NonNull TextView itemTitle2, @NonNull TextView itemTitle3,
      @NonNull LinearLayout line1, @NonNull ConstraintLayout lineItem,
      @NonNull LinearLayoutCompat lineTopview, @NonNull TextView textDetails,
      @NonNull TextView textSendfriend, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageCourseItem = imageCourseItem;
    this.imageStatus = imageStatus;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.line1 = line1;
    this.lineItem = lineItem;
    this.lineTopview = lineTopview;
    this.textDetails = textDetails;
    this.textSendfriend = textSendfriend;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply to the root without attaching it.
    // Attaching, when asked for, happens only through the addView call below.
    View root = inflater.inflate(R.layout.coupon_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup records its id before searching. A break then leaves id naming the lookup that
    // failed.
    missingId: {
      id = R.id.image_course_item;
      NiceImageView imageCourseItem = rootView.findViewById(R.id.image_course_item);
      if (imageCourseItem == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = rootView.findViewById(R.id.image_status);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(R.id.item_title1);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = rootView.findViewById(R.id.item_title2);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title3;
      TextView itemTitle3 = rootView.findViewById(R.id.item_title3);
      if (itemTitle3 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      // No id is recorded here because this step cannot miss a view. id still holds R.id.line1,
      // which is harmless because no break can follow before id becomes R.id.line_topview. The
      // cast throws ClassCastException before the remaining lookups run if the root is not a
      // ConstraintLayout, so a wrong root type fails earlier here than in the other bindings.
      ConstraintLayout lineItem = (ConstraintLayout) rootView;

      id = R.id.line_topview;
      LinearLayoutCompat lineTopview = rootView.findViewById(R.id.line_topview);
      if (lineTopview == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = rootView.findViewById(R.id.text_details);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_sendfriend;
      TextView textSendfriend = rootView.findViewById(R.id.text_sendfriend);
      if (textSendfriend == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(R.id.time_text);
      if (timeText == null) {
        break missingId;
      }

      // This cast repeats the one used for lineItem, so rootView and lineItem always hold the same
      // reference.
      return new CouponUserListBinding((ConstraintLayout) rootView, imageCourseItem, imageStatus,
          itemTitle1, itemTitle2, itemTitle3, line1, lineItem, lineTopview, textDetails,
          textSendfriend, timeText);
    }
    // id names the first of the ten lookups that returned null. For example, a layout lacking
    // text_sendfriend reports R.id.text_sendfriend even if time_text is also absent, because
    // time_text is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
