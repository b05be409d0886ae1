/*
 * Binds the item_itmetype layout: a LinearLayoutCompat root and its item_type text view, which
 * bind finds after inflate builds the tree.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ItemItmetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemType;

  private ItemItmetypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItmetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItmetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches the root. attachToParent
    // drives the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_itmetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItmetypeBinding bind(@NonNull View rootView) {
    int id;
    // If item_type is absent, the block is left and the exception message carries that id's
    // resource name.
    missingId: {
      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a wrong root type gives ClassCastException, not
      // the missing-view error.
      return new ItemItmetypeBinding((LinearLayoutCompat) rootView, itemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
