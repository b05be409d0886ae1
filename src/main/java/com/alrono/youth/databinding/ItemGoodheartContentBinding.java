/*
 * Binds the item_goodheart_content layout: a LinearLayout root containing an image, a
 * RecyclerviewAtViewPager2 list and two text views. inflate produces the tree and hands its root
 * to bind. bind resolves each child by ID and either builds the binding or throws
 * NullPointerException naming the first ID not found. lineContentHeart is the root itself, so it
 * and getRoot give the same view.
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
import com.alrono.youth.ui.view.RecyclerviewAtViewPager2;

public final class ItemGoodheartContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAll;

  /**
   * findViewById's generic result is cast to this type on assignment. A view of another class
   * under item_goodheart_recycleList therefore throws ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final RecyclerviewAtViewPager2 itemGoodheartRecycleList;

  @NonNull
  public final LinearLayout lineContentHeart;

  @NonNull
  public final TextView textBookAll;

  @NonNull
  public final TextView titleOne;

  private ItemGoodheartContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAll,
      @NonNull RecyclerviewAtViewPager2 itemGoodheartRecycleList,
      @NonNull LinearLayout lineContentHeart, @NonNull TextView textBookAll,
      @NonNull TextView titleOne) {
    this.rootView = rootView;
    this.imageAll = imageAll;
    this.itemGoodheartRecycleList = itemGoodheartRecycleList;
    this.lineContentHeart = lineContentHeart;
    this.textBookAll = textBookAll;
    this.titleOne = titleOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodheartContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodheartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, must reach bind, so attachToRoot is false. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_goodheart_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodheartContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_all;
      ImageView imageAll = rootView.findViewById(id);
      if (imageAll == null) {
        break missingId;
      }

      id = R.id.item_goodheart_recycleList;
      RecyclerviewAtViewPager2 itemGoodheartRecycleList = rootView.findViewById(id);
      if (itemGoodheartRecycleList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and reused, so this step sets no ID and cannot break out
      // of the block.
      LinearLayout lineContentHeart = (LinearLayout) rootView;

      id = R.id.text_book_all;
      TextView textBookAll = rootView.findViewById(id);
      if (textBookAll == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as lineContentHeart, matching the
      // constructor order.
      return new ItemGoodheartContentBinding((LinearLayout) rootView, imageAll,
          itemGoodheartRecycleList, lineContentHeart, textBookAll, titleOne);
    }
    // id holds image_all, item_goodheart_recycleList, text_book_all or title_one, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
