/*
 * Binds the item_trainsplay2 layout: a ConstraintLayout root holding a ProgressBar, four
 * ImageViews, a RelativeLayout, a LinearLayoutCompat and seven TextViews, all exposed as final
 * fields. inflate inflates the resource and passes the tree to bind. bind checks fourteen child
 * ids in a fixed order and constructs the binding only if all are present. constrainCourseitem is
 * the root itself, cast rather than looked up, so it and getRoot() are the same object. The first
 * absent id stops the search and is reported by resource name through a NullPointerException.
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

public final class ItemTrainsplay2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here, not a child found by id.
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
   * Declared as RelativeLayout, so the view with id image_down_view must be a RelativeLayout. The
   * generic findViewById result is cast to this type, and a mismatch throws ClassCastException
   * during bind.
   */
  @NonNull
  public final RelativeLayout imageDownView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView itemTypeImage;

  /**
   * A child found by line_graw, not the root, even though it shares the LinearLayoutCompat type
   * used for roots in similar layouts.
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
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemTrainsplay2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemTrainsplay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainsplay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, with layout params taken
    // from parent if one is given. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_trainsplay2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainsplay2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is set, so a root of another type throws ClassCastException
      // here. Every break below follows an assignment to id, so the message code always has an id
      // to report.
      ConstraintLayout constrainCourseitem = (ConstraintLayout) rootView;

      // Lookups run in this order. For example, if both image_lock and text_test are absent, the
      // search stops at image_lock and only that name is reported.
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

      // The root is cast again for the rootView parameter; it is the same object already held in
      // constrainCourseitem.
      return new ItemTrainsplay2Binding((ConstraintLayout) rootView, constrainCourseitem,
          downProgressbar, imageContentStatus, imageDown, imageDownView, imageLock, itemTypeImage,
          lineGraw, textCommentnumber, textPlaynumber, textProgress, textRecentPlay, textTest,
          textTimelong, titleContent1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the view the layout lacks rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
