/*
 * Binds the fragment_courseplay_viewpager3 layout into public final fields: a LinearLayoutCompat
 * root with nine required descendant views, among them a SmartRefreshLayout, a NestedScrollView, a
 * RecyclerView and two LinearLayoutCompat containers. inflate creates the tree and forwards it to
 * bind. bind resolves the nine ids in a fixed order and constructs the binding only if each one is
 * present, so every field is non-null on a returned instance.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseplayViewpager3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final LinearLayoutCompat lineWrite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollViewNest;

  @NonNull
  public final TextView textLoadBottom;

  @NonNull
  public final LinearLayoutCompat viewHaveBuy;

  @NonNull
  public final LinearLayout viewShouldBuy;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentCourseplayViewpager3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout lineContent, @NonNull LinearLayoutCompat lineWrite,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollViewNest, @NonNull TextView textLoadBottom,
      @NonNull LinearLayoutCompat viewHaveBuy, @NonNull LinearLayout viewShouldBuy,
      @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.lineContent = lineContent;
    this.lineWrite = lineWrite;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollViewNest = scrollViewNest;
    this.textLoadBottom = textLoadBottom;
    this.viewHaveBuy = viewHaveBuy;
    this.viewShouldBuy = viewShouldBuy;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseplayViewpager3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseplayViewpager3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout parameters. The view is
    // then added by hand, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_courseplay_viewpager3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseplayViewpager3Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The generic findViewById casts to the declared type, so a view
    // with the right id but another class throws ClassCastException here instead of producing a
    // missing-view error.
    missingId: {
      id = R.id.line_content;
      LinearLayout lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_write;
      LinearLayoutCompat lineWrite = rootView.findViewById(id);
      if (lineWrite == null) {
        break missingId;
      }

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
      NestedScrollView scrollViewNest = rootView.findViewById(id);
      if (scrollViewNest == null) {
        break missingId;
      }

      id = R.id.text_load_bottom;
      TextView textLoadBottom = rootView.findViewById(id);
      if (textLoadBottom == null) {
        break missingId;
      }

      // For example, if the first six views are found but view_have_buy is absent, id is left at
      // R.id.view_have_buy. The break then skips the remaining two lookups, and the exception
      // names that id.
      id = R.id.view_have_buy;
      LinearLayoutCompat viewHaveBuy = rootView.findViewById(id);
      if (viewHaveBuy == null) {
        break missingId;
      }

      id = R.id.view_should_buy;
      LinearLayout viewShouldBuy = rootView.findViewById(id);
      if (viewShouldBuy == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast is last, so a root that is not a LinearLayoutCompat fails only after all
      // nine views have been found.
      return new FragmentCourseplayViewpager3Binding((LinearLayoutCompat) rootView, lineContent,
          lineWrite, recyclerView, refreshLayout, scrollViewNest, textLoadBottom, viewHaveBuy,
          viewShouldBuy, viewTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
