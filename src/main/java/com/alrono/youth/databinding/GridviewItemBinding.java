/*
 * Binds the gridview_item layout, whose LinearLayout root is also exposed as gridviewItemView,
 * together with an image, two text views and a ConstraintLayout found beneath it. The inflate
 * overloads create the tree and delegate to bind. Bind returns a holder only when all four
 * looked-up children exist; otherwise it throws with the name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class GridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ItemImage;

  @NonNull
  public final TextView ItemText;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout gridviewItemView;

  @NonNull
  public final ConstraintLayout imgTitle;

  private GridviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ItemImage,
      @NonNull TextView ItemText, @NonNull TextView count, @NonNull LinearLayout gridviewItemView,
      @NonNull ConstraintLayout imgTitle) {
    this.rootView = rootView;
    this.ItemImage = ItemImage;
    this.ItemText = ItemText;
    this.count = count;
    this.gridviewItemView = gridviewItemView;
    this.imgTitle = imgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself; addView below does that when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ItemImage;
      ImageView ItemImage = rootView.findViewById(id);
      if (ItemImage == null) {
        break missingId;
      }

      id = R.id.ItemText;
      TextView ItemText = rootView.findViewById(id);
      if (ItemText == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this view, so id is not updated and this step
      // cannot break out. Only a root that is not a LinearLayout fails, with ClassCastException.
      LinearLayout gridviewItemView = (LinearLayout) rootView;

      id = R.id.img_title;
      ConstraintLayout imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      return new GridviewItemBinding((LinearLayout) rootView, ItemImage, ItemText, count,
          gridviewItemView, imgTitle);
    }
    // If count is missing, id holds R.id.count, since the checks run ItemImage, ItemText, count,
    // img_title in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
