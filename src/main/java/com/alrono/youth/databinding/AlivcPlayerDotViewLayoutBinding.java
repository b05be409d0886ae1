/*
 * Wraps one inflated dot layout so callers get typed access to its RelativeLayout root and the
 * ImageView inside it. Both inflate overloads build the view tree and hand it to bind, which looks
 * up the image by id and throws a NullPointerException naming the id when it is absent.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class AlivcPlayerDotViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dotViewRoot;

  @NonNull
  public final ImageView viewDot;

  private AlivcPlayerDotViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dotViewRoot, @NonNull ImageView viewDot) {
    this.rootView = rootView;
    // dotViewRoot is the same object as rootView, so dotViewRoot and getRoot() return one view.
    this.dotViewRoot = dotViewRoot;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcPlayerDotViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcPlayerDotViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's attributes, while false
    // keeps the root detached until the addView call below.
    View root = inflater.inflate(R.layout.alivc_player_dot_view_layout, parent, false);
    // The one-argument overload passes null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcPlayerDotViewLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the dot_view_root layout.
    RelativeLayout dotViewRoot = (RelativeLayout) rootView;

    ImageView viewDot = rootView.findViewById(R.id.view_dot);
    if (viewDot == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_dot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AlivcPlayerDotViewLayoutBinding((RelativeLayout) rootView, dotViewRoot, viewDot);
  }
}
