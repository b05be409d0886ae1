/*
 * Binds the expand_item_view layout, a ConstraintLayout root with thirteen child views: four
 * ImageViews, a RelativeLayout, a ProgressBar and seven TextViews. bind casts the root first, then
 * finds each child by id in a fixed order, and builds the binding only if every lookup succeeds.
 * The first null ends the labeled block, and an exception names that id. getRoot and
 * constrainCourseitem return the same object, so either serves as the root container. inflate
 * funnels into bind.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ExpandItemViewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Same reference as rootView, since bind assigns both from the single root passed in.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constrainCourseitem;

  @NonNull
  public final ProgressBar downProgressbar;

  @NonNull
  public final ImageView imageContentStatus;

  @NonNull
  public final ImageView imageDown;

  /**
   * A RelativeLayout container, typed separately from the ImageView found by image_down.
   */
  @NonNull
  public final RelativeLayout imageDownView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView itemTypeImage;

  @NonNull
  public final TextView textCommentnumber;

  @NonNull
  public final TextView textPlaynumber;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textRecentPlay;

  @NonNull
  public final TextView textTest;

  @NonNull
  public final TextView textTimelong;

  @NonNull
  public final TextView titleContent1;

  private ExpandItemViewBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout constrainCourseitem,
      @NonNull ProgressBar downProgressbar, @NonNull ImageView imageContentStatus,
      @NonNull ImageView imageDown, @NonNull RelativeLayout imageDownView,
      @NonNull ImageView imageLock, @NonNull ImageView itemTypeImage,
      @NonNull TextView textCommentnumber, @NonNull TextView textPlaynumber,
      @NonNull TextView textProgress, @NonNull TextView textRecentPlay, @NonNull TextView textTest,
      @NonNull TextView textTimelong, @NonNull TextView titleContent1) {
    this.rootView = rootView;
    this.constrainCourseitem = constrainCourseitem;
    this.downProgressbar = downProgressbar;
    this.imageContentStatus = imageContentStatus;
    this.imageDown = imageDown;
    this.imageDownView = imageDownView;
    this.imageLock = imageLock;
    this.itemTypeImage = itemTypeImage;
    this.textCommentnumber = textCommentnumber;
    this.textPlaynumber = textPlaynumber;
    this.textProgress = textProgress;
    this.textRecentPlay = textRecentPlay;
    this.textTest = textTest;
    this.textTimelong = textTimelong;
    this.titleContent1 = titleContent1;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so ConstraintLayout LayoutParams from the parent apply, then attaches only
    // on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.expand_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandItemViewBinding bind(@NonNull View rootView) {
    // The root view doubles as the course item container.
    androidx.constraintlayout.widget.ConstraintLayout constrainCourseitem = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

    // Stops at the first required view that is missing and reports its id.
    int id;
    // The root cast above has already run, so a root of another type fails with ClassCastException
    // before any id is checked.
    missingId: {
      id = R.id.down_progressbar;
      ProgressBar downProgressbar = rootView.findViewById(id);
      if (downProgressbar == null) {
        break missingId;
      }

      id = R.id.image_content_status;
      ImageView imageContentStatus = rootView.findViewById(id);
      if (imageContentStatus == null) {
        break missingId;
      }

      id = R.id.image_down;
      ImageView imageDown = rootView.findViewById(id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.image_down_view;
      // Assigned as a RelativeLayout. A view of another class under image_down_view throws
      // ClassCastException here instead of reporting a missing id.
      RelativeLayout imageDownView = rootView.findViewById(id);
      if (imageDownView == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = rootView.findViewById(id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.item_type_image;
      ImageView itemTypeImage = rootView.findViewById(id);
      if (itemTypeImage == null) {
        break missingId;
      }

      id = R.id.text_commentnumber;
      TextView textCommentnumber = rootView.findViewById(id);
      if (textCommentnumber == null) {
        break missingId;
      }

      id = R.id.text_playnumber;
      TextView textPlaynumber = rootView.findViewById(id);
      if (textPlaynumber == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_recent_play;
      TextView textRecentPlay = rootView.findViewById(id);
      if (textRecentPlay == null) {
        break missingId;
      }

      id = R.id.text_test;
      TextView textTest = rootView.findViewById(id);
      if (textTest == null) {
        break missingId;
      }

      id = R.id.text_timelong;
      TextView textTimelong = rootView.findViewById(id);
      if (textTimelong == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all thirteen children were found.
      id = R.id.title_content1;
      TextView titleContent1 = rootView.findViewById(id);
      if (titleContent1 == null) {
        break missingId;
      }

      // rootView goes in twice: once for the private root field and once, already cast, as
      // constrainCourseitem.
      return new ExpandItemViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          constrainCourseitem, downProgressbar, imageContentStatus, imageDown, imageDownView,
          imageLock, itemTypeImage, textCommentnumber, textPlaynumber, textProgress,
          textRecentPlay, textTest, textTimelong, titleContent1);
    }
    // For example, if image_lock and text_test are both absent, the block exits at image_lock, the
    // fifth lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
