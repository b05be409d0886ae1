/*
 * Binds the activity_store_jf layout, which has one looked-up child, a WebView, under a
 * LinearLayoutCompat root exposed through both getRoot and viewParent. inflate builds the tree,
 * and bind finds the web view before constructing the binding.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityStoreJfBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat viewParent;

  @NonNull
  public final WebView webview;

  private ActivityStoreJfBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat viewParent, @NonNull WebView webview) {
    this.rootView = rootView;
    this.viewParent = viewParent;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreJfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_store_jf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreJfBinding bind(@NonNull View rootView) {
    // The root itself serves as viewParent; only the web view is looked up.
    LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

    // The root cast above runs before the lookup, so a root of the wrong type fails with
    // ClassCastException before webview is checked.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new ActivityStoreJfBinding((LinearLayoutCompat) rootView, viewParent, webview);
    }
    // Reached only when webview is null; the message names its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
