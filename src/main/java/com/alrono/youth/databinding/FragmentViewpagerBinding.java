/*
 * Wraps the inflated fragment_viewpager layout so callers reach its root ConstraintLayout and five
 * child views through typed final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind, which looks up each required child by id and
 * constructs the holder through the private constructor. Bind can also be called directly on a
 * tree inflated elsewhere. Any missing child stops construction with an exception naming its id,
 * so an instance always has every field set.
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

public final class FragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NewNestedScrollView scrollViewNest;

  @NonNull
  public final TextView textLoadBottom;

  private FragmentViewpagerBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and
    // attaching is done by hand below. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a break leaves the block, id still
    // names the first view not found, in the order line_content, recyclerView, refreshLayout,
    // scrollViewNest, text_load_bottom.
    int id;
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
      NewNestedScrollView scrollViewNest = rootView.findViewById(id);
      if (scrollViewNest == null) {
        break missingId;
      }

      id = R.id.text_load_bottom;
      TextView textLoadBottom = rootView.findViewById(id);
      if (textLoadBottom == null) {
        break missingId;
      }

      return new FragmentViewpagerBinding((ConstraintLayout) rootView, lineContent, recyclerView,
          refreshLayout, scrollViewNest, textLoadBottom);
    }
    // Reached only through a break. For example, if recyclerView is absent, id holds
    // R.id.recyclerView and the message ends with its full resource name, of the form
    // package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
