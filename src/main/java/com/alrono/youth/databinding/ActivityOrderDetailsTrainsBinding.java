/*
 * Turns the activity_order_details_trains layout into one object holding typed references to its
 * root and 26 named views, so callers read fields instead of calling findViewById themselves.
 * Control runs from inflate to bind to the private constructor. The one-argument inflate delegates
 * to the three-argument one, which inflates the layout and hands its root to bind. bind looks up
 * 25 ids under that root in a fixed order and stops at the first one not found, throwing an
 * exception that names it. An instance is built only after every lookup succeeds, so each public
 * field is non-null and final for the life of the binding.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

/**
 * Instances come only from bind, reached directly or through either inflate, because the
 * constructor is private.
 */
public final class ActivityOrderDetailsTrainsBinding implements ViewBinding {
  /**
   * Holds the inflated root that getRoot returns. bind casts it to LinearLayoutCompat, so a root
   * of any other type fails before an instance exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constrainAddress;

  @NonNull
  public final ConstraintLayout constrainItem;

  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSku;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final LinearLayoutCompat lineTransview;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final TextView textAllprice;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textCopy2;

  @NonNull
  public final TextView textKf;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textOrdertime;

  @NonNull
  public final TextView textPaytime;

  @NonNull
  public final TextView textPayway;

  @NonNull
  public final TextView textSfprice;

  @NonNull
  public final TextView textTranslate;

  @NonNull
  public final TextView textYhq;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Not looked up by id: bind assigns the root itself here, so viewParent and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  @NonNull
  public final TextView wlName;

  @NonNull
  public final TextView wlNumber;

  /**
   * Only bind calls this, passing views it has already null-checked, and they are stored without
   * further checks. Many parameters share the type TextView, so a swap in argument order would
   * still compile but bind fields to the wrong views.
   */
  private ActivityOrderDetailsTrainsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constrainAddress, @NonNull ConstraintLayout constrainItem,
      @NonNull NiceImageView imageCourseItem, @NonNull TextView itemNumber,
      @NonNull TextView itemPrice, @NonNull TextView itemSku, @NonNull TextView itemTitle1,
      @NonNull TextView itemTitle2, @NonNull LinearLayoutCompat lineTransview,
      @NonNull TextView receiveAddress, @NonNull TextView textAllprice, @NonNull TextView textCopy,
      @NonNull TextView textCopy2, @NonNull TextView textKf, @NonNull TextView textOrderNumber,
      @NonNull TextView textOrdertime, @NonNull TextView textPaytime, @NonNull TextView textPayway,
      @NonNull TextView textSfprice, @NonNull TextView textTranslate, @NonNull TextView textYhq,
      @NonNull TextView userName, @NonNull TextView userPhone,
      @NonNull LinearLayoutCompat viewParent, @NonNull TextView wlName,
      @NonNull TextView wlNumber) {
    this.rootView = rootView;
    this.constrainAddress = constrainAddress;
    this.constrainItem = constrainItem;
    this.imageCourseItem = imageCourseItem;
    this.itemNumber = itemNumber;
    this.itemPrice = itemPrice;
    this.itemSku = itemSku;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.lineTransview = lineTransview;
    this.receiveAddress = receiveAddress;
    this.textAllprice = textAllprice;
    this.textCopy = textCopy;
    this.textCopy2 = textCopy2;
    this.textKf = textKf;
    this.textOrderNumber = textOrderNumber;
    this.textOrdertime = textOrdertime;
    this.textPaytime = textPaytime;
    this.textPayway = textPayway;
    this.textSfprice = textSfprice;
    this.textTranslate = textTranslate;
    this.textYhq = textYhq;
    this.userName = userName;
    this.userPhone = userPhone;
    this.viewParent = viewParent;
    this.wlName = wlName;
    this.wlNumber = wlNumber;
  }

  /**
   * Returns the same root that was passed to bind. The narrowed return type lets callers use it as
   * a LinearLayoutCompat without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityOrderDetailsTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attaching
    // is kept false here and done by addView below, because inflating with attach set to true
    // would return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_order_details_trains, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsTrainsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing id is the one reported. For example, if
      // both item_sku and wl_name are absent, the exception names item_sku and the later ids are
      // never checked.
      id = R.id.constrain_address;
      // findViewById is generic, so each assignment casts to the declared type. A view with this
      // id but an unrelated class throws ClassCastException instead of reaching the missing-id
      // path.
      ConstraintLayout constrainAddress = rootView.findViewById(id);
      if (constrainAddress == null) {
        break missingId;
      }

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

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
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

      id = R.id.line_transview;
      LinearLayoutCompat lineTransview = rootView.findViewById(id);
      if (lineTransview == null) {
        break missingId;
      }

      id = R.id.receive_address;
      TextView receiveAddress = rootView.findViewById(id);
      if (receiveAddress == null) {
        break missingId;
      }

      id = R.id.text_allprice;
      TextView textAllprice = rootView.findViewById(id);
      if (textAllprice == null) {
        break missingId;
      }

      id = R.id.text_copy;
      TextView textCopy = rootView.findViewById(id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_copy2;
      TextView textCopy2 = rootView.findViewById(id);
      if (textCopy2 == null) {
        break missingId;
      }

      id = R.id.text_kf;
      TextView textKf = rootView.findViewById(id);
      if (textKf == null) {
        break missingId;
      }

      id = R.id.text_order_number;
      TextView textOrderNumber = rootView.findViewById(id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_ordertime;
      TextView textOrdertime = rootView.findViewById(id);
      if (textOrdertime == null) {
        break missingId;
      }

      id = R.id.text_paytime;
      TextView textPaytime = rootView.findViewById(id);
      if (textPaytime == null) {
        break missingId;
      }

      id = R.id.text_payway;
      TextView textPayway = rootView.findViewById(id);
      if (textPayway == null) {
        break missingId;
      }

      id = R.id.text_sfprice;
      TextView textSfprice = rootView.findViewById(id);
      if (textSfprice == null) {
        break missingId;
      }

      id = R.id.text_translate;
      TextView textTranslate = rootView.findViewById(id);
      if (textTranslate == null) {
        break missingId;
      }

      id = R.id.text_yhq;
      TextView textYhq = rootView.findViewById(id);
      if (textYhq == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // This root cast sits between the user_phone and wl_name lookups. A root that isn't a
      // LinearLayoutCompat therefore throws ClassCastException here, after 23 lookups have passed
      // but before wl_name and wl_number are checked.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      id = R.id.wl_name;
      TextView wlName = rootView.findViewById(id);
      if (wlName == null) {
        break missingId;
      }

      id = R.id.wl_number;
      TextView wlNumber = rootView.findViewById(id);
      if (wlNumber == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The root is passed twice, once as
      // rootView and once as viewParent.
      return new ActivityOrderDetailsTrainsBinding((LinearLayoutCompat) rootView, constrainAddress,
          constrainItem, imageCourseItem, itemNumber, itemPrice, itemSku, itemTitle1, itemTitle2,
          lineTransview, receiveAddress, textAllprice, textCopy, textCopy2, textKf, textOrderNumber,
          textOrdertime, textPaytime, textPayway, textSfprice, textTranslate, textYhq, userName,
          userPhone, viewParent, wlName, wlNumber);
    }
    // id still holds the lookup that failed, so the message names that one entry, e.g.
    // "com.alrono.youth:id/wl_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind need no try block. A layout edit
    // that drops or renames one of these ids shows up here at runtime rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
