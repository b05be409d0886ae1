/*
 * Binds the fragment_teacher_viewpager1 layout, whose NestedScrollView root wraps a single
 * WebView. inflate creates the tree and bind finds the WebView by id; a missing WebView raises
 * NullPointerException naming its id.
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

public final class FragmentTeacherViewpager1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final WebView webview;

  private FragmentTeacherViewpager1Binding(@NonNull NestedScrollView rootView,
      @NonNull WebView webview) {
    // Both values come from bind, which passes them only after the lookup succeeded.
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherViewpager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherViewpager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is returned. When attaching, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_teacher_viewpager1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherViewpager1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.webview;
      // Found anywhere below the root, since findViewById searches the whole subtree.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a NestedScrollView.
      return new FragmentTeacherViewpager1Binding((NestedScrollView) rootView, webview);
    }
    // Reports the missing view by resource name, ending in "id/webview", rather than by raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
