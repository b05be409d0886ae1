/*
 * Binds the activity_my_collect_list layout: a LinearLayoutCompat root with a content
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, a NewNestedScrollView and a text view, all
 * required. inflate detaches the root first, then attaches it only on request, and calls bind.
 * bind resolves five ids and throws a NullPointerException naming the first one not found. The
 * field set matches ActivityMessageBinding; only the inflated layout differs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.NewNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCollectListBinding implements ViewBinding {
  /**
   * getRoot returns this, and the same object is also stored as viewParent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NewNestedScrollView scrollViewNest;

  /**
   * TextView found by text_load_bottom, the last id bind checks.
   */
  @NonNull
  public final TextView textLoadBottom;

  @NonNull
  public final LinearLayoutCompat viewParent;

  private ActivityMyCollectListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout lineContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NewNestedScrollView scrollViewNest,
      @NonNull TextView textLoadBottom, @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.lineContent = lineContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollViewNest = scrollViewNest;
    this.textLoadBottom = textLoadBottom;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root. addView then attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    // When every view is present no break runs and the block returns. For example, an absent
    // refreshLayout id stops at its own check, after line_content and recyclerView were found.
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

      // This casts the root rather than looking it up; a root of another type throws
      // ClassCastException.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityMyCollectListBinding((LinearLayoutCompat) rootView, lineContent,
          recyclerView, refreshLayout, scrollViewNest, textLoadBottom, viewParent);
    }
    // Builds the readable name of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
