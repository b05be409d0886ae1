/*
 * Binds the fragment_deatailscourse_viewpager3 layout to non-null references for ten of its views
 * plus its LinearLayoutCompat root. Both inflate overloads end in bind, and callers can also pass
 * an already inflated view to bind directly. bind looks up each view by ID in a fixed order and
 * either returns a fully populated instance or throws, so no field of a returned binding is null.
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

public final class FragmentDeatailscourseViewpager3Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its concrete
   * LinearLayoutCompat type so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat commentView;

  @NonNull
  public final LinearLayoutCompat lineComment;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutComment;

  @NonNull
  public final NestedScrollView scrollViewNest;

  @NonNull
  public final TextView textHot;

  @NonNull
  public final TextView textLoadBottom;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Only stores what it is given; every null check happens in bind before this runs.
   */
  private FragmentDeatailscourseViewpager3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat commentView, @NonNull LinearLayoutCompat lineComment,
      @NonNull LinearLayout lineContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayoutComment, @NonNull NestedScrollView scrollViewNest,
      @NonNull TextView textHot, @NonNull TextView textLoadBottom, @NonNull TextView textNew,
      @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.lineComment = lineComment;
    this.lineContent = lineContent;
    this.recyclerView = recyclerView;
    this.refreshLayoutComment = refreshLayoutComment;
    this.scrollViewNest = scrollViewNest;
    this.textHot = textHot;
    this.textLoadBottom = textLoadBottom;
    this.textNew = textNew;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeatailscourseViewpager3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere until
    // a caller adds it.
    return inflate(inflater,null,false);
    }

  @NonNull
  public static FragmentDeatailscourseViewpager3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // while a non-null parent still supplies the root's layout params; the addView below then does
    // any attaching.
    View root = inflater.inflate(R.layout.fragment_deatailscourse_viewpager3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }

  @NonNull
  public static FragmentDeatailscourseViewpager3Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return to the error path; id still
    // holds the failing ID because it is assigned just before each lookup.
    missingId: {
      id = R.id.comment_view;
      LinearLayoutCompat commentView = rootView.findViewById(id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.line_comment;
      LinearLayoutCompat lineComment = rootView.findViewById(id);
      if (lineComment == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout_comment;
      SmartRefreshLayout refreshLayoutComment = rootView.findViewById(id);
      if (refreshLayoutComment == null) {
        break missingId;
      }

      id = R.id.scrollViewNest;
      NestedScrollView scrollViewNest = rootView.findViewById(id);
      if (scrollViewNest == null) {
        break missingId;
      }

      id = R.id.text_hot;
      TextView textHot = rootView.findViewById(id);
      if (textHot == null) {
        break missingId;
      }

      id = R.id.text_load_bottom;
      TextView textLoadBottom = rootView.findViewById(id);
      if (textLoadBottom == null) {
        break missingId;
      }

      id = R.id.text_new;
      TextView textNew = rootView.findViewById(id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a LinearLayoutCompat.
      return new FragmentDeatailscourseViewpager3Binding((LinearLayoutCompat) rootView, commentView,
          lineComment, lineContent, recyclerView, refreshLayoutComment, scrollViewNest, textHot,
          textLoadBottom, textNew, viewTop);
    }
    // getResourceName turns the failed integer into its resource name, so a layout lacking
    // text_hot yields a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
