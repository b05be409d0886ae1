/*
 * Wraps the item_chapter_content layout so callers reach its views as typed public fields instead
 * of calling findViewById themselves. Both inflate overloads build the view tree and pass its root
 * to bind; bind can also be called on a tree inflated elsewhere. bind casts the root, runs
 * fourteen ID lookups in a fixed order, and calls the private constructor only when every lookup
 * succeeds. That is what lets every field carry @NonNull; a missing child instead ends in a
 * NullPointerException that names its ID.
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

public final class ItemChapterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView. bind fills it by casting the root rather than by a
   * lookup, so it exists whenever the binding does.
   */
  @NonNull
  public final ConstraintLayout constrainCourseitem;

  @NonNull
  public final ProgressBar downProgressbar;

  @NonNull
  public final ImageView imageContentStatus;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final RelativeLayout imageDownView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView itemTypeImage;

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

  private ItemChapterContentBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ItemChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so it can supply LayoutParams. Attaching is done separately
   * so that inflate returns the layout's own root, not the parent, which is what bind needs. When
   * attachToParent is true, parent must be non-null or addView fails.
   */
  @NonNull
  public static ItemChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // If the view handed to bind is not a ConstraintLayout, for example a parent container
      // instead of the inflated root, this cast throws ClassCastException before any lookup runs.
      ConstraintLayout constrainCourseitem = (ConstraintLayout) rootView;

      id = R.id.down_progressbar;
      ProgressBar downProgressbar = rootView.findViewById(id);
      if (downProgressbar == null) {
        // Breaking out skips the constructor while id still holds this lookup's ID, which the code
        // after the block reports.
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

      // Reached only after all fourteen lookups have returned a view. findViewById searches the
      // whole subtree, so each view may sit at any depth under the root.
      return new ItemChapterContentBinding((ConstraintLayout) rootView, constrainCourseitem,
          downProgressbar, imageContentStatus, imageDown, imageDownView, imageLock, itemTypeImage,
          lineGraw, textCommentnumber, textPlaynumber, textProgress, textRecentPlay, textTest,
          textTimelong, titleContent1);
    }
    // Converts the numeric ID into its resource name. If the progress bar lookup failed, for
    // example, the message ends in a name of the form package:id/down_progressbar rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
