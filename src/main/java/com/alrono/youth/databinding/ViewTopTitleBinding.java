/*
 * Binds the view_top_title layout: a ConstraintLayout root, also exposed as constrainTitle, plus
 * an ImageView and a TextView. inflate builds the layout and passes its root to bind. bind casts
 * the root, then finds image_back and title_content by id. It returns the binding only when both
 * are found and otherwise throws with the first missing id's name.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ViewTopTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constrainTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView titleContent;

  private ViewTopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainTitle, @NonNull ImageView imageBack,
      @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.constrainTitle = constrainTitle;
    this.imageBack = imageBack;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the title root; an attach requested by the flag is done next
    // by addView.
    View root = inflater.inflate(R.layout.view_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first inside the block, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup. id is still unset here but is always assigned
      // before any break.
      ConstraintLayout constrainTitle = (ConstraintLayout) rootView;

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      return new ViewTopTitleBinding((ConstraintLayout) rootView, constrainTitle, imageBack,
          titleContent);
    }
    // Reached only through a break, so id is always one of the two looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
