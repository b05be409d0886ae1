/*
 * Binds dialog_booksku_layout, a LinearLayout root with a quantity EditText, a MyGridView, two
 * ImageViews and seven TextViews. inflate builds the tree and passes it to bind. bind resolves
 * these eleven children in order and throws a NullPointerException naming the first missing one;
 * otherwise it hands them to the private constructor. Callers then reach each child through its
 * public final field.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.MyGridView;

/**
 * A view binding class for dialog_booksku_layout.xml.
 */
public final class DialogBookskuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final MyGridView gridviewType;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageSku;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNextPay;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSub;

  /**
   * Reachable only through bind, so each argument has already been checked for null.
   */
  private DialogBookskuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editNumber, @NonNull MyGridView gridviewType,
      @NonNull ImageView imageClose, @NonNull ImageView imageSku, @NonNull TextView textAdd,
      @NonNull TextView textHint, @NonNull TextView textName, @NonNull TextView textNextPay,
      @NonNull TextView textNumber, @NonNull TextView textPrice, @NonNull TextView textSub) {
    this.rootView = rootView;
    this.editNumber = editNumber;
    this.gridviewType = gridviewType;
    this.imageClose = imageClose;
    this.imageSku = imageSku;
    this.textAdd = textAdd;
    this.textHint = textHint;
    this.textName = textName;
    this.textNextPay = textNextPay;
    this.textNumber = textNumber;
    this.textPrice = textPrice;
    this.textSub = textSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookskuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookskuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root takes layout params from parent without being added. The
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_booksku_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookskuLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it names the view that failed. For
    // example, if edit_number and gridview_type are found but image_close is not, the thrown
    // message names image_close and no later view is searched.
    int id;
    missingId: {
      id = R.id.edit_number;
      EditText editNumber = rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.gridview_type;
      // The result is assigned to the app's own MyGridView type. If the view with this ID is of
      // another class, the implicit cast here throws ClassCastException instead of the
      // missing-view exception.
      MyGridView gridviewType = rootView.findViewById(id);
      if (gridviewType == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_sku;
      ImageView imageSku = rootView.findViewById(id);
      if (imageSku == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = rootView.findViewById(id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_next_pay;
      TextView textNextPay = rootView.findViewById(id);
      if (textNextPay == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = rootView.findViewById(id);
      if (textSub == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a LinearLayout.
      return new DialogBookskuLayoutBinding((LinearLayout) rootView, editNumber, gridviewType,
          imageClose, imageSku, textAdd, textHint, textName, textNextPay, textNumber, textPrice,
          textSub);
    }
    // getResourceName converts the failing numeric ID into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
