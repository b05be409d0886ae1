/*
 * Gives typed access to the item_share_image layout: two NiceImageView cards and two
 * ConstraintLayout containers under a LinearLayout root. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up all four children in a fixed order and constructs
 * the binding only if every one is found. A missing child stops the search at the first absent id
 * with a NullPointerException naming that resource, so later ids are never checked.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ItemShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imageShareCard;

  @NonNull
  public final NiceImageView imageShareCardShaddow;

  @NonNull
  public final ConstraintLayout lineCard;

  @NonNull
  public final ConstraintLayout lineCardCheck;

  private ItemShareImageBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imageShareCard, @NonNull NiceImageView imageShareCardShaddow,
      @NonNull ConstraintLayout lineCard, @NonNull ConstraintLayout lineCardCheck) {
    this.rootView = rootView;
    this.imageShareCard = imageShareCard;
    this.imageShareCardShaddow = imageShareCardShaddow;
    this.lineCard = lineCard;
    this.lineCardCheck = lineCardCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. For example, if line_card is absent, id still holds
    // R.id.line_card when the break lands, so that name is reported even if line_card_check is
    // also absent.
    missingId: {
      id = R.id.image_share_card;
      NiceImageView imageShareCard = rootView.findViewById(id);
      if (imageShareCard == null) {
        break missingId;
      }

      id = R.id.image_share_card_shaddow;
      NiceImageView imageShareCardShaddow = rootView.findViewById(id);
      if (imageShareCardShaddow == null) {
        break missingId;
      }

      id = R.id.line_card;
      ConstraintLayout lineCard = rootView.findViewById(id);
      if (lineCard == null) {
        break missingId;
      }

      id = R.id.line_card_check;
      ConstraintLayout lineCardCheck = rootView.findViewById(id);
      if (lineCardCheck == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ItemShareImageBinding((LinearLayout) rootView, imageShareCard,
          imageShareCardShaddow, lineCard, lineCardCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
