/*
 * Inflates item_tranis_list and binds its image, two text views and its root to typed fields, so a
 * row can be filled without searching the tree again. Each inflate call delegates to bind, which
 * resolves the IDs in order and throws on the first one it cannot find. The root also serves as
 * lineCardItem, so getRoot and that field return one and the same LinearLayoutCompat.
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

public final class ItemTranisListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NiceImageView imageStep;

  /**
   * Holds the same object as rootView. bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat lineCardItem;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textTime;

  private ItemTranisListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NiceImageView imageStep, @NonNull LinearLayoutCompat lineCardItem,
      @NonNull TextView textAddress, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageStep = imageStep;
    this.lineCardItem = lineCardItem;
    this.textAddress = textAddress;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated from it, and the root is added
    // by hand afterwards. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tranis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranisListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_step;
      NiceImageView imageStep = rootView.findViewById(id);
      if (imageStep == null) {
        break missingId;
      }

      // No ID is recorded for this step because it does no lookup. If the root is not a
      // LinearLayoutCompat, it throws a ClassCastException rather than the missing-view error.
      LinearLayoutCompat lineCardItem = (LinearLayoutCompat) rootView;

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      return new ItemTranisListBinding((LinearLayoutCompat) rootView, imageStep, lineCardItem,
          textAddress, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
