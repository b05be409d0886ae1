/*
 * Gives typed access to the views of the item_details_teacher layout: a rounded head image and two
 * text views inside a LinearLayoutCompat root. inflate creates the tree and delegates to bind.
 * bind looks up the image and both texts by ID and throws NullPointerException naming the first
 * one it cannot find. lineCardItem is not looked up; it is the root itself, so that field and
 * getRoot return the same view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;

public final class ItemDetailsTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imageHead;

  /**
   * Alias of the root view, set by cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayoutCompat lineCardItem;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  private ItemDetailsTeacherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imageHead, @NonNull LinearLayoutCompat lineCardItem,
      @NonNull TextView textContent, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.lineCardItem = lineCardItem;
    this.textContent = textContent;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees that root is the layout's own root view. addView then
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_details_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsTeacherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_head;
      RoundedImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      // Taken directly from the root, so this step can never lead to the missing-view path and
      // leaves id unchanged.
      LinearLayoutCompat lineCardItem = (LinearLayoutCompat) rootView;

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new ItemDetailsTeacherBinding((LinearLayoutCompat) rootView, imageHead, lineCardItem,
          textContent, textName);
    }
    // id here is whichever of image_head, text_content or text_name failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
