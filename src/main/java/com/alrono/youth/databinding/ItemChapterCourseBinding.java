/*
 * Binds the item_chapter_course layout to typed fields: a RecyclerView, a title TextView, and
 * lineItem, which is the root LinearLayoutCompat itself. Inflation ends in bind, which casts the
 * root and looks up the two children. It builds the binding only when both children exist.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ItemChapterCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the private rootView, exposed under the root's own layout ID. bind assigns it
   * by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat lineItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  private ItemChapterCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lineItem, @NonNull RecyclerView recyclerView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.lineItem = lineItem;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return parent instead of the layout root. So the root is
    // inflated detached and added to parent afterwards, and a null parent with a true flag fails
    // at addView.
    View root = inflater.inflate(R.layout.item_chapter_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before either
      // lookup runs.
      LinearLayoutCompat lineItem = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemChapterCourseBinding((LinearLayoutCompat) rootView, lineItem, recyclerView,
          textTitle);
    }
    // id holds the lookup that failed. For example, it is R.id.text_title when the recycler was
    // found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
