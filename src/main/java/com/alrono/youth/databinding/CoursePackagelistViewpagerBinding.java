/*
 * Holds references into the course_packagelist_viewpager layout: a LinearLayoutCompat root and the
 * RecyclerView inside it. inflate builds the tree and delegates to bind. bind requires the
 * RecyclerView to be present and throws a NullPointerException naming its resource otherwise.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

/**
 * A view binding class for course_packagelist_viewpager.xml.
 */
public final class CoursePackagelistViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the private rootView, because bind assigns the root itself rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  private CoursePackagelistViewpagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackagelistViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePackagelistViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attaching, when requested, happens through addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.course_packagelist_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePackagelistViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so the failure path below can name this resource if
      // findViewById returns null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new CoursePackagelistViewpagerBinding((LinearLayoutCompat) rootView, recyclerView,
          viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
