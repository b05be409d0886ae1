/*
 * Binds the view_footer layout: a LinearLayout root with a TextView and a ProgressBar. inflate
 * builds the layout and passes its root to bind. bind finds view_foot_more and then
 * view_foot_progress, building the binding only when both are present and otherwise throwing with
 * the name of the first missing id.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ViewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewFootMore;

  @NonNull
  public final ProgressBar viewFootProgress;

  private ViewFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView viewFootMore,
      @NonNull ProgressBar viewFootProgress) {
    this.rootView = rootView;
    this.viewFootMore = viewFootMore;
    this.viewFootProgress = viewFootProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the footer root, not the parent; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, a footer root lacking only view_foot_progress passes the first lookup, then
    // breaks with id equal to R.id.view_foot_progress.
    missingId: {
      id = R.id.view_foot_more;
      TextView viewFootMore = rootView.findViewById(id);
      if (viewFootMore == null) {
        break missingId;
      }

      id = R.id.view_foot_progress;
      // The result is inferred as ProgressBar here. A view with this id of another type throws
      // ClassCastException rather than the missing-view error.
      ProgressBar viewFootProgress = rootView.findViewById(id);
      if (viewFootProgress == null) {
        break missingId;
      }

      return new ViewFooterBinding((LinearLayout) rootView, viewFootMore, viewFootProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
