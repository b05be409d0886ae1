/*
 * Binds the item_noteimgelist2 layout, a LinearLayout root with a single required NiceImageView
 * child. inflate creates the tree and passes its root to bind, which finds that child and keeps
 * both views in final fields. If the child is missing, bind throws a NullPointerException naming
 * the id instead of returning a partial binding.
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

public final class ItemNoteimgelist2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imageSroview;

  private ItemNoteimgelist2Binding(@NonNull LinearLayout rootView,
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
  public static ItemNoteimgelist2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteimgelist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Adding to it is left to the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_noteimgelist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteimgelist2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image_sroview;
      // image_sroview is the only lookup, so it is the only id the exception below can ever name.
      NiceImageView imageSroview = rootView.findViewById(id);
      if (imageSroview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Any other root type throws
      // ClassCastException here.
      return new ItemNoteimgelist2Binding((LinearLayout) rootView, imageSroview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
