/*
 * Gives typed access to the views of the activity_teacher_info layout, so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind, and bind also accepts a
 * tree inflated elsewhere. bind finds seven children by ID in a fixed order. It stops at the first
 * one that is absent and reports its resource name in a NullPointerException. When all are present
 * it returns a holder whose final fields point at those views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;

/**
 * Every field is set once in the private constructor, so a binding stays tied to the single view
 * tree that was passed to bind.
 */
public final class ActivityTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFouce;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTips;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This field is not found by ID: bind fills it with the root view itself, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  private ActivityTeacherInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageFouce, @NonNull TabLayout tabLayout,
      @NonNull RoundedImageView userImage, @NonNull TextView userName, @NonNull TextView userTips,
      @NonNull ViewPager2 viewPager, @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageFouce = imageFouce;
    this.tabLayout = tabLayout;
    this.userImage = userImage;
    this.userName = userName;
    this.userTips = userTips;
    this.viewPager = viewPager;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to it, while false
    // keeps the tree detached and leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.activity_teacher_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    // The break jumps past the return to the error path. Because checks run in this order, if both
    // tab_layout and user_name are absent the message names tab_layout.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_fouce;
      ImageView imageFouce = rootView.findViewById(id);
      if (imageFouce == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.user_image;
      RoundedImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_tips;
      TextView userTips = rootView.findViewById(id);
      if (userTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException rather than
      // with the missing-ID error.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityTeacherInfoBinding((LinearLayoutCompat) rootView, imageBack, imageFouce,
          tabLayout, userImage, userName, userTips, viewPager, viewParent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
