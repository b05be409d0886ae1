/*
 * Binds the item_teacher_list layout, exposing one NiceImageView, one ImageView, four TextViews
 * and the root container as final fields. inflate produces the tree and delegates to bind. bind
 * resolves each child by id in declaration order and constructs the binding only when all six
 * lookups succeed. lineCardItem is not looked up: it is the root view cast to LinearLayoutCompat,
 * so it and getRoot() are the same object. A failed lookup ends bind with a NullPointerException
 * that names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ItemTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final ImageView imageFouce;

  @NonNull
  public final TextView itemFansnumber;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  /**
   * Same object as rootView; bind fills it from a cast of the root, not from a child search.
   */
  @NonNull
  public final LinearLayoutCompat lineCardItem;

  @NonNull
  public final TextView textFouse;

  private ItemTeacherListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NiceImageView imageCourseItem, @NonNull ImageView imageFouce,
      @NonNull TextView itemFansnumber, @NonNull TextView itemTitle1, @NonNull TextView itemTitle2,
      @NonNull LinearLayoutCompat lineCardItem, @NonNull TextView textFouse) {
    this.rootView = rootView;
    this.imageCourseItem = imageCourseItem;
    this.imageFouce = imageFouce;
    this.itemFansnumber = itemFansnumber;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.lineCardItem = lineCardItem;
    this.textFouse = textFouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so the break path can report exactly which lookup
    // failed, for example R.id.item_title2 if only that view is absent.
    missingId: {
      id = R.id.image_course_item;
      NiceImageView imageCourseItem = rootView.findViewById(id);
      if (imageCourseItem == null) {
        break missingId;
      }

      id = R.id.image_fouce;
      ImageView imageFouce = rootView.findViewById(id);
      if (imageFouce == null) {
        break missingId;
      }

      id = R.id.item_fansnumber;
      TextView itemFansnumber = rootView.findViewById(id);
      if (itemFansnumber == null) {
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

      // This cast sits between lookups but uses no id. If the root is not a LinearLayoutCompat,
      // ClassCastException escapes before text_fouse is ever searched.
      LinearLayoutCompat lineCardItem = (LinearLayoutCompat) rootView;

      id = R.id.text_fouse;
      TextView textFouse = rootView.findViewById(id);
      if (textFouse == null) {
        break missingId;
      }

      return new ItemTeacherListBinding((LinearLayoutCompat) rootView, imageCourseItem, imageFouce,
          itemFansnumber, itemTitle1, itemTitle2, lineCardItem, textFouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
