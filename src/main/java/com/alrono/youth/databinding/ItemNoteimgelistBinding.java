/*
 * Binds the item_noteimgelist layout, a LinearLayout root holding one required NiceImageView, in
 * the same shape as the list2 binding. inflate builds the tree and hands its root to bind. bind
 * finds the image by id and stores it with the root in final fields, or throws a
 * NullPointerException that names the missing id.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ItemNoteimgelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imageSroview;

  private ItemNoteimgelistBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imageSroview) {
    this.rootView = rootView;
    this.imageSroview = imageSroview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteimgelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteimgelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only provides layout params. The attach itself is
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_noteimgelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteimgelistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image_sroview;
      // Only one view is required, so a layout without image_sroview always ends in the exception
      // naming that id.
      NiceImageView imageSroview = rootView.findViewById(id);
      if (imageSroview == null) {
        break missingId;
      }

      // Works only when the bound root is a LinearLayout; any other root class fails with
      // ClassCastException.
      return new ItemNoteimgelistBinding((LinearLayout) rootView, imageSroview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
