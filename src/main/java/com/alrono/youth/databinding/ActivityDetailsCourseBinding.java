/*
 * Binds the views of the activity_details_course layout to typed, final fields, so callers can
 * reach them without calling findViewById themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also be called directly on a tree inflated elsewhere. It
 * looks up each required child by ID and throws as soon as one is absent. The root must be a
 * ConstraintLayout; it is exposed through getRoot and again as the viewParent field.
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

import com.google.android.material.tabs.TabLayout;
import com.alrono.youth.R;
import com.alrono.youth.ui.view.NestedScrollLayout;

public final class ActivityDetailsCourseBinding implements ViewBinding {
  /**
   * Holds the same object as viewParent; getRoot returns it and it is never reassigned after
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCenter;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ConstraintLayout constrainTitle;

  @NonNull
  public final LinearLayoutCompat countdownLine;

  @NonNull
  public final TextView countdownTime;

  @NonNull
  public final TextView countdownTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageColl;

  @NonNull
  public final ImageView imageKf;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayoutCompat lineBottmHeight;

  @NonNull
  public final LinearLayoutCompat lineRight;

  @NonNull
  public final NestedScrollLayout scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot() always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned a view. As a result, no public field is ever null.
   */
  private ActivityDetailsCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCenter, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull ConstraintLayout constrainTitle, @NonNull LinearLayoutCompat countdownLine,
      @NonNull TextView countdownTime, @NonNull TextView countdownTitle, @NonNull ImageView imageBack,
      @NonNull ImageView imageColl, @NonNull ImageView imageKf, @NonNull ImageView imageShare,
      @NonNull ImageView imageTop, @NonNull LinearLayoutCompat lineBottmHeight,
      @NonNull LinearLayoutCompat lineRight, @NonNull NestedScrollLayout scrollView,
      @NonNull TabLayout tabLayout, @NonNull TextView textPrice, @NonNull TextView titleContent,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.constrainTitle = constrainTitle;
    this.countdownLine = countdownLine;
    this.countdownTime = countdownTime;
    this.countdownTitle = countdownTitle;
    this.imageBack = imageBack;
    this.imageColl = imageColl;
    this.imageKf = imageKf;
    this.imageShare = imageShare;
    this.imageTop = imageTop;
    this.lineBottmHeight = lineBottmHeight;
    this.lineRight = lineRight;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.textPrice = textPrice;
    this.titleContent = titleContent;
    this.viewPager = viewPager;
    this.viewParent = viewParent;
  }

  /**
   * Returns the top of the inflated tree, which is what an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build the root's LayoutParams from and
   * the root comes back detached.
   */
  @NonNull
  public static ActivityDetailsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater uses parent only to create the root's
    // LayoutParams and returns the inflated root rather than parent. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_details_course, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsCourseBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw at its end. The return inside
    // is reached only when every lookup succeeded. Lookups run in a fixed order and stop at the
    // first gap, so only one missing ID is ever reported.
    missingId: {
      id = R.id.btn_center;
      // findViewById searches rootView and all its descendants. The result is cast to the local
      // variable's type, so a view of another class under this ID raises ClassCastException
      // instead of the missing-view error.
      TextView btnCenter = rootView.findViewById(id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.constrain_title;
      ConstraintLayout constrainTitle = rootView.findViewById(id);
      if (constrainTitle == null) {
        break missingId;
      }

      id = R.id.countdown_line;
      LinearLayoutCompat countdownLine = rootView.findViewById(id);
      if (countdownLine == null) {
        break missingId;
      }

      id = R.id.countdown_time;
      TextView countdownTime = rootView.findViewById(id);
      if (countdownTime == null) {
        break missingId;
      }

      id = R.id.countdown_title;
      TextView countdownTitle = rootView.findViewById(id);
      if (countdownTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_coll;
      ImageView imageColl = rootView.findViewById(id);
      if (imageColl == null) {
        break missingId;
      }

      id = R.id.image_kf;
      ImageView imageKf = rootView.findViewById(id);
      if (imageKf == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.line_bottm_height;
      LinearLayoutCompat lineBottmHeight = rootView.findViewById(id);
      if (lineBottmHeight == null) {
        break missingId;
      }

      id = R.id.line_right;
      LinearLayoutCompat lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree was inflated from a layout whose root is not a
      // ConstraintLayout; the ID lookups above do not check this.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new ActivityDetailsCourseBinding((ConstraintLayout) rootView, btnCenter, btnLeft,
          btnRight, constrainTitle, countdownLine, countdownTime, countdownTitle, imageBack,
          imageColl, imageKf, imageShare, imageTop, lineBottmHeight, lineRight, scrollView,
          tabLayout, textPrice, titleContent, viewPager, viewParent);
    }
    // Turns the numeric ID into its "package:type/name" resource name. For example, if btn_center
    // is found but btn_left is not, id still holds R.id.btn_left and the message ends with
    // ":id/btn_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
