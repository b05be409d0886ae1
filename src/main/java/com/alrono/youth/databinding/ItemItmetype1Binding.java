/*
 * Binds the item_itmetype1 layout: a LinearLayoutCompat root with a NiceImageView and three text
 * views. inflate builds the tree and passes it to bind. bind fetches each child by id in the order
 * image, title1, title2, title3, and returns a binding only when all four exist.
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
import com.shehuan.niv.NiceImageView;

public final class ItemItmetype1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NiceImageView itemImage;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  private ItemItmetype1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull NiceImageView itemImage, @NonNull TextView itemTitle1, @NonNull TextView itemTitle2,
      @NonNull TextView itemTitle3) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItmetype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItmetype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // addView then attaches it only on request, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_itmetype1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItmetype1Binding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id still set to that view's id, so the
    // message names it. For example, a layout lacking item_title2 reports that id even if
    // item_title3 is missing too.
    missingId: {
      id = R.id.item_image;
      NiceImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = rootView.findViewById(id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title3;
      TextView itemTitle3 = rootView.findViewById(id);
      if (itemTitle3 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ItemItmetype1Binding((LinearLayoutCompat) rootView, itemImage, itemTitle1,
          itemTitle2, itemTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
