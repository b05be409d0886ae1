/*
 * Holds typed references to the fifteen required child views of the activity_morning layout, under
 * a ConstraintLayout root. The inflate overloads produce the root detached, add it to a parent
 * only when asked, and pass it to bind, which looks the children up by id in a fixed order. The
 * first id not found ends binding with a NullPointerException naming it. Otherwise the private
 * constructor stores every view, so no field of a returned binding is null. No other field repeats
 * the root.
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

public final class ActivityMorningBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this is a plain LinearLayoutCompat child, found by the bottom_dialog id.
   */
  @NonNull
  public final LinearLayoutCompat bottomDialog;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBackgroud;

  @NonNull
  public final ImageView imageShare;

  /**
   * A ConstraintLayout child, separate from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout lineActivity;

  @NonNull
  public final LinearLayoutCompat lineHead;

  @NonNull
  public final TextView textGz;

  @NonNull
  public final TextView textHeadNumber;

  @NonNull
  public final TextView textLookOther;

  @NonNull
  public final TextView textPrecent;

  @NonNull
  public final TextView textSign;

  @NonNull
  public final TextView textSignCount;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * ViewPager2 looked up by the viewPager id; it is the last view bind checks.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, once all fifteen lookups have returned non-null views.
   */
  private ActivityMorningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomDialog, @NonNull ImageView imageBack,
      @NonNull ImageView imageBackgroud, @NonNull ImageView imageShare,
      @NonNull ConstraintLayout lineActivity, @NonNull LinearLayoutCompat lineHead,
      @NonNull TextView textGz, @NonNull TextView textHeadNumber, @NonNull TextView textLookOther,
      @NonNull TextView textPrecent, @NonNull TextView textSign, @NonNull TextView textSignCount,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomDialog = bottomDialog;
    this.imageBack = imageBack;
    this.imageBackgroud = imageBackgroud;
    this.imageShare = imageShare;
    this.lineActivity = lineActivity;
    this.lineHead = lineHead;
    this.textGz = textGz;
    this.textHeadNumber = textHeadNumber;
    this.textLookOther = textLookOther;
    this.textPrecent = textPrecent;
    this.textSign = textSign;
    this.textSignCount = textSignCount;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; passing true would
    // return the parent, which bind would then search instead. addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_morning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorningBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    // The order only decides which id is reported. If both text_gz and viewPager are absent, the
    // break happens at text_gz and only that name reaches the message.
    missingId: {
      id = R.id.bottom_dialog;
      LinearLayoutCompat bottomDialog = rootView.findViewById(id);
      if (bottomDialog == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_backgroud;
      ImageView imageBackgroud = rootView.findViewById(id);
      if (imageBackgroud == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.line_activity;
      ConstraintLayout lineActivity = rootView.findViewById(id);
      if (lineActivity == null) {
        break missingId;
      }

      id = R.id.line_head;
      LinearLayoutCompat lineHead = rootView.findViewById(id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.text_gz;
      TextView textGz = rootView.findViewById(id);
      if (textGz == null) {
        break missingId;
      }

      id = R.id.text_head_number;
      TextView textHeadNumber = rootView.findViewById(id);
      if (textHeadNumber == null) {
        break missingId;
      }

      id = R.id.text_look_other;
      TextView textLookOther = rootView.findViewById(id);
      if (textLookOther == null) {
        break missingId;
      }

      id = R.id.text_precent;
      TextView textPrecent = rootView.findViewById(id);
      if (textPrecent == null) {
        break missingId;
      }

      id = R.id.text_sign;
      TextView textSign = rootView.findViewById(id);
      if (textSign == null) {
        break missingId;
      }

      id = R.id.text_sign_count;
      TextView textSignCount = rootView.findViewById(id);
      if (textSignCount == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMorningBinding((ConstraintLayout) rootView, bottomDialog, imageBack,
          imageBackgroud, imageShare, lineActivity, lineHead, textGz, textHeadNumber, textLookOther,
          textPrecent, textSign, textSignCount, textTime, textTitle, viewPager);
    }
    // Converts the failing numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
