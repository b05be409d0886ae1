/*
 * Binds the item_learnhistory_list layout: a LinearLayoutCompat root, also exposed as lineItem,
 * with an image, several text views and a nested viewType container. inflate builds the tree and
 * bind looks up six child ids in a fixed order. bind returns a binding only when all are present;
 * the first absent id ends the search and is named in a NullPointerException.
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

public final class ItemLearnhistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat lineItem;

  @NonNull
  public final TextView textLearn;

  @NonNull
  public final LinearLayoutCompat viewType;

  @NonNull
  public final TextView viewTypeContent;

  private ItemLearnhistoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NiceImageView imageCourseItem, @NonNull TextView itemTitle1,
      @NonNull TextView itemTitle2, @NonNull LinearLayoutCompat lineItem,
      @NonNull TextView textLearn, @NonNull LinearLayoutCompat viewType,
      @NonNull TextView viewTypeContent) {
    this.rootView = rootView;
    this.imageCourseItem = imageCourseItem;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.lineItem = lineItem;
    this.textLearn = textLearn;
    this.viewType = viewType;
    this.viewTypeContent = viewTypeContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnhistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnhistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The addView below handles attaching, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_learnhistory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnhistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. For example, if text_learn is missing,
    // image_course_item, item_title1 and item_title2 have passed, and id names text_learn in the
    // error.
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

      // A plain cast: a root that is not a LinearLayoutCompat throws ClassCastException here,
      // before text_learn and the later ids are checked.
      LinearLayoutCompat lineItem = (LinearLayoutCompat) rootView;

      id = R.id.text_learn;
      TextView textLearn = rootView.findViewById(id);
      if (textLearn == null) {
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

      return new ItemLearnhistoryListBinding((LinearLayoutCompat) rootView, imageCourseItem,
          itemTitle1, itemTitle2, lineItem, textLearn, viewType, viewTypeContent);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
