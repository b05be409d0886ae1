/*
 * Binds the activity_welcome layout: the root ConstraintLayout, exposed as viewParent as well as
 * through getRoot, and one child found by ID as viewTimer. bind throws a NullPointerException
 * naming view_timer when that child is absent.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final LinearLayoutCompat viewTimer;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewParent, @NonNull LinearLayoutCompat viewTimer) {
    this.rootView = rootView;
    this.viewParent = viewParent;
    this.viewTimer = viewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type throws ClassCastException even
    // when view_timer is present.
    ConstraintLayout viewParent = (ConstraintLayout) rootView;

    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so view_timer may sit at any
      // depth.
      id = R.id.view_timer;
      LinearLayoutCompat viewTimer = rootView.findViewById(id);
      if (viewTimer == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, viewParent, viewTimer);
    }
    // This line is reached only by the break above, with id still holding view_timer's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
