/*
 * Binds the fragment_viewpager2 layout, whose ConstraintLayout root holds a content container, a
 * top bar, a list, a refresh layout, a nested scroll view and three text views. The inflate
 * overloads create the tree and give its root to bind. bind resolves the eight ids in a fixed
 * order. It returns a binding with every field non-null, or throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.NewNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentViewpager2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the supplied view to ConstraintLayout, so a root
   * of another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineContent;

  /**
   * A LinearLayoutCompat, unlike lineContent, which is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat lineTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NewNestedScrollView scrollViewNest;

  /**
   * textHot and textNew are separate TextViews, each resolved from its own id in bind.
   */
  @NonNull
  public final TextView textHot;

  @NonNull
  public final TextView textLoadBottom;

  @NonNull
  public final TextView textNew;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private FragmentViewpager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineContent, @NonNull LinearLayoutCompat lineTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NewNestedScrollView scrollViewNest, @NonNull TextView textHot,
      @NonNull TextView textLoadBottom, @NonNull TextView textNew) {
    this.rootView = rootView;
    this.lineContent = lineContent;
    this.lineTop = lineTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollViewNest = scrollViewNest;
    this.textHot = textHot;
    this.textLoadBottom = textLoadBottom;
    this.textNew = textNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than parent.
    // parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.fragment_viewpager2, parent, false);
    // Attachment happens manually here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpager2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping construction, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.line_content;
      LinearLayout lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayoutCompat lineTop = rootView.findViewById(id);
      if (lineTop == null) {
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

      // Runs only when every one of the eight lookups returned a view.
      return new FragmentViewpager2Binding((ConstraintLayout) rootView, lineContent, lineTop,
          recyclerView, refreshLayout, scrollViewNest, textHot, textLoadBottom, textNew);
    }
    // Converts the failed id to its resource name. For example, if text_new is absent, the message
    // ends with a name ending in "id/text_new".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
