/*
 * Binds the fragment_courseplay_viewpager2 layout: its NestedScrollView root is exposed both as
 * the root and as nestedScrollview, together with a WebView. inflate builds the tree and passes it
 * to bind, which checks for the WebView before constructing the binding.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class FragmentCourseplayViewpager2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final WebView webview;

  private FragmentCourseplayViewpager2Binding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollview, @NonNull WebView webview) {
    this.rootView = rootView;
    this.nestedScrollview = nestedScrollview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseplayViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseplayViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_courseplay_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseplayViewpager2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    NestedScrollView nestedScrollview = (NestedScrollView) rootView;

    // The root itself stands in for nestedScrollview, so that field and getRoot return the same
    // object. The cast into nestedScrollview has already run, so a root of another type fails with
    // ClassCastException before any lookup rather than with a missing-view error.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentCourseplayViewpager2Binding((NestedScrollView) rootView, nestedScrollview,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
