/*
 * Binds the item_mj_horizontal layout: a LinearLayout root, also exposed as lineMjHorizontal,
 * holding a play icon, a NiceImageView and a price text inside a RelativeLayout. inflate builds
 * the tree and hands it to bind. bind looks up four child ids in order and builds the binding only
 * if every lookup succeeds.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ItemMjHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final NiceImageView itemHorizontalImage;

  /**
   * Alias of rootView; bind takes it from the root, not by id.
   */
  @NonNull
  public final LinearLayout lineMjHorizontal;

  @NonNull
  public final RelativeLayout relativePrice;

  @NonNull
  public final TextView textPrice;

  private ItemMjHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconPlay,
      @NonNull NiceImageView itemHorizontalImage, @NonNull LinearLayout lineMjHorizontal,
      @NonNull RelativeLayout relativePrice, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.itemHorizontalImage = itemHorizontalImage;
    this.lineMjHorizontal = lineMjHorizontal;
    this.relativePrice = relativePrice;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMjHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMjHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_mj_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMjHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the right view. For example, with
    // icon_play and item_horizontal_image found but relative_price missing, the message names
    // relative_price.
    missingId: {
      id = R.id.icon_play;
      ImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.item_horizontal_image;
      NiceImageView itemHorizontalImage = rootView.findViewById(id);
      if (itemHorizontalImage == null) {
        break missingId;
      }

      // Cast, not a lookup: a non-LinearLayout root throws ClassCastException here, after the
      // first two lookups succeed.
      LinearLayout lineMjHorizontal = (LinearLayout) rootView;

      id = R.id.relative_price;
      RelativeLayout relativePrice = rootView.findViewById(id);
      if (relativePrice == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      return new ItemMjHorizontalBinding((LinearLayout) rootView, iconPlay, itemHorizontalImage,
          lineMjHorizontal, relativePrice, textPrice);
    }
    // Resolves the numeric id to its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
