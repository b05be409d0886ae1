/*
 * Binds the dialog_selectph_layout layout, a LinearLayout root with three TextViews, into final
 * fields. inflate creates the tree and delegates to bind, and bind alone works on a tree inflated
 * elsewhere, resolving btn_cancel, choosePhoto and takePhoto in that order.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class DialogSelectphLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView choosePhoto;

  @NonNull
  public final TextView takePhoto;

  private DialogSelectphLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView choosePhoto, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.choosePhoto = choosePhoto;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selectph_layout, parent, false);
    // Attachment is done here rather than by inflate so that bind always receives the layout root;
    // a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectphLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.choosePhoto;
      TextView choosePhoto = (TextView) rootView.findViewById(id);
      if (choosePhoto == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      TextView takePhoto = (TextView) rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      return new DialogSelectphLayoutBinding((LinearLayout) rootView, btnCancel, choosePhoto,
          takePhoto);
    }
    // The id variable still holds the last id tried, so the message names exactly the view whose
    // lookup returned null, for example one ending in "id/choosePhoto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
