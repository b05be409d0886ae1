/*
 * Binds the fragment_orderlist_viewpager layout: a ConstraintLayout root holding a refresh layout,
 * a nested scroll view, a content container, a list and a bottom text. The inflate overloads
 * create the tree and pass its root to bind. bind resolves the five ids in order and either
 * returns a binding with every field non-null or throws for the first id it cannot find.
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

public final class FragmentOrderlistViewpagerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the passed view to ConstraintLayout, so any
   * other root class throws ClassCastException.
   */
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

  /**
   * Called only from bind, once all five lookups have succeeded.
   */
  private FragmentOrderlistViewpagerBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOrderlistViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderlistViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root rather than parent; parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_orderlist_viewpager, parent, false);
    // Manual attachment requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderlistViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, with id set to the id that
    // failed.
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

      return new FragmentOrderlistViewpagerBinding((ConstraintLayout) rootView, lineContent,
          recyclerView, refreshLayout, scrollViewNest, textLoadBottom);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing
    // text_load_bottom is reported by a name ending in "id/text_load_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
