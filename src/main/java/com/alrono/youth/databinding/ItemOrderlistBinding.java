/*
 * Binds the item_orderlist layout, whose LinearLayoutCompat root holds eighteen looked-up
 * children. The root is also exposed as lineItem rather than found as a child. inflate builds the
 * tree and passes its root to bind. bind finds the children in a fixed order and stops at the
 * first absent id with a NullPointerException naming it; otherwise it builds the binding through
 * the private constructor. Callers then read each view from its public final field.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ItemOrderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constrainItem;

  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final TextView itemSku;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  @NonNull
  public final TextView itemTitle5;

  @NonNull
  public final RelativeLayout itemTitle5Parent;

  /**
   * The same object as rootView and getRoot(). bind sets it by a cast rather than a lookup, so it
   * can never be missing.
   */
  @NonNull
  public final LinearLayoutCompat lineItem;

  @NonNull
  public final TextView textCancleOrder;

  @NonNull
  public final TextView textHx;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyText;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textOrderTime;

  @NonNull
  public final TextView textPayStatus;

  @NonNull
  public final LinearLayoutCompat viewType;

  @NonNull
  public final TextView viewTypeContent;

  /**
   * Private, so instances come only from bind, after every one of the eighteen lookups has
   * succeeded.
   */
  private ItemOrderlistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constrainItem, @NonNull NiceImageView imageCourseItem,
      @NonNull TextView itemSku, @NonNull TextView itemTitle1, @NonNull TextView itemTitle2,
      @NonNull TextView itemTitle3, @NonNull TextView itemTitle5,
      @NonNull RelativeLayout itemTitle5Parent, @NonNull LinearLayoutCompat lineItem,
      @NonNull TextView textCancleOrder, @NonNull TextView textHx, @NonNull TextView textMoney,
      @NonNull TextView textMoneyText, @NonNull TextView textOrderNo,
      @NonNull TextView textOrderStatus, @NonNull TextView textOrderTime,
      @NonNull TextView textPayStatus, @NonNull LinearLayoutCompat viewType,
      @NonNull TextView viewTypeContent) {
    this.rootView = rootView;
    this.constrainItem = constrainItem;
    this.imageCourseItem = imageCourseItem;
    this.itemSku = itemSku;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.itemTitle5 = itemTitle5;
    this.itemTitle5Parent = itemTitle5Parent;
    this.lineItem = lineItem;
    this.textCancleOrder = textCancleOrder;
    this.textHx = textHx;
    this.textMoney = textMoney;
    this.textMoneyText = textMoneyText;
    this.textOrderNo = textOrderNo;
    this.textOrderStatus = textOrderStatus;
    this.textOrderTime = textOrderTime;
    this.textPayStatus = textPayStatus;
    this.viewType = viewType;
    this.viewTypeContent = viewTypeContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root passed to bind, which is also the lineItem field.
    return rootView;
  }

  @NonNull
  public static ItemOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the unattached root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only contributes layout params. The addView below
    // performs any attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderlistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow field order. If constrain_item and view_type_content are both absent, only
      // constrain_item is reported.
      id = R.id.constrain_item;
      ConstraintLayout constrainItem = rootView.findViewById(id);
      if (constrainItem == null) {
        break missingId;
      }

      id = R.id.image_course_item;
      NiceImageView imageCourseItem = rootView.findViewById(id);
      if (imageCourseItem == null) {
        break missingId;
      }

      id = R.id.item_sku;
      TextView itemSku = rootView.findViewById(id);
      if (itemSku == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = rootView.findViewById(id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title3;
      TextView itemTitle3 = rootView.findViewById(id);
      if (itemTitle3 == null) {
        break missingId;
      }

      id = R.id.item_title5;
      TextView itemTitle5 = rootView.findViewById(id);
      if (itemTitle5 == null) {
        break missingId;
      }

      // A view with this id that is not a RelativeLayout throws ClassCastException on assignment,
      // not the NullPointerException below.
      id = R.id.item_title5_parent;
      RelativeLayout itemTitle5Parent = rootView.findViewById(id);
      if (itemTitle5Parent == null) {
        break missingId;
      }

      // lineItem is the root itself, so it needs no lookup or null check. id still holds
      // item_title5_parent here, which is harmless because the next step reassigns id before any
      // break can happen.
      LinearLayoutCompat lineItem = (LinearLayoutCompat) rootView;

      id = R.id.text_cancle_order;
      TextView textCancleOrder = rootView.findViewById(id);
      if (textCancleOrder == null) {
        break missingId;
      }

      id = R.id.text_hx;
      TextView textHx = rootView.findViewById(id);
      if (textHx == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_money_text;
      TextView textMoneyText = rootView.findViewById(id);
      if (textMoneyText == null) {
        break missingId;
      }

      // Ids are matched exactly as spelled, so camel-case names like text_orderNo and underscore
      // names like text_order_status are separate entries.
      id = R.id.text_orderNo;
      TextView textOrderNo = rootView.findViewById(id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      TextView textOrderStatus = rootView.findViewById(id);
      if (textOrderStatus == null) {
        break missingId;
      }

      // text_orderTime is looked up by its camel-case name, in the same way as text_orderNo above.
      id = R.id.text_orderTime;
      TextView textOrderTime = rootView.findViewById(id);
      if (textOrderTime == null) {
        break missingId;
      }

      id = R.id.text_pay_status;
      TextView textPayStatus = rootView.findViewById(id);
      if (textPayStatus == null) {
        break missingId;
      }

      id = R.id.view_type;
      LinearLayoutCompat viewType = rootView.findViewById(id);
      if (viewType == null) {
        break missingId;
      }

      id = R.id.view_type_content;
      TextView viewTypeContent = rootView.findViewById(id);
      if (viewTypeContent == null) {
        break missingId;
      }

      // lineItem and rootView are the same object here. Both rely on the view given to bind being
      // a LinearLayoutCompat.
      return new ItemOrderlistBinding((LinearLayoutCompat) rootView, constrainItem,
          imageCourseItem, itemSku, itemTitle1, itemTitle2, itemTitle3, itemTitle5,
          itemTitle5Parent, lineItem, textCancleOrder, textHx, textMoney, textMoneyText, textOrderNo,
          textOrderStatus, textOrderTime, textPayStatus, viewType, viewTypeContent);
    }
    // id holds the first id whose lookup returned null, since each break follows its own
    // assignment. getResourceName gives its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
