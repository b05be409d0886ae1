/*
 * Binds the fragment_couponlist_viewpager layout, a ConstraintLayout root holding a LinearLayout,
 * a RecyclerView, a SmartRefreshLayout, a NewNestedScrollView and a TextView. inflate builds the
 * tree and delegates to bind. bind finds the five views by id in a fixed order and builds the
 * binding only when all exist. The fields are final, so a binding refers to one inflated tree;
 * inflating again gives a new binding with new views.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.NewNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCouponlistViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so callers use its own API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NewNestedScrollView scrollViewNest;

  @NonNull
  public final TextView textLoadBottom;

  private FragmentCouponlistViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NewNestedScrollView scrollViewNest,
      @NonNull TextView textLoadBottom) {
    this.rootView = rootView;
    this.lineContent = lineContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollViewNest = scrollViewNest;
    this.textLoadBottom = textLoadBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponlistViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponlistViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's LayoutParams apply. addView follows only
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_couponlist_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponlistViewpagerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.line_content;
      LinearLayout lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      // Each lookup assigns to its field's type. A view of another class under this id throws
      // ClassCastException rather than taking the missing-id path.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewNest;
      NewNestedScrollView scrollViewNest = rootView.findViewById(id);
      if (scrollViewNest == null) {
        break missingId;
      }

      id = R.id.text_load_bottom;
      TextView textLoadBottom = rootView.findViewById(id);
      if (textLoadBottom == null) {
        break missingId;
      }

      return new FragmentCouponlistViewpagerBinding((ConstraintLayout) rootView, lineContent,
          recyclerView, refreshLayout, scrollViewNest, textLoadBottom);
    }
    // For example, if scrollViewNest is absent, the first three lookups pass, the fourth breaks
    // out, and the message names scrollViewNest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
