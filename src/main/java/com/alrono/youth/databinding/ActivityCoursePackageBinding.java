/*
 * Gives typed access to the course package layout, whose root is a LinearLayoutCompat. bind looks
 * up fifteen required child ids in a fixed order beneath the root, including a NestedScrollLayout,
 * a TabLayout and a ViewPager2. It treats the root itself as viewParent and passes everything to
 * the private constructor. The first id not found ends the lookups with a NullPointerException
 * naming it. Both inflate overloads end in bind, so a layout edit that drops or retypes one of
 * these views fails at inflation rather than later.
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

public final class ActivityCoursePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCenter;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ConstraintLayout constrainTitle;

  @NonNull
  public final ImageView imageBack;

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

  /**
   * Declared as the app's NestedScrollLayout, so a view of another class under the scrollView id
   * fails the cast in bind.
   */
  @NonNull
  public final NestedScrollLayout scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView titleContent;

  /**
   * The viewPager id is also required by ActivityCourseStudayBinding; each binding resolves it
   * only within its own root, so the two do not interfere.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * Only bind calls this, after every lookup has succeeded. Five TextViews and four ImageViews are
   * passed side by side, so swapping, for example, btnLeft and btnRight in the call would still
   * compile.
   */
  private ActivityCoursePackageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCenter, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull ConstraintLayout constrainTitle, @NonNull ImageView imageBack,
      @NonNull ImageView imageKf, @NonNull ImageView imageShare, @NonNull ImageView imageTop,
      @NonNull LinearLayoutCompat lineBottmHeight, @NonNull LinearLayoutCompat lineRight,
      @NonNull NestedScrollLayout scrollView, @NonNull TabLayout tabLayout,
      @NonNull TextView textPrice, @NonNull TextView titleContent, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.constrainTitle = constrainTitle;
    this.imageBack = imageBack;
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

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes become no LayoutParams and the
   * root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityCoursePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCoursePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout root itself is returned; parent only supplies the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.activity_course_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a copy of the layout inflated elsewhere. The root must be a LinearLayoutCompat
   * and must contain all fifteen ids.
   */
  @NonNull
  public static ActivityCoursePackageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // If several views are missing, only the first in this order is reported. For example, with
      // btn_right and tab_layout both absent, the message names btn_right.
      id = R.id.btn_center;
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

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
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

      // Id names here mix camelCase (scrollView, viewPager) and snake_case; each must match the
      // layout's id exactly as written.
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

      // The root is cast rather than looked up; a root that is not a LinearLayoutCompat throws
      // ClassCastException here, after all fifteen child lookups have passed.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      // rootView is cast again for the first argument, so rootView and viewParent are the same
      // object.
      return new ActivityCoursePackageBinding((LinearLayoutCompat) rootView, btnCenter, btnLeft,
          btnRight, constrainTitle, imageBack, imageKf, imageShare, imageTop, lineBottmHeight,
          lineRight, scrollView, tabLayout, textPrice, titleContent, viewPager, viewParent);
    }
    // The message carries the full resource name, for example
    // "com.alrono.youth:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // The missingId string is separate from the block label of the same name, because Java keeps
    // labels and variables in different namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
