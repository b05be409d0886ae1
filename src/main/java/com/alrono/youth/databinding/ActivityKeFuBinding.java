/*
 * Wraps the activity_ke_fu layout, whose root must be a RelativeLayout, in a holder that exposes
 * that root as viewParent and the required WebView as webview. bind is the single place where
 * views are resolved, and both inflate overloads end there.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityKeFuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewParent;

  @NonNull
  public final WebView webview;

  private ActivityKeFuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewParent, @NonNull WebView webview) {
    this.rootView = rootView;
    this.viewParent = viewParent;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent size the root's layout params
    // without adding it; the explicit addView below does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ke_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuBinding bind(@NonNull View rootView) {
    // The id being looked up; reported by name if its view is missing.
    int id;
    missingId: {
      RelativeLayout viewParent = (RelativeLayout) rootView;

      id = R.id.webview;
      // findViewById searches the whole tree under the root; a null result jumps to the error path
      // with id still set to R.id.webview.
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityKeFuBinding((RelativeLayout) rootView, viewParent, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
