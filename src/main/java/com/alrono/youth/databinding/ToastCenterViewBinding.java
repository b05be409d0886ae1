/*
 * Wraps the toast_center_view layout, whose root is the TextView also exposed as toastTxt. inflate
 * builds the layout and bind wraps its root without any id lookup.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ToastCenterViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the root view itself, so text set here changes the layout's only view.
   */
  @NonNull
  public final TextView toastTxt;

  private ToastCenterViewBinding(@NonNull TextView rootView, @NonNull TextView toastTxt) {
    this.rootView = rootView;
    this.toastTxt = toastTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCenterViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". Past this check, the
    // only failure left is a ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView toastTxt = (TextView) rootView;

    return new ToastCenterViewBinding((TextView) rootView, toastTxt);
  }
}
