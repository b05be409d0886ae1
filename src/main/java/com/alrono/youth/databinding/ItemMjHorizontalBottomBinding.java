/*
 * Binds the item_mj_horizontal_bottom layout: a LinearLayout root, also exposed as
 * lineMjHorizontal, with a play icon, a NiceImageView and two hot-item text views. bind checks
 * icon_play, item_horizontal_image, text_hot_item and text_hot_item_number in that order. The
 * first missing one aborts with a NullPointerException naming it, so a returned binding has every
 * field set.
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

public final class ItemMjHorizontalBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final NiceImageView itemHorizontalImage;

  /**
   * Same view as rootView, taken from the root in bind.
   */
  @NonNull
  public final LinearLayout lineMjHorizontal;

  @NonNull
  public final TextView textHotItem;

  @NonNull
  public final TextView textHotItemNumber;

  private ItemMjHorizontalBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconPlay, @NonNull NiceImageView itemHorizontalImage,
      @NonNull LinearLayout lineMjHorizontal, @NonNull TextView textHotItem,
      @NonNull TextView textHotItemNumber) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.itemHorizontalImage = itemHorizontalImage;
    this.lineMjHorizontal = lineMjHorizontal;
    this.textHotItem = textHotItem;
    this.textHotItemNumber = textHotItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMjHorizontalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMjHorizontalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mj_horizontal_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMjHorizontalBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all lookups. Any break skips construction and leaves id at the view
    // that was not found.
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

      // The root is cast rather than searched, so it must be a LinearLayout; otherwise
      // ClassCastException occurs here, after two lookups pass.
      LinearLayout lineMjHorizontal = (LinearLayout) rootView;

      id = R.id.text_hot_item;
      TextView textHotItem = rootView.findViewById(id);
      if (textHotItem == null) {
        break missingId;
      }

      id = R.id.text_hot_item_number;
      TextView textHotItemNumber = rootView.findViewById(id);
      if (textHotItemNumber == null) {
        break missingId;
      }

      return new ItemMjHorizontalBottomBinding((LinearLayout) rootView, iconPlay, itemHorizontalImage,
          lineMjHorizontal, textHotItem, textHotItemNumber);
    }
    // The exception names the id as a resource name; for example, it names text_hot_item_number if
    // that lookup alone failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
