/*
 * Wraps the item_effectlist layout: a LinearLayoutCompat root holding a rounded image and three
 * text views. Callers either inflate it, optionally into a parent, or call bind on a root that is
 * already inflated. Either way they get a binding whose fields point at those children. All four
 * children are required, and the lookups run in a fixed order, so the error names the first one
 * missing.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;

public final class ItemEffectlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imageEffectItem;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final TextView textUserphone;

  @NonNull
  public final TextView textUsertime;

  private ItemEffectlistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imageEffectItem, @NonNull TextView textUsername,
      @NonNull TextView textUserphone, @NonNull TextView textUsertime) {
    this.rootView = rootView;
    this.imageEffectItem = imageEffectItem;
    this.textUsername = textUsername;
    this.textUserphone = textUserphone;
    this.textUsertime = textUsertime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root and not the parent. Passing true
    // for attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_effectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectlistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // If more than one child is missing, only the first in this lookup order is reported, because
    // the first break ends the block.
    missingId: {
      id = R.id.image_effect_item;
      RoundedImageView imageEffectItem = rootView.findViewById(id);
      if (imageEffectItem == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = rootView.findViewById(id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_userphone;
      TextView textUserphone = rootView.findViewById(id);
      if (textUserphone == null) {
        break missingId;
      }

      id = R.id.text_usertime;
      TextView textUsertime = rootView.findViewById(id);
      if (textUsertime == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The root cast still throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemEffectlistBinding((LinearLayoutCompat) rootView, imageEffectItem,
          textUsername, textUserphone, textUsertime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
