/*
 * Binds the item_trainsplay4 layout: a ConstraintLayout root with a ProgressBar, four ImageViews,
 * a RelativeLayout, a LinearLayoutCompat and seven TextViews, all held in final fields. Either
 * inflate overload inflates the resource and hands the tree to bind. bind checks fourteen child
 * ids one after another and builds the binding only when none is missing. constrainCourseitem
 * receives the cast root itself, so it and getRoot() refer to the same object. On the first absent
 * id, bind throws a NullPointerException whose message carries that id's resource name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ItemTrainsplay4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself; bind assigns it by casting rootView, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout constrainCourseitem;

  @NonNull
  public final ProgressBar downProgressbar;

  @NonNull
  public final ImageView imageContentStatus;

  @NonNull
  public final ImageView imageDown;

  /**
   * Declared as RelativeLayout, so the image_down_view view must have that type. The generic
   * findViewById result is cast on assignment, and a mismatch throws ClassCastException inside
   * bind.
   */
  @NonNull
  public final RelativeLayout imageDownView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView itemTypeImage;

  /**
   * Unlike constrainCourseitem, this is a descendant found by the line_graw id, not the root.
   */
  @NonNull
  public final LinearLayoutCompat lineGraw;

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

  /**
   * Private, so bind is the only creator and supplies a non-null view for each parameter.
   */
  private ItemTrainsplay4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainCourseitem, @NonNull ProgressBar downProgressbar,
      @NonNull ImageView imageContentStatus, @NonNull ImageView imageDown,
      @NonNull RelativeLayout imageDownView, @NonNull ImageView imageLock,
      @NonNull ImageView itemTypeImage, @NonNull LinearLayoutCompat lineGraw,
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
    this.lineGraw = lineGraw;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainsplay4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainsplay4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root and uses parent only for
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_trainsplay4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainsplay4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id assignment; a root that is not a ConstraintLayout throws
      // ClassCastException here. Each later break happens after id is set, so the reporting code
      // always has a value.
      ConstraintLayout constrainCourseitem = (ConstraintLayout) rootView;

      // Order matters for the report. For example, with down_progressbar present but both
      // image_down and text_timelong absent, id is R.id.image_down at the break and only that name
      // appears.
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

      id = R.id.line_graw;
      LinearLayoutCompat lineGraw = rootView.findViewById(id);
      if (lineGraw == null) {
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

      id = R.id.title_content1;
      TextView titleContent1 = rootView.findViewById(id);
      if (titleContent1 == null) {
        break missingId;
      }

      // The root is cast once more for the rootView parameter; it is the same object already
      // stored in constrainCourseitem.
      return new ItemTrainsplay4Binding((ConstraintLayout) rootView, constrainCourseitem,
          downProgressbar, imageContentStatus, imageDown, imageDownView, imageLock, itemTypeImage,
          lineGraw, textCommentnumber, textPlaynumber, textProgress, textRecentPlay, textTest,
          textTimelong, titleContent1);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so the exception
    // points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
