/*
 * Holds typed references to the views of the item_course_studay layout, so callers can set its
 * image, texts and rows without repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by ID, stops at the first one absent,
 * and otherwise hands all the references to the private constructor. The root also serves as
 * viewItem, so those two fields point at one view.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

/**
 * Instances are only created by bind after every lookup has succeeded, so no public field needs a
 * null check where it is used.
 */
public final class ItemCourseStudayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayoutCompat, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  @NonNull
  public final TextView itemTitle5;

  @NonNull
  public final RelativeLayout itemTitle5Parent;

  @NonNull
  public final TextView textHx;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textOrderTime;

  /**
   * Same object as the root view, not a separate child. bind assigns it by cast rather than by ID
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat viewItem;

  @NonNull
  public final LinearLayoutCompat viewType;

  @NonNull
  public final TextView viewTypeContent;

  private ItemCourseStudayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NiceImageView imageCourseItem, @NonNull TextView itemTitle1,
      @NonNull TextView itemTitle2, @NonNull TextView itemTitle3, @NonNull TextView itemTitle5,
      @NonNull RelativeLayout itemTitle5Parent, @NonNull TextView textHx,
      @NonNull TextView textOrderNo, @NonNull TextView textOrderTime,
      @NonNull LinearLayoutCompat viewItem, @NonNull LinearLayoutCompat viewType,
      @NonNull TextView viewTypeContent) {
    this.rootView = rootView;
    this.imageCourseItem = imageCourseItem;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.itemTitle5 = itemTitle5;
    this.itemTitle5Parent = itemTitle5Parent;
    this.textHx = textHx;
    this.textOrderNo = textOrderNo;
    this.textOrderTime = textOrderTime;
    this.viewItem = viewItem;
    this.viewType = viewType;
    this.viewTypeContent = viewTypeContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the XML root are not resolved against any
   * container, and the view is left unattached.
   */
  @NonNull
  public static ItemCourseStudayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout parameters. When attachToParent is true,
    // parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_course_studay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseStudayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched for,
    // so the code after the block can name exactly that view. A full pass returns from inside and
    // never reaches the throw.
    missingId: {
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

      id = R.id.item_title5;
      TextView itemTitle5 = rootView.findViewById(id);
      if (itemTitle5 == null) {
        break missingId;
      }

      id = R.id.item_title5_parent;
      RelativeLayout itemTitle5Parent = rootView.findViewById(id);
      if (itemTitle5Parent == null) {
        break missingId;
      }

      id = R.id.text_hx;
      TextView textHx = rootView.findViewById(id);
      if (textHx == null) {
        break missingId;
      }

      id = R.id.text_orderNo;
      TextView textOrderNo = rootView.findViewById(id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_orderTime;
      TextView textOrderTime = rootView.findViewById(id);
      if (textOrderTime == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so id is left unchanged and no null check is
      // needed.
      LinearLayoutCompat viewItem = (LinearLayoutCompat) rootView;

      id = R.id.view_type;
      LinearLayoutCompat viewType = rootView.findViewById(id);
      if (viewType == null) {
        break missingId;
      }

      id = R.id.view_type_content;
      TextView viewTypeContent = rootView.findViewById(id);
      if (viewTypeContent == null) {
        break missingId;
      }

      // Arguments follow the constructor order; rootView appears twice, once as the root and once
      // as viewItem.
      return new ItemCourseStudayBinding((LinearLayoutCompat) rootView, imageCourseItem,
          itemTitle1, itemTitle2, itemTitle3, itemTitle5, itemTitle5Parent, textHx, textOrderNo,
          textOrderTime, viewItem, viewType, viewTypeContent);
    }
    // getResourceName gives the package:type/entry form, so a failed text_hx lookup is reported
    // with a name ending in id/text_hx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
