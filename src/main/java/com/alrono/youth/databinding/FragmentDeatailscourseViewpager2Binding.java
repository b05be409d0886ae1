/*
 * Binds fragment_deatailscourse_viewpager2, a LinearLayoutCompat root with a RecyclerView and a
 * TextView, into final fields. inflate creates the tree, and bind checks both ids before
 * constructing the binding.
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

public final class FragmentDeatailscourseViewpager2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTop;

  private FragmentDeatailscourseViewpager2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTop) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeatailscourseViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeatailscourseViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_deatailscourse_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeatailscourseViewpager2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // recyclerView is tried before text_top. If both are missing, only R.id.recyclerView is
    // reported, because the first break skips the second lookup.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = rootView.findViewById(id);
      if (textTop == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs after both lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentDeatailscourseViewpager2Binding((LinearLayoutCompat) rootView, recyclerView,
          textTop);
    }
    // getResourceName turns the id left by the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
