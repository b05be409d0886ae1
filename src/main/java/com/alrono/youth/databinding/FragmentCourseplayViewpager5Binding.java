/*
 * Binds fragment_courseplay_viewpager5, a LinearLayoutCompat root holding one RecyclerView, into a
 * final field. inflate builds the tree, and bind checks that the RecyclerView exists before
 * creating the binding.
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

public final class FragmentCourseplayViewpager5Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewTimeValues;

  private FragmentCourseplayViewpager5Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewTimeValues) {
    this.rootView = rootView;
    this.recyclerViewTimeValues = recyclerViewTimeValues;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseplayViewpager5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseplayViewpager5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_courseplay_viewpager5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseplayViewpager5Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, the break path can only report R.id.recyclerView_timeValues.
    missingId: {
      id = R.id.recyclerView_timeValues;
      RecyclerView recyclerViewTimeValues = rootView.findViewById(id);
      if (recyclerViewTimeValues == null) {
        break missingId;
      }

      // The root cast runs after the lookup succeeds, so a root that is not a LinearLayoutCompat
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentCourseplayViewpager5Binding((LinearLayoutCompat) rootView,
          recyclerViewTimeValues);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
