/*
 * Inflates the item_course_list layout and binds its LinearLayoutCompat root, also stored as
 * lineCardItem, plus ten child views to final fields. Both inflate overloads end in bind, which
 * searches each child ID once in a fixed order. bind builds the binding only when all were found,
 * and otherwise throws with the first missing ID's name. Each ID, including pairs such as
 * item_title5 and item_title5_parent, is searched from the root on its own, and bind does not
 * check how the views are nested.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final LinearLayout itemPriceLine;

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

  /**
   * Same object as rootView; bind takes it from the root rather than searching for an ID.
   */
  @NonNull
  public final LinearLayoutCompat lineCardItem;

  @NonNull
  public final TextView personCount;

  @NonNull
  public final LinearLayoutCompat viewType;

  @NonNull
  public final TextView viewTypeContent;

  /**
   * Private; only bind calls it, after every lookup returned non-null.
   */
  private ItemCourseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NiceImageView imageCourseItem, @NonNull LinearLayout itemPriceLine,
      @NonNull TextView itemTitle1, @NonNull TextView itemTitle2, @NonNull TextView itemTitle3,
      @NonNull TextView itemTitle5, @NonNull RelativeLayout itemTitle5Parent,
      @NonNull LinearLayoutCompat lineCardItem, @NonNull TextView personCount,
      @NonNull LinearLayoutCompat viewType, @NonNull TextView viewTypeContent) {
    this.rootView = rootView;
    this.imageCourseItem = imageCourseItem;
    this.itemPriceLine = itemPriceLine;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.itemTitle5 = itemTitle5;
    this.itemTitle5Parent = itemTitle5Parent;
    this.lineCardItem = lineCardItem;
    this.personCount = personCount;
    this.viewType = viewType;
    this.viewTypeContent = viewTypeContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than parent. parent still
    // shapes its layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With image_course_item and person_count both missing, the exception names
      // image_course_item, the first one checked.
      id = R.id.image_course_item;
      NiceImageView imageCourseItem = rootView.findViewById(id);
      if (imageCourseItem == null) {
        break missingId;
      }

      id = R.id.item_price_line;
      LinearLayout itemPriceLine = rootView.findViewById(id);
      if (itemPriceLine == null) {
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

      // Cast before the last three lookups, so a root of another type throws ClassCastException
      // here even if person_count, view_type or view_type_content is also missing.
      LinearLayoutCompat lineCardItem = (LinearLayoutCompat) rootView;

      id = R.id.person_count;
      TextView personCount = rootView.findViewById(id);
      if (personCount == null) {
        break missingId;
      }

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

      // Runs only when all ten lookups succeeded, so every field of the result is non-null.
      return new ItemCourseListBinding((LinearLayoutCompat) rootView, imageCourseItem, itemPriceLine,
          itemTitle1, itemTitle2, itemTitle3, itemTitle5, itemTitle5Parent, lineCardItem,
          personCount, viewType, viewTypeContent);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
