/*
 * Binds the viewpager_adv_viewpager layout: a LinearLayoutCompat root, also exposed as
 * lineCardItem, holding a PhotoView. inflate builds the layout and passes its root to bind. bind
 * finds image_floor_item and throws with that id's name if it is absent.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.alrono.youth.R;

public final class ViewpagerAdvViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as PhotoView, so a view with this id of another class throws ClassCastException in bind.
   */
  @NonNull
  public final PhotoView imageFloorItem;

  @NonNull
  public final LinearLayoutCompat lineCardItem;

  private ViewpagerAdvViewpagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PhotoView imageFloorItem, @NonNull LinearLayoutCompat lineCardItem) {
    this.rootView = rootView;
    this.imageFloorItem = imageFloorItem;
    this.lineCardItem = lineCardItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerAdvViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerAdvViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_adv_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerAdvViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // Only the PhotoView lookup can break out of this block, so the message can only name
    // image_floor_item.
    missingId: {
      id = R.id.image_floor_item;
      PhotoView imageFloorItem = rootView.findViewById(id);
      if (imageFloorItem == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing image is reported before a root of the wrong
      // type is noticed.
      LinearLayoutCompat lineCardItem = (LinearLayoutCompat) rootView;

      return new ViewpagerAdvViewpagerBinding((LinearLayoutCompat) rootView, imageFloorItem,
          lineCardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
