/*
 * Binds the dialog_onlinetype_layout tree to an object holding its LinearLayout root, a
 * MyGridView, an ImageView and three TextViews. Each inflate overload inflates the layout and
 * hands it to bind, which resolves all five children by ID in field order. The object is
 * constructed only when every lookup returns a view; otherwise bind throws, so callers never get a
 * partly filled instance.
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
import com.alrono.youth.ui.view.MyGridView;

public final class DialogOnlinetypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyGridView, so the view with ID gridview_type must be that class for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final MyGridView gridviewType;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textNextPay;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPrice;

  private DialogOnlinetypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridviewType, @NonNull ImageView imageClose,
      @NonNull TextView textNextPay, @NonNull TextView textNumber, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.gridviewType = gridviewType;
    this.imageClose = imageClose;
    this.textNextPay = textNextPay;
    this.textNumber = textNumber;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlinetypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlinetypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated LinearLayout. The optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.dialog_onlinetype_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlinetypeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Suppose the text_next_pay lookup fails. gridview_type and image_close were already found, id
    // is R.id.text_next_pay at the break, and text_number and text_price are never checked.
    missingId: {
      id = R.id.gridview_type;
      MyGridView gridviewType = rootView.findViewById(id);
      if (gridviewType == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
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

      return new DialogOnlinetypeLayoutBinding((LinearLayout) rootView, gridviewType, imageClose,
          textNextPay, textNumber, textPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
