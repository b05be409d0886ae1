/*
 * Binds fragment_coursestuday_viewpager into final fields: a ConstraintLayout root with a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, a project NewNestedScrollView and a
 * TextView. inflate creates the tree and delegates to bind, which requires all five views and
 * stops at the first one missing, so a returned binding never has a null field.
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

public final class FragmentCoursestudayViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as NewNestedScrollView, so the view with id scrollViewNest in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final NewNestedScrollView scrollViewNest;

  @NonNull
  public final TextView textLoadBottom;

  private FragmentCoursestudayViewpagerBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCoursestudayViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursestudayViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The view joins parent through addView when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_coursestuday_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursestudayViewpagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order matters for reporting: the ids are tried as listed, and the first missing one ends the
    // block with id still set to it.
    missingId: {
      id = R.id.line_content;
      LinearLayout lineContent = rootView.findViewById(id);
      if (lineContent == null) {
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
      // findViewById casts to the assigned type, so a scrollViewNest view of another class throws
      // ClassCastException here rather than reaching the missing-view path.
      NewNestedScrollView scrollViewNest = rootView.findViewById(id);
      if (scrollViewNest == null) {
        break missingId;
      }

      id = R.id.text_load_bottom;
      TextView textLoadBottom = rootView.findViewById(id);
      if (textLoadBottom == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups, so a wrong root type is reported
      // only when every view is present.
      return new FragmentCoursestudayViewpagerBinding((ConstraintLayout) rootView, lineContent,
          recyclerView, refreshLayout, scrollViewNest, textLoadBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
