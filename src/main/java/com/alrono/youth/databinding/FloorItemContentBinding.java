/*
 * Binds the floor_item_content layout, whose LinearLayoutCompat root carries a NiceImageView and
 * three TextViews. inflate creates the tree and hands it to bind. bind looks up the children in
 * order and builds the instance only when all are present. The root is exposed twice, through
 * getRoot and through lineFloorContentItem, and both are the same object.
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

public final class FloorItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NiceImageView imageFloorItem;

  /**
   * Holds the root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayoutCompat lineFloorContentItem;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleContentNumber;

  @NonNull
  public final TextView titleContentTips;

  private FloorItemContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NiceImageView imageFloorItem, @NonNull LinearLayoutCompat lineFloorContentItem,
      @NonNull TextView titleContent, @NonNull TextView titleContentNumber,
      @NonNull TextView titleContentTips) {
    this.rootView = rootView;
    this.imageFloorItem = imageFloorItem;
    this.lineFloorContentItem = lineFloorContentItem;
    this.titleContent = titleContent;
    this.titleContentNumber = titleContentNumber;
    this.titleContentTips = titleContentTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only when asked; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.floor_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorItemContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.image_floor_item;
      NiceImageView imageFloorItem = rootView.findViewById(id);
      if (imageFloorItem == null) {
        break missingId;
      }

      // This cast runs after the image lookup, so a missing image_floor_item is reported before a
      // wrong root type would throw ClassCastException.
      LinearLayoutCompat lineFloorContentItem = (LinearLayoutCompat) rootView;

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_content_number;
      TextView titleContentNumber = rootView.findViewById(id);
      if (titleContentNumber == null) {
        break missingId;
      }

      id = R.id.title_content_tips;
      TextView titleContentTips = rootView.findViewById(id);
      if (titleContentTips == null) {
        break missingId;
      }

      return new FloorItemContentBinding((LinearLayoutCompat) rootView, imageFloorItem,
          lineFloorContentItem, titleContent, titleContentNumber, titleContentTips);
    }
    // For example, with only title_content_tips absent, the first three lookups succeed and the
    // message names title_content_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
