/*
 * Holds the item_address_list layout: a LinearLayoutCompat root, also exposed as lineItem, plus an
 * image and four text views found below it. Both inflate overloads build the tree and pass it to
 * bind. Bind fills every field or throws naming the first child id not found. The private
 * constructor only stores what bind found.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageChange;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final LinearLayoutCompat lineItem;

  @NonNull
  public final TextView textTag;

  private ItemAddressListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageChange, @NonNull TextView itemAddress, @NonNull TextView itemName,
      @NonNull TextView itemPhone, @NonNull LinearLayoutCompat lineItem,
      @NonNull TextView textTag) {
    this.rootView = rootView;
    this.imageChange = imageChange;
    this.itemAddress = itemAddress;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.lineItem = lineItem;
    this.textTag = textTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only for layout parameters. The optional addView below
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Checked in the order image_change, item_address, item_name, item_phone, text_tag; id keeps
    // the last id tried so the error can report it.
    int id;
    missingId: {
      id = R.id.image_change;
      ImageView imageChange = rootView.findViewById(id);
      if (imageChange == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      // The root itself fills lineItem without a lookup, so id still holds R.id.item_phone here
      // and this step never breaks out.
      LinearLayoutCompat lineItem = (LinearLayoutCompat) rootView;

      id = R.id.text_tag;
      TextView textTag = rootView.findViewById(id);
      if (textTag == null) {
        break missingId;
      }

      return new ItemAddressListBinding((LinearLayoutCompat) rootView, imageChange, itemAddress,
          itemName, itemPhone, lineItem, textTag);
    }
    // For example, when item_name is absent, the lookups for image_change and item_address
    // succeed, the break leaves id at R.id.item_name, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
