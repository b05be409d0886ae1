/*
 * Collects the dialog_loading layout's LinearLayout root, an ActivityIndicatorView and a TextView
 * into one object. The inflate overloads create the tree and hand it to bind. bind looks up both
 * children by ID and constructs the object only if neither is missing.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.ActivityIndicatorView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityIndicatorView activityIndicator;

  @NonNull
  public final TextView messageTxt;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityIndicatorView activityIndicator, @NonNull TextView messageTxt) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.messageTxt = messageTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the inflated root even when attachToParent is true.
    // Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // If activity_indicator is missing, id still holds R.id.activity_indicator at the break and
    // message_txt is never looked up.
    missingId: {
      id = R.id.activity_indicator;
      ActivityIndicatorView activityIndicator = rootView.findViewById(id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageTxt = rootView.findViewById(id);
      if (messageTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root of the tree is not a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, activityIndicator, messageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
