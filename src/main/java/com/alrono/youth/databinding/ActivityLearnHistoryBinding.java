/*
 * Wraps the activity_learn_history layout. bind looks up five required views in a fixed order: a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, a NewNestedScrollView and a load-bottom
 * TextView. It then builds an immutable holder from them and the root. The root must be a
 * LinearLayoutCompat and doubles as viewParent. The first view not found stops the search and
 * throws a NullPointerException carrying that view's resource name.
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

public final class ActivityLearnHistoryBinding implements ViewBinding {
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

  @NonNull
  public final TextView textLoadBottom;

  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * Private, so bind is the only way to get an instance; the arguments are copied to final fields
   * in the same order bind passes them.
   */
  private ActivityLearnHistoryBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityLearnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then calls addView only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_learn_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnHistoryBinding bind(@NonNull View rootView) {
    // The id being looked up; reported by name if its view is missing.
    int id;
    missingId: {
      // Lookup order decides the error: if both recyclerView and text_load_bottom are missing,
      // only recyclerView is reported, because it is checked first.
      id = R.id.line_content;
      LinearLayout lineContent = (LinearLayout) rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewNest;
      // The cast assumes the layout declares this id with NewNestedScrollView; a view of another
      // class under the same id throws ClassCastException rather than the missing-view error.
      NewNestedScrollView scrollViewNest = (NewNestedScrollView) rootView.findViewById(id);
      if (scrollViewNest == null) {
        break missingId;
      }

      id = R.id.text_load_bottom;
      TextView textLoadBottom = (TextView) rootView.findViewById(id);
      if (textLoadBottom == null) {
        break missingId;
      }

      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityLearnHistoryBinding((LinearLayoutCompat) rootView, lineContent,
          recyclerView, refreshLayout, scrollViewNest, textLoadBottom, viewParent);
    }
    // Only reached through a break, so id is the last id assigned, the one whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
