/*
 * Holds the views of the item_index_floor layout, whose LinearLayout root also serves as
 * lineContentIndex. inflate creates the tree from the layout resource and hands it to bind. bind
 * checks six required child ids in a fixed order and builds the instance only when every one is
 * found; otherwise it throws, naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ItemIndexFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAll;

  @NonNull
  public final RecyclerView itemFloorRecycleList;

  /**
   * Same object as rootView; bind takes it from the root itself rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout lineContentIndex;

  @NonNull
  public final RelativeLayout relayCir;

  @NonNull
  public final TextView textFloorAll;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  private ItemIndexFloorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAll,
      @NonNull RecyclerView itemFloorRecycleList, @NonNull LinearLayout lineContentIndex,
      @NonNull RelativeLayout relayCir, @NonNull TextView textFloorAll, @NonNull TextView titleOne,
      @NonNull TextView titleTwo) {
    this.rootView = rootView;
    this.imageAll = imageAll;
    this.itemFloorRecycleList = itemFloorRecycleList;
    this.lineContentIndex = lineContentIndex;
    this.relayCir = relayCir;
    this.textFloorAll = textFloorAll;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The manual addView below does it
    // instead, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexFloorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the error below reports exactly
    // the id whose view was null. For example, if title_one is missing, the ids for image_all
    // through text_floor_all have passed and id names title_one.
    missingId: {
      id = R.id.image_all;
      ImageView imageAll = rootView.findViewById(id);
      if (imageAll == null) {
        break missingId;
      }

      id = R.id.item_floor_recycleList;
      RecyclerView itemFloorRecycleList = rootView.findViewById(id);
      if (itemFloorRecycleList == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout lineContentIndex = (LinearLayout) rootView;

      id = R.id.relay_cir;
      RelativeLayout relayCir = rootView.findViewById(id);
      if (relayCir == null) {
        break missingId;
      }

      id = R.id.text_floor_all;
      TextView textFloorAll = rootView.findViewById(id);
      if (textFloorAll == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = rootView.findViewById(id);
      if (titleTwo == null) {
        break missingId;
      }

      return new ItemIndexFloorBinding((LinearLayout) rootView, imageAll, itemFloorRecycleList,
          lineContentIndex, relayCir, textFloorAll, titleOne, titleTwo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
