/*
 * Binds the fragment_gridcalendar_sleep layout to its ConstraintLayout root, a MyGridView and a
 * TextView, using the same view IDs, gridview and text_backgroud, as the grid calendar binding but
 * a separate layout resource. Callers reach bind directly or through inflate, and bind either
 * returns with both views found or throws.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.MyGridView;

public final class FragmentGridcalendarSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final TextView textBackgroud;

  private FragmentGridcalendarSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyGridView gridview, @NonNull TextView textBackgroud) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.textBackgroud = textBackgroud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridcalendarSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
    }

  @NonNull
  public static FragmentGridcalendarSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent; when
    // attachToParent is true a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.fragment_gridcalendar_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }

  @NonNull
  public static FragmentGridcalendarSleepBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps out of this block to the throw, skipping the return, with id left on
    // the ID that failed.
    missingId: {
      id = R.id.gridview;
      MyGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.text_backgroud;
      TextView textBackgroud = rootView.findViewById(id);
      if (textBackgroud == null) {
        break missingId;
      }

      return new FragmentGridcalendarSleepBinding((ConstraintLayout) rootView, gridview,
          textBackgroud);
    }
    // Runs only after a break; resolving id to its resource name makes the exception name the
    // missing view, such as text_backgroud when only the grid was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
