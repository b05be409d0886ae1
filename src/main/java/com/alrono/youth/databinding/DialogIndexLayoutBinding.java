/*
 * Binds the dialog_index_layout tree to an object with its LinearLayout root, an ImageView, a
 * NiceImageView and a TextView. inflate creates the tree and delegates to bind. bind finds each
 * child by ID and returns the object only when all three exist; otherwise it throws.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class DialogIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCancle;

  /**
   * Held as the NiceImageView type, so the view with ID image_index must be of that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final NiceImageView imageIndex;

  @NonNull
  public final TextView textNext;

  private DialogIndexLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCancle,
      @NonNull NiceImageView imageIndex, @NonNull TextView textNext) {
    this.rootView = rootView;
    this.imageCancle = imageCancle;
    this.imageIndex = imageIndex;
    this.textNext = textNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A break skips the remaining lookups and the constructor, leaving id at the ID whose lookup
    // came back null.
    missingId: {
      id = R.id.image_cancle;
      ImageView imageCancle = rootView.findViewById(id);
      if (imageCancle == null) {
        break missingId;
      }

      id = R.id.image_index;
      NiceImageView imageIndex = rootView.findViewById(id);
      if (imageIndex == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = rootView.findViewById(id);
      if (textNext == null) {
        break missingId;
      }

      return new DialogIndexLayoutBinding((LinearLayout) rootView, imageCancle, imageIndex,
          textNext);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
