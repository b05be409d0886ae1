/*
 * Binds the item_comment_photo_edit layout, rooted in a LinearLayoutCompat, to four child views:
 * two LinearLayoutCompat containers, a close ImageView and a RoundedImageView. The inflate
 * overloads create the tree and pass its root to bind. bind fetches each child by ID in turn and
 * builds the binding only when all four exist. Any absent child stops the lookups and raises a
 * NullPointerException naming that child's resource.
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

public final class ItemCommentPhotoEditBinding implements ViewBinding {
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

  private ItemCommentPhotoEditBinding(@NonNull LinearLayoutCompat rootView,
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
    return rootView;
  }

  /**
   * With no parent, the root gets no container LayoutParams and is attached nowhere; the caller
   * adds getRoot() where needed.
   */
  @NonNull
  public static ItemCommentPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root, which bind requires, while
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_comment_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPhotoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // findViewById's result is cast at assignment. If the view under constrain_imagecontent is
      // not a LinearLayoutCompat, this throws ClassCastException rather than being reported as
      // missing.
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

      // Reaching here means all four lookups returned views; the root is cast to
      // LinearLayoutCompat only now.
      return new ItemCommentPhotoEditBinding((LinearLayoutCompat) rootView, constrainImagecontent,
          imageClose, imageSroview, lineAddDefault);
    }
    // Example: with image_close absent, id still equals R.id.image_close, and the message ends in
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
