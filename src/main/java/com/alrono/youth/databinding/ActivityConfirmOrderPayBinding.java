/*
 * Gives typed access to the views of the confirm-order-pay layout, whose root is a RelativeLayout,
 * so callers use fields instead of calling findViewById themselves. Both inflate overloads end in
 * bind, which can also be called on a root inflated elsewhere. bind looks up each required child
 * by resource id in a fixed order and passes them all, with the root, to the private constructor.
 * If any child is absent, bind stops at the first missing one and throws a NullPointerException
 * naming that id, so no binding is ever built with a null field. Every field is final and set
 * once.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ActivityConfirmOrderPayBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind also stores this same object in
   * viewParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constrainYh;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final EditText editOrderbz;

  @NonNull
  public final ImageView iconAddLeft;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Declared as NiceImageView, so the layout must give image_order_item that class or a subclass;
   * a view of any other class under that id makes bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final NiceImageView imageOrderItem;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout itemPriceLine;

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

  @NonNull
  public final TextView itemTitleSku;

  @NonNull
  public final ConstraintLayout lineAddress;

  @NonNull
  public final LinearLayoutCompat lineNumberview;

  @NonNull
  public final LinearLayoutCompat lineOfflineStyle;

  @NonNull
  public final ConstraintLayout lineWx;

  @NonNull
  public final EditText offlineName;

  @NonNull
  public final TextView personCount;

  @NonNull
  public final LinearLayout radioOffline;

  @NonNull
  public final ImageView radioOfflineImage;

  @NonNull
  public final LinearLayout radioOnline;

  @NonNull
  public final ImageView radioOnlineImage;

  @NonNull
  public final TextView sendPerson;

  @NonNull
  public final EditText sendPersonPhone;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOrderhint;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView textPriceAll;

  @NonNull
  public final TextView textSub;

  @NonNull
  public final TextView textYhContent;

  /**
   * bind does not find this by id: it is the root view itself, so it always refers to the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout viewParent;

  @NonNull
  public final LinearLayoutCompat viewType;

  @NonNull
  public final TextView viewTypeContent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many parameters share a type, for example twenty TextViews and five EditTexts, so
   * swapping two of them in the call from bind would still compile. Adding a view means changing
   * the field, this parameter list and that call together.
   */
  private ActivityConfirmOrderPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constrainYh, @NonNull EditText editNumber,
      @NonNull EditText editOrderbz, @NonNull ImageView iconAddLeft, @NonNull ImageView imageLogo,
      @NonNull NiceImageView imageOrderItem, @NonNull ImageView imageRight,
      @NonNull LinearLayout itemPriceLine, @NonNull TextView itemTitle1,
      @NonNull TextView itemTitle2, @NonNull TextView itemTitle3, @NonNull TextView itemTitle5,
      @NonNull RelativeLayout itemTitle5Parent, @NonNull TextView itemTitleSku,
      @NonNull ConstraintLayout lineAddress, @NonNull LinearLayoutCompat lineNumberview,
      @NonNull LinearLayoutCompat lineOfflineStyle, @NonNull ConstraintLayout lineWx,
      @NonNull EditText offlineName, @NonNull TextView personCount,
      @NonNull LinearLayout radioOffline, @NonNull ImageView radioOfflineImage,
      @NonNull LinearLayout radioOnline, @NonNull ImageView radioOnlineImage,
      @NonNull TextView sendPerson, @NonNull EditText sendPersonPhone, @NonNull TextView textAdd,
      @NonNull TextView textAddress, @NonNull TextView textName, @NonNull TextView textOrderhint,
      @NonNull TextView textPay, @NonNull TextView textPriceAll, @NonNull TextView textSub,
      @NonNull TextView textYhContent, @NonNull RelativeLayout viewParent,
      @NonNull LinearLayoutCompat viewType, @NonNull TextView viewTypeContent) {
    this.rootView = rootView;
    this.constrainYh = constrainYh;
    this.editNumber = editNumber;
    this.editOrderbz = editOrderbz;
    this.iconAddLeft = iconAddLeft;
    this.imageLogo = imageLogo;
    this.imageOrderItem = imageOrderItem;
    this.imageRight = imageRight;
    this.itemPriceLine = itemPriceLine;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.itemTitle5 = itemTitle5;
    this.itemTitle5Parent = itemTitle5Parent;
    this.itemTitleSku = itemTitleSku;
    this.lineAddress = lineAddress;
    this.lineNumberview = lineNumberview;
    this.lineOfflineStyle = lineOfflineStyle;
    this.lineWx = lineWx;
    this.offlineName = offlineName;
    this.personCount = personCount;
    this.radioOffline = radioOffline;
    this.radioOfflineImage = radioOfflineImage;
    this.radioOnline = radioOnline;
    this.radioOnlineImage = radioOnlineImage;
    this.sendPerson = sendPerson;
    this.sendPersonPhone = sendPersonPhone;
    this.textAdd = textAdd;
    this.textAddress = textAddress;
    this.textName = textName;
    this.textOrderhint = textOrderhint;
    this.textPay = textPay;
    this.textPriceAll = textPriceAll;
    this.textSub = textSub;
    this.textYhContent = textYhContent;
    this.viewParent = viewParent;
    this.viewType = viewType;
    this.viewTypeContent = viewTypeContent;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root
   * without a cast.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
   * is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityConfirmOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActivityConfirmOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than parent. parent is
    // still passed so that the root's LayoutParams are built for that container type.
    View root = inflater.inflate(R.layout.activity_confirm_order_pay, parent, false);
    // Attaching is done here by hand, which appends root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id can throw after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing; it works on any existing root of this layout. findViewById searches rootView
   * and its descendants, so each required id must occur in that subtree; if an id repeats, the
   * first match found is used.
   */
  @NonNull
  public static ActivityConfirmOrderPayBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any break skips the return and jumps to the error code after the block, so
    // one throw serves every lookup.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if edit_number and text_pay are both absent, the message names edit_number, and text_pay
      // is never checked.
      id = R.id.constrain_yh;
      // The generic findViewById result is cast to the local variable's type on assignment, so a
      // view with this id but another class throws ClassCastException here.
      ConstraintLayout constrainYh = rootView.findViewById(id);
      if (constrainYh == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.edit_orderbz;
      EditText editOrderbz = rootView.findViewById(id);
      if (editOrderbz == null) {
        break missingId;
      }

      id = R.id.icon_add_left;
      ImageView iconAddLeft = rootView.findViewById(id);
      if (iconAddLeft == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_order_item;
      NiceImageView imageOrderItem = rootView.findViewById(id);
      if (imageOrderItem == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.item_price_line;
      LinearLayout itemPriceLine = rootView.findViewById(id);
      if (itemPriceLine == null) {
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

      id = R.id.item_title5_parent;
      RelativeLayout itemTitle5Parent = rootView.findViewById(id);
      if (itemTitle5Parent == null) {
        break missingId;
      }

      id = R.id.item_title_sku;
      TextView itemTitleSku = rootView.findViewById(id);
      if (itemTitleSku == null) {
        break missingId;
      }

      id = R.id.line_address;
      ConstraintLayout lineAddress = rootView.findViewById(id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_numberview;
      LinearLayoutCompat lineNumberview = rootView.findViewById(id);
      if (lineNumberview == null) {
        break missingId;
      }

      id = R.id.line_offline_style;
      LinearLayoutCompat lineOfflineStyle = rootView.findViewById(id);
      if (lineOfflineStyle == null) {
        break missingId;
      }

      id = R.id.line_wx;
      ConstraintLayout lineWx = rootView.findViewById(id);
      if (lineWx == null) {
        break missingId;
      }

      id = R.id.offline_name;
      EditText offlineName = rootView.findViewById(id);
      if (offlineName == null) {
        break missingId;
      }

      id = R.id.person_count;
      TextView personCount = rootView.findViewById(id);
      if (personCount == null) {
        break missingId;
      }

      id = R.id.radio_offline;
      LinearLayout radioOffline = rootView.findViewById(id);
      if (radioOffline == null) {
        break missingId;
      }

      id = R.id.radio_offline_image;
      ImageView radioOfflineImage = rootView.findViewById(id);
      if (radioOfflineImage == null) {
        break missingId;
      }

      id = R.id.radio_online;
      LinearLayout radioOnline = rootView.findViewById(id);
      if (radioOnline == null) {
        break missingId;
      }

      id = R.id.radio_online_image;
      ImageView radioOnlineImage = rootView.findViewById(id);
      if (radioOnlineImage == null) {
        break missingId;
      }

      id = R.id.send_person;
      TextView sendPerson = rootView.findViewById(id);
      if (sendPerson == null) {
        break missingId;
      }

      id = R.id.send_person_phone;
      EditText sendPersonPhone = rootView.findViewById(id);
      if (sendPersonPhone == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = rootView.findViewById(id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_orderhint;
      TextView textOrderhint = rootView.findViewById(id);
      if (textOrderhint == null) {
        break missingId;
      }

      id = R.id.text_pay;
      TextView textPay = rootView.findViewById(id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.text_price_all;
      TextView textPriceAll = rootView.findViewById(id);
      if (textPriceAll == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = rootView.findViewById(id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.text_yh_content;
      TextView textYhContent = rootView.findViewById(id);
      if (textYhContent == null) {
        break missingId;
      }

      // The root is cast, not looked up. If bind is given a view that is not a RelativeLayout,
      // this throws ClassCastException even though every earlier child was found.
      RelativeLayout viewParent = (RelativeLayout) rootView;

      // These two lookups come after the root cast, so a root of the wrong type fails before
      // view_type and view_type_content are checked.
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

      // Reached only when every lookup succeeded. rootView is cast again for the first argument,
      // so rootView and viewParent end up as the same object.
      return new ActivityConfirmOrderPayBinding((RelativeLayout) rootView, constrainYh, editNumber,
          editOrderbz, iconAddLeft, imageLogo, imageOrderItem, imageRight, itemPriceLine,
          itemTitle1, itemTitle2, itemTitle3, itemTitle5, itemTitle5Parent, itemTitleSku,
          lineAddress, lineNumberview, lineOfflineStyle, lineWx, offlineName, personCount,
          radioOffline, radioOfflineImage, radioOnline, radioOnlineImage, sendPerson,
          sendPersonPhone, textAdd, textAddress, textName, textOrderhint, textPay, textPriceAll,
          textSub, textYhContent, viewParent, viewType, viewTypeContent);
    }
    // getResourceName gives the full package:type/name form, for example
    // "com.alrono.youth:id/edit_number".
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId has the same name as the block label; Java keeps labels and variables in
    // separate namespaces, so the two do not clash. The exception is unchecked and reaches the
    // caller of bind or inflate unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
