/*
 * Binds the activity_my_teacher_list layout to typed fields: a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout, a NewNestedScrollView, a TextView and the root. The inflate overloads create
 * the tree and pass its root on to bind. bind checks the five children by id in a fixed sequence
 * and stops at the first one missing; only when every lookup succeeds does it construct the
 * binding.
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

public final class ActivityMyTeacherListBinding implements ViewBinding {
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

  private ActivityMyTeacherListBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityMyTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, with params built from
    // parent if one is given. The addView call below attaches it and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeacherListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each step stores its id, and a null lookup jumps
    // past the return with that id left for the message.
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

      // The root is reused as viewParent instead of being found by id. The cast throws
      // ClassCastException if the root is a different view type.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityMyTeacherListBinding((LinearLayoutCompat) rootView, lineContent,
          recyclerView, refreshLayout, scrollViewNest, textLoadBottom, viewParent);
    }
    // With line_content missing, for instance, the check fails before any other lookup. id is
    // still R.id.line_content, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
