/*
 * Binds the activity_test layout, whose root RelativeLayout is the one view it exposes, both
 * through getRoot and as pview.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pview;

  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout pview) {
    this.rootView = rootView;
    this.pview = pview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the layout params; the branch below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so this guard is the one check, and its
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pview is the root itself, cast, so a root of any other type throws ClassCastException.
    RelativeLayout pview = (RelativeLayout) rootView;

    return new ActivityTestBinding((RelativeLayout) rootView, pview);
  }
}
