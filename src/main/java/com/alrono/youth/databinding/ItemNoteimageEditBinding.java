/*
 * Wraps the inflated item_noteimage_edit layout so its views are reached through fields rather
 * than repeated findViewById calls. inflate builds the view tree and passes its root to bind. bind
 * finds four required child views by id and stores them, with the LinearLayoutCompat root, in
 * final fields. bind can also be called directly on a root that was inflated elsewhere, provided
 * it holds the same ids.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;

public final class ItemNoteimageEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat constrainImagecontent;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RoundedImageView imageSroview;

  @NonNull
  public final LinearLayoutCompat lineAddDefault;

  private ItemNoteimageEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat constrainImagecontent, @NonNull ImageView imageClose,
      @NonNull RoundedImageView imageSroview, @NonNull LinearLayoutCompat lineAddDefault) {
    this.rootView = rootView;
    this.constrainImagecontent = constrainImagecontent;
    this.imageClose = imageClose;
    this.imageSroview = imageSroview;
    this.lineAddDefault = lineAddDefault;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact view that was passed to bind, so it is the top of the tree that the four
    // child fields live in.
    return rootView;
  }

  @NonNull
  public static ItemNoteimageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the new root is attached to nothing and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteimageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The attach, when
    // asked for, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_noteimage_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteimageEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found. For example, if image_close is absent, the exception names image_close, not
      // constrain_imagecontent.
      id = R.id.constrain_imagecontent;
      LinearLayoutCompat constrainImagecontent = rootView.findViewById(id);
      if (constrainImagecontent == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_sroview;
      RoundedImageView imageSroview = rootView.findViewById(id);
      if (imageSroview == null) {
        break missingId;
      }

      id = R.id.line_add_default;
      LinearLayoutCompat lineAddDefault = rootView.findViewById(id);
      if (lineAddDefault == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast requires the view passed to bind
      // to be a LinearLayoutCompat, or a ClassCastException is thrown.
      return new ItemNoteimageEditBinding((LinearLayoutCompat) rootView, constrainImagecontent,
          imageClose, imageSroview, lineAddDefault);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
