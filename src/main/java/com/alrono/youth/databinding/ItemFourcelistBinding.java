/*
 * Binds the item_fourcelist layout: a rounded head image, a bottom LinearLayout, a card
 * LinearLayoutCompat and two text views under a LinearLayoutCompat root. inflate creates the view
 * tree and passes its root to bind. bind resolves all five children by ID and throws
 * NullPointerException with the name of the first one absent. Unlike the other bindings with a
 * lineCardItem, this one finds it by ID; it can still be the root if the root carries that ID,
 * because findViewById also checks the view it is called on.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;

public final class ItemFourcelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imageHead;

  @NonNull
  public final LinearLayout lineBottom;

  /**
   * Resolved by line_card_item rather than taken from the root, so it is the root only if the root
   * itself has that ID.
   */
  @NonNull
  public final LinearLayoutCompat lineCardItem;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  private ItemFourcelistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imageHead, @NonNull LinearLayout lineBottom,
      @NonNull LinearLayoutCompat lineCardItem, @NonNull TextView textContent,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.lineBottom = lineBottom;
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
  public static ItemFourcelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourcelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root for bind. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_fourcelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourcelistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_head;
      RoundedImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      LinearLayout lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      // A missing line_card_item throws here, whereas bindings that alias the root for this field
      // cannot fail at this step.
      id = R.id.line_card_item;
      LinearLayoutCompat lineCardItem = rootView.findViewById(id);
      if (lineCardItem == null) {
        break missingId;
      }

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

      // All five lookups passed. The cast still requires a LinearLayoutCompat root, or
      // ClassCastException is thrown.
      return new ItemFourcelistBinding((LinearLayoutCompat) rootView, imageHead, lineBottom,
          lineCardItem, textContent, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
