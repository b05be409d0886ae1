/*
 * Binds the expand_parent_view layout, a RelativeLayout root with one ImageView and one TextView
 * found by id. inflate delegates to bind, which returns an instance only if both children exist
 * and otherwise throws, naming the missing id.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ExpandParentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView parentImage;

  @NonNull
  public final TextView parentTextviewId;

  private ExpandParentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView parentImage, @NonNull TextView parentTextviewId) {
    this.rootView = rootView;
    this.parentImage = parentImage;
    this.parentTextviewId = parentTextviewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's LayoutParams. addView runs only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.expand_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandParentViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.parent_image;
      ImageView parentImage = rootView.findViewById(id);
      if (parentImage == null) {
        break missingId;
      }

      id = R.id.parent_textview_id;
      TextView parentTextviewId = rootView.findViewById(id);
      if (parentTextviewId == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type, and
      // it runs only after both lookups succeed.
      return new ExpandParentViewBinding((RelativeLayout) rootView, parentImage, parentTextviewId);
    }
    // With both views absent, the message names parent_image, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
