/*
 * Binds the item_index_hotcourse layout: a LinearLayout root, also exposed as lineCard, holding an
 * image, a RecyclerView and a title text. bind looks up the three child ids in order and fails on
 * the first one missing. A caller therefore gets either a binding with every field set or an
 * exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ItemIndexHotcourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAll;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView itemTitleIndex;

  /**
   * Alias of rootView, not a distinct child.
   */
  @NonNull
  public final LinearLayout lineCard;

  private ItemIndexHotcourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAll,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView itemTitleIndex,
      @NonNull LinearLayout lineCard) {
    this.rootView = rootView;
    this.imageAll = imageAll;
    this.itemRecyclerView = itemRecyclerView;
    this.itemTitleIndex = itemTitleIndex;
    this.lineCard = lineCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexHotcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexHotcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if asked, happens through addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_index_hotcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexHotcourseBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip construction and fall through to the throw, carrying
    // the id last assigned.
    missingId: {
      id = R.id.image_all;
      ImageView imageAll = rootView.findViewById(id);
      if (imageAll == null) {
        break missingId;
      }

      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_title_index;
      TextView itemTitleIndex = rootView.findViewById(id);
      if (itemTitleIndex == null) {
        break missingId;
      }

      // Cast rather than looked up, since lineCard is the root itself. A non-LinearLayout root
      // throws ClassCastException here, after the three lookups have passed.
      LinearLayout lineCard = (LinearLayout) rootView;

      return new ItemIndexHotcourseBinding((LinearLayout) rootView, imageAll, itemRecyclerView,
          itemTitleIndex, lineCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
