/*
 * Binds the dialog_share_calendar layout, whose root is a RelativeLayout, into twenty final
 * fields. These fields mix platform widgets, AndroidX containers and two image views from
 * third-party libraries. The inflate overloads create the tree and pass its root to bind, which
 * looks up every id in the order the fields are declared. The binding is constructed only after
 * all twenty lookups succeed, so one missing view makes the whole bind fail.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class DialogShareCalendarBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind's final cast requires the root to
   * be one; a LinearLayout root would throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardLineview;

  @NonNull
  public final TextView dialogText1;

  @NonNull
  public final TextView dialogText3;

  /**
   * NiceImageView here and RoundedImageView below are library classes; the cast in bind requires
   * the view at each id to be that exact type or a subclass, not a plain ImageView.
   */
  @NonNull
  public final NiceImageView imageBackgroud;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final RoundedImageView imageUser;

  @NonNull
  public final ConstraintLayout lineCode;

  @NonNull
  public final LinearLayout lineFriend;

  @NonNull
  public final LinearLayout lineFriendView;

  @NonNull
  public final LinearLayout lineFriendmoments;

  @NonNull
  public final LinearLayout lineLink;

  @NonNull
  public final LinearLayout lineSave;

  @NonNull
  public final TextView textLine3;

  @NonNull
  public final TextView textPrecent;

  @NonNull
  public final TextView textShareCode;

  @NonNull
  public final TextView textShareName;

  @NonNull
  public final TextView textShareStyle;

  @NonNull
  public final TextView textSign;

  @NonNull
  public final TextView textTime;

  /**
   * This is the AppCompat LinearLayoutCompat, a different class from android.widget.LinearLayout,
   * so the view at view_data must be a LinearLayoutCompat or a subclass for the cast to pass.
   */
  @NonNull
  public final LinearLayoutCompat viewData;

  /**
   * Private so that only bind calls it, after all twenty checks; the parameters follow the same
   * order as the lookups there.
   */
  private DialogShareCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardLineview, @NonNull TextView dialogText1, @NonNull TextView dialogText3,
      @NonNull NiceImageView imageBackgroud, @NonNull ImageView imageCode,
      @NonNull RoundedImageView imageUser, @NonNull ConstraintLayout lineCode,
      @NonNull LinearLayout lineFriend, @NonNull LinearLayout lineFriendView,
      @NonNull LinearLayout lineFriendmoments, @NonNull LinearLayout lineLink,
      @NonNull LinearLayout lineSave, @NonNull TextView textLine3, @NonNull TextView textPrecent,
      @NonNull TextView textShareCode, @NonNull TextView textShareName,
      @NonNull TextView textShareStyle, @NonNull TextView textSign, @NonNull TextView textTime,
      @NonNull LinearLayoutCompat viewData) {
    this.rootView = rootView;
    this.cardLineview = cardLineview;
    this.dialogText1 = dialogText1;
    this.dialogText3 = dialogText3;
    this.imageBackgroud = imageBackgroud;
    this.imageCode = imageCode;
    this.imageUser = imageUser;
    this.lineCode = lineCode;
    this.lineFriend = lineFriend;
    this.lineFriendView = lineFriendView;
    this.lineFriendmoments = lineFriendmoments;
    this.lineLink = lineLink;
    this.lineSave = lineSave;
    this.textLine3 = textLine3;
    this.textPrecent = textPrecent;
    this.textShareCode = textShareCode;
    this.textShareName = textShareName;
    this.textShareStyle = textShareStyle;
    this.textSign = textSign;
    this.textTime = textTime;
    this.viewData = viewData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the RelativeLayout root
    // that bind casts. Attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The lookups run in sequence, so a layout missing several ids fails on the earliest one. For
    // example, if both image_code and text_time are absent, the message names image_code and the
    // later lookups never run.
    missingId: {
      id = R.id.card_lineview;
      CardView cardLineview = (CardView) rootView.findViewById(id);
      if (cardLineview == null) {
        break missingId;
      }

      id = R.id.dialog_text1;
      TextView dialogText1 = (TextView) rootView.findViewById(id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.dialog_text3;
      TextView dialogText3 = (TextView) rootView.findViewById(id);
      if (dialogText3 == null) {
        break missingId;
      }

      id = R.id.image_backgroud;
      NiceImageView imageBackgroud = (NiceImageView) rootView.findViewById(id);
      if (imageBackgroud == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = (ImageView) rootView.findViewById(id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.image_user;
      RoundedImageView imageUser = (RoundedImageView) rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.line_code;
      ConstraintLayout lineCode = (ConstraintLayout) rootView.findViewById(id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_friend;
      LinearLayout lineFriend = (LinearLayout) rootView.findViewById(id);
      if (lineFriend == null) {
        break missingId;
      }

      // line_friend_view is a separate id from line_friend just above; each is looked up
      // independently, so both must exist in the layout.
      id = R.id.line_friend_view;
      LinearLayout lineFriendView = (LinearLayout) rootView.findViewById(id);
      if (lineFriendView == null) {
        break missingId;
      }

      id = R.id.line_friendmoments;
      LinearLayout lineFriendmoments = (LinearLayout) rootView.findViewById(id);
      if (lineFriendmoments == null) {
        break missingId;
      }

      id = R.id.line_link;
      LinearLayout lineLink = (LinearLayout) rootView.findViewById(id);
      if (lineLink == null) {
        break missingId;
      }

      id = R.id.line_save;
      LinearLayout lineSave = (LinearLayout) rootView.findViewById(id);
      if (lineSave == null) {
        break missingId;
      }

      id = R.id.text_line3;
      TextView textLine3 = (TextView) rootView.findViewById(id);
      if (textLine3 == null) {
        break missingId;
      }

      id = R.id.text_precent;
      TextView textPrecent = (TextView) rootView.findViewById(id);
      if (textPrecent == null) {
        break missingId;
      }

      id = R.id.text_share_code;
      TextView textShareCode = (TextView) rootView.findViewById(id);
      if (textShareCode == null) {
        break missingId;
      }

      id = R.id.text_share_name;
      TextView textShareName = (TextView) rootView.findViewById(id);
      if (textShareName == null) {
        break missingId;
      }

      id = R.id.text_share_style;
      TextView textShareStyle = (TextView) rootView.findViewById(id);
      if (textShareStyle == null) {
        break missingId;
      }

      id = R.id.text_sign;
      TextView textSign = (TextView) rootView.findViewById(id);
      if (textSign == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_data;
      LinearLayoutCompat viewData = (LinearLayoutCompat) rootView.findViewById(id);
      if (viewData == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return non-null. The root cast to RelativeLayout
      // happens here, so a wrong root type surfaces only after every child id has been found.
      return new DialogShareCalendarBinding((RelativeLayout) rootView, cardLineview, dialogText1,
          dialogText3, imageBackgroud, imageCode, imageUser, lineCode, lineFriend, lineFriendView,
          lineFriendmoments, lineLink, lineSave, textLine3, textPrecent, textShareCode,
          textShareName, textShareStyle, textSign, textTime, viewData);
    }
    // getResourceName turns the id that failed into a package:id/entry name, so a missing
    // view_data yields a message ending in "id/view_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
