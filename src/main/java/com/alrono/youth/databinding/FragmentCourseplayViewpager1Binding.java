/*
 * Binds the views of the fragment_courseplay_viewpager1 layout into typed final fields: a
 * RelativeLayout root holding an ExpandableListView, a NestedScrollView and a RecyclerView.
 * Callers either inflate the layout through inflate, which hands the new tree to bind, or pass an
 * existing tree to bind directly. bind looks up each required id and builds the instance only when
 * all three views are found.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class FragmentCourseplayViewpager1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandListview;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCourseplayViewpager1Binding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandListview, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.expandListview = expandListview;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseplayViewpager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseplayViewpager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout parameters while
    // leaving attachment to the flag. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_courseplay_viewpager1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseplayViewpager1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that lookup's id,
    // so the first missing view in lookup order is the one reported and later ids are never
    // checked.
    missingId: {
      id = R.id.expand_listview;
      ExpandableListView expandListview = rootView.findViewById(id);
      if (expandListview == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every required view has been found.
      return new FragmentCourseplayViewpager1Binding((RelativeLayout) rootView, expandListview,
          nestedScrollview, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
