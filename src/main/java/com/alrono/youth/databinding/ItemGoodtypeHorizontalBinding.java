/*
 * Binds the item_goodtype_horizontal layout: a LinearLayout root with an image, a RelativeLayout
 * and two text views. Callers use an inflate overload, or call bind on an existing root. bind
 * resolves the image, the relative layout and both texts by ID in that order. It throws
 * NullPointerException naming the first one missing; otherwise it returns an instance whose fields
 * are all non-null. lineGoodHorizontal is an alias of the root, not a separate child.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ItemGoodtypeHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView itemHorizontalImage;

  @NonNull
  public final LinearLayout lineGoodHorizontal;

  /**
   * Typed as RelativeLayout. A different view class under relative_price fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout relativePrice;

  @NonNull
  public final TextView textHeartNumber;

  @NonNull
  public final TextView textPrice;

  private ItemGoodtypeHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView itemHorizontalImage, @NonNull LinearLayout lineGoodHorizontal,
      @NonNull RelativeLayout relativePrice, @NonNull TextView textHeartNumber,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.itemHorizontalImage = itemHorizontalImage;
    this.lineGoodHorizontal = lineGoodHorizontal;
    this.relativePrice = relativePrice;
    this.textHeartNumber = textHeartNumber;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodtypeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodtypeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the parent would break the root cast in bind, so attachToRoot is false. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goodtype_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodtypeHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Only the first missing ID is reported, because every failed lookup breaks out of the block
    // at once with id set to it.
    missingId: {
      id = R.id.item_horizontal_image;
      NiceImageView itemHorizontalImage = rootView.findViewById(id);
      if (itemHorizontalImage == null) {
        break missingId;
      }

      // Reusing the root needs no lookup, so id keeps the previous value and no null check is
      // needed.
      LinearLayout lineGoodHorizontal = (LinearLayout) rootView;

      id = R.id.relative_price;
      RelativeLayout relativePrice = rootView.findViewById(id);
      if (relativePrice == null) {
        break missingId;
      }

      id = R.id.text_heart_number;
      TextView textHeartNumber = rootView.findViewById(id);
      if (textHeartNumber == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      return new ItemGoodtypeHorizontalBinding((LinearLayout) rootView, itemHorizontalImage,
          lineGoodHorizontal, relativePrice, textHeartNumber, textPrice);
    }
    // For example, if text_price is absent, the message ends with id/text_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
