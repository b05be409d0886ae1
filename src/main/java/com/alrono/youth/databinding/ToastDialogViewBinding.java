/*
 * Binds the toast_dialog_view layout: a LinearLayoutCompat root holding an ImageView and a
 * TextView. inflate creates the layout and gives its root to bind. bind finds image_admire and
 * then toast_txt, returning a binding only when both exist and otherwise throwing with the first
 * missing id's name.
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

public final class ToastDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageAdmire;

  @NonNull
  public final TextView toastTxt;

  private ToastDialogViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageAdmire, @NonNull TextView toastTxt) {
    this.rootView = rootView;
    this.imageAdmire = imageAdmire;
    this.toastTxt = toastTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root. The attach, when wanted, follows
    // via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If image_admire is absent, the block is left at once with id equal to R.id.image_admire, and
    // toast_txt is never searched.
    missingId: {
      id = R.id.image_admire;
      ImageView imageAdmire = rootView.findViewById(id);
      if (imageAdmire == null) {
        break missingId;
      }

      id = R.id.toast_txt;
      TextView toastTxt = rootView.findViewById(id);
      if (toastTxt == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A missing child is therefore
      // reported before a root of the wrong type can throw ClassCastException.
      return new ToastDialogViewBinding((LinearLayoutCompat) rootView, imageAdmire, toastTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
