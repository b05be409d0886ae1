/*
 * Holds typed references to the fragment_online_course layout's scroll root and its fifteen child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * looks up each view by id under the root. bind stops and throws at the first view that is absent;
 * otherwise it builds the instance through the private constructor. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from, and a new tree needs a
 * fresh inflate or bind.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.NewNestedScrollView;
import com.alrono.youth.ui.view.RecyclerviewAtViewPager2;
import com.shehuan.niv.NiceImageView;

public final class FragmentOnlineCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied view to this type, so
   * binding a tree whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final NewNestedScrollView rootView;

  @NonNull
  public final RecyclerView goodHeartRecycleList;

  /**
   * Two separate fields of the same custom RecyclerView subclass, filled from two distinct ids in
   * bind.
   */
  @NonNull
  public final RecyclerviewAtViewPager2 horizontalRecycleListMj;

  @NonNull
  public final RecyclerviewAtViewPager2 horizontalRecycleListMjBottom;

  @NonNull
  public final ImageView iconRightAddstuday;

  @NonNull
  public final ImageView iconRightBuy;

  @NonNull
  public final NiceImageView imageMjItem;

  /**
   * Same LinearLayoutCompat class as lineHot, written out with its full package name.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat lineCardItem;

  @NonNull
  public final LinearLayoutCompat lineHot;

  @NonNull
  public final LinearLayout lineHotAll;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleContentNumber;

  @NonNull
  public final TextView titleContentPrice;

  @NonNull
  public final TextView titleContentTips;

  @NonNull
  public final TextView titleLeftBottom;

  @NonNull
  public final TextView titleLeftTop;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded; no
   * field is ever null.
   */
  private FragmentOnlineCourseBinding(@NonNull NewNestedScrollView rootView,
      @NonNull RecyclerView goodHeartRecycleList,
      @NonNull RecyclerviewAtViewPager2 horizontalRecycleListMj,
      @NonNull RecyclerviewAtViewPager2 horizontalRecycleListMjBottom,
      @NonNull ImageView iconRightAddstuday, @NonNull ImageView iconRightBuy,
      @NonNull NiceImageView imageMjItem,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat lineCardItem,
      @NonNull LinearLayoutCompat lineHot, @NonNull LinearLayout lineHotAll,
      @NonNull TextView titleContent, @NonNull TextView titleContentNumber,
      @NonNull TextView titleContentPrice, @NonNull TextView titleContentTips,
      @NonNull TextView titleLeftBottom, @NonNull TextView titleLeftTop) {
    this.rootView = rootView;
    this.goodHeartRecycleList = goodHeartRecycleList;
    this.horizontalRecycleListMj = horizontalRecycleListMj;
    this.horizontalRecycleListMjBottom = horizontalRecycleListMjBottom;
    this.iconRightAddstuday = iconRightAddstuday;
    this.iconRightBuy = iconRightBuy;
    this.imageMjItem = imageMjItem;
    this.lineCardItem = lineCardItem;
    this.lineHot = lineHot;
    this.lineHotAll = lineHotAll;
    this.titleContent = titleContent;
    this.titleContentNumber = titleContentNumber;
    this.titleContentPrice = titleContentPrice;
    this.titleContentTips = titleContentTips;
    this.titleLeftBottom = titleLeftBottom;
    this.titleLeftTop = titleLeftTop;
  }

  /**
   * Returns the root as NewNestedScrollView, narrower than ViewBinding's View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NewNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-generated layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the layout root. parent is still passed so that layout params suited to it are
    // created for the root.
    View root = inflater.inflate(R.layout.fragment_online_course, parent, false);
    // Attaching happens here, after inflation, so bind always receives the layout's own root.
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the view itself and all its descendants, so the ids may sit at any
   * depth. Lookups run in a fixed order, and the first missing view ends the search, so only that
   * id is reported even if later ones are also absent.
   */
  @NonNull
  public static FragmentOnlineCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup leaves the block early, with id still holding the id that
    // just failed.
    missingId: {
      id = R.id.good_heart_recycleList;
      RecyclerView goodHeartRecycleList = rootView.findViewById(id);
      if (goodHeartRecycleList == null) {
        break missingId;
      }

      id = R.id.horizontal_recycleList_mj;
      RecyclerviewAtViewPager2 horizontalRecycleListMj = rootView.findViewById(id);
      if (horizontalRecycleListMj == null) {
        break missingId;
      }

      id = R.id.horizontal_recycleList_mj_bottom;
      RecyclerviewAtViewPager2 horizontalRecycleListMjBottom = rootView.findViewById(id);
      if (horizontalRecycleListMjBottom == null) {
        break missingId;
      }

      id = R.id.icon_right_addstuday;
      ImageView iconRightAddstuday = rootView.findViewById(id);
      if (iconRightAddstuday == null) {
        break missingId;
      }

      id = R.id.icon_right_buy;
      ImageView iconRightBuy = rootView.findViewById(id);
      if (iconRightBuy == null) {
        break missingId;
      }

      id = R.id.image_mj_item;
      NiceImageView imageMjItem = rootView.findViewById(id);
      if (imageMjItem == null) {
        break missingId;
      }

      id = R.id.line_card_item;
      androidx.appcompat.widget.LinearLayoutCompat lineCardItem = rootView.findViewById(id);
      if (lineCardItem == null) {
        break missingId;
      }

      id = R.id.line_hot;
      LinearLayoutCompat lineHot = rootView.findViewById(id);
      if (lineHot == null) {
        break missingId;
      }

      id = R.id.line_hotAll;
      LinearLayout lineHotAll = rootView.findViewById(id);
      if (lineHotAll == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_content_number;
      TextView titleContentNumber = rootView.findViewById(id);
      if (titleContentNumber == null) {
        break missingId;
      }

      id = R.id.title_content_price;
      TextView titleContentPrice = rootView.findViewById(id);
      if (titleContentPrice == null) {
        break missingId;
      }

      id = R.id.title_content_tips;
      TextView titleContentTips = rootView.findViewById(id);
      if (titleContentTips == null) {
        break missingId;
      }

      id = R.id.title_left_bottom;
      TextView titleLeftBottom = rootView.findViewById(id);
      if (titleLeftBottom == null) {
        break missingId;
      }

      id = R.id.title_left_top;
      TextView titleLeftTop = rootView.findViewById(id);
      if (titleLeftTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentOnlineCourseBinding((NewNestedScrollView) rootView, goodHeartRecycleList,
          horizontalRecycleListMj, horizontalRecycleListMjBottom, iconRightAddstuday, iconRightBuy,
          imageMjItem, lineCardItem, lineHot, lineHotAll, titleContent, titleContentNumber,
          titleContentPrice, titleContentTips, titleLeftBottom, titleLeftTop);
    }
    // Turns the failed integer id into its resource name. For example, a missing line_hot gives a
    // name ending in "id/line_hot", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
