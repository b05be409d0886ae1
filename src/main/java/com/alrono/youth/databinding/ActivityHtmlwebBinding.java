/*
 * Wraps the activity_htmlweb layout: inflate builds the views and bind checks for the one required
 * WebView. It returns a holder whose root must be a LinearLayoutCompat, and that root is also
 * exposed as viewParent. A missing webview ends in a NullPointerException that names the id.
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

public final class ActivityHtmlwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat viewParent;

  @NonNull
  public final WebView webview;

  private ActivityHtmlwebBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityHtmlwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it after
    // the root is inflated unattached.
    View root = inflater.inflate(R.layout.activity_htmlweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlwebBinding bind(@NonNull View rootView) {
    // The id being looked up; reported by name if its view is missing.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of the wrong type throws ClassCastException
      // even when webview is also missing.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityHtmlwebBinding((LinearLayoutCompat) rootView, viewParent, webview);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
