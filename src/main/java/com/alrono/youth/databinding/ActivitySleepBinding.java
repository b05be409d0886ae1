/*
 * Binds the activity_sleep layout, whose root is a ConstraintLayout. inflate produces the tree,
 * bind locates each child by id, and the private constructor stores them as final fields. Unlike
 * the LinearLayoutCompat-rooted bindings, there is no viewParent field; the root is reached only
 * through getRoot. A binding is returned only when every child was found; otherwise bind throws,
 * naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alrono.youth.R;

public final class ActivitySleepBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so the cast in bind at the return requires the layout's root to be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayoutCompat, so the layout must use that class, or a subclass, at
   * bottom_dialog.
   */
  @NonNull
  public final LinearLayoutCompat bottomDialog;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBackgroud;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayoutCompat lineHead;

  @NonNull
  public final TextView textHeadNumber;

  @NonNull
  public final TextView textPrecent;

  @NonNull
  public final TextView textSign;

  @NonNull
  public final TextView textTime;

  /**
   * bind only looks this up and sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the call in bind; textHeadNumber through textTime are all TextView,
   * so a swap would compile unnoticed.
   */
  private ActivitySleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomDialog, @NonNull ImageView imageBack,
      @NonNull ImageView imageBackgroud, @NonNull ImageView imageShare,
      @NonNull LinearLayoutCompat lineHead, @NonNull TextView textHeadNumber,
      @NonNull TextView textPrecent, @NonNull TextView textSign, @NonNull TextView textTime,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomDialog = bottomDialog;
    this.imageBack = imageBack;
    this.imageBackgroud = imageBackgroud;
    this.imageShare = imageShare;
    this.lineHead = lineHead;
    this.textHeadNumber = textHeadNumber;
    this.textPrecent = textPrecent;
    this.textSign = textSign;
    this.textTime = textTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the attach happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root's type is checked only by the cast at the return, after every lookup has passed; a
   * root that isn't a ConstraintLayout throws ClassCastException there.
   */
  @NonNull
  public static ActivitySleepBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to that view's id. For example, if text_sign is
    // missing, the lookups from bottom_dialog through text_precent have passed and the message
    // names text_sign.
    missingId: {
      id = R.id.bottom_dialog;
      LinearLayoutCompat bottomDialog = rootView.findViewById(R.id.bottom_dialog);
      if (bottomDialog == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_backgroud;
      ImageView imageBackgroud = rootView.findViewById(R.id.image_backgroud);
      if (imageBackgroud == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(R.id.image_share);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.line_head;
      LinearLayoutCompat lineHead = rootView.findViewById(R.id.line_head);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.text_head_number;
      TextView textHeadNumber = rootView.findViewById(R.id.text_head_number);
      if (textHeadNumber == null) {
        break missingId;
      }

      id = R.id.text_precent;
      TextView textPrecent = rootView.findViewById(R.id.text_precent);
      if (textPrecent == null) {
        break missingId;
      }

      id = R.id.text_sign;
      TextView textSign = rootView.findViewById(R.id.text_sign);
      if (textSign == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySleepBinding((ConstraintLayout) rootView, bottomDialog, imageBack,
          imageBackgroud, imageShare, lineHead, textHeadNumber, textPrecent, textSign, textTime,
          viewPager);
    }
    // Only reached via a break; the resource name replaces the raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
