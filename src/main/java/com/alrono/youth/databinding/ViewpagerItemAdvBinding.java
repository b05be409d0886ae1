/*
 * Binds the viewpager_item_adv layout: a LinearLayoutCompat root, also exposed as lineCardItem,
 * with a PhotoView and a ScrollView inside it. inflate builds the layout and passes its root to
 * bind. bind finds image_floor_item and then scrollView, and builds the binding only when both
 * exist; otherwise it throws with the first missing id's name.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.alrono.youth.R;

public final class ViewpagerItemAdvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PhotoView imageFloorItem;

  /**
   * This is the root itself; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat lineCardItem;

  @NonNull
  public final ScrollView scrollView;

  private ViewpagerItemAdvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PhotoView imageFloorItem, @NonNull LinearLayoutCompat lineCardItem,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.imageFloorItem = imageFloorItem;
    this.lineCardItem = lineCardItem;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItemAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerItemAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. Attaching happens
    // below only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_item_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItemAdvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, a root lacking both children breaks on image_floor_item, so scrollView is never
    // searched and only the image is named.
    missingId: {
      id = R.id.image_floor_item;
      PhotoView imageFloorItem = rootView.findViewById(id);
      if (imageFloorItem == null) {
        break missingId;
      }

      // No id is set for this step, so a cast failure throws ClassCastException rather than the
      // missing-view message.
      LinearLayoutCompat lineCardItem = (LinearLayoutCompat) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ViewpagerItemAdvBinding((LinearLayoutCompat) rootView, imageFloorItem,
          lineCardItem, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
