/*
 * Binds the views of the dialog_permission_topview layout, whose root is a LinearLayout, into
 * typed final fields. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated root to bind. Both paths end in bind, which finds the two TextViews
 * once, so later code reads fields instead of searching the view tree again.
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

public final class DialogPermissionTopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLine1;

  @NonNull
  public final TextView textLine2;

  private DialogPermissionTopviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textLine1, @NonNull TextView textLine2) {
    this.rootView = rootView;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters and the returned view is the layout root itself. Attaching happens afterwards
    // through addView, which requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.dialog_permission_topview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTopviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.text_line1;
      TextView textLine1 = (TextView) rootView.findViewById(id);
      if (textLine1 == null) {
        break missingId;
      }

      id = R.id.text_line2;
      TextView textLine2 = (TextView) rootView.findViewById(id);
      if (textLine2 == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed to bind is itself a LinearLayout; any other
      // root type throws ClassCastException here, after both child lookups have succeeded.
      return new DialogPermissionTopviewBinding((LinearLayout) rootView, textLine1, textLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
