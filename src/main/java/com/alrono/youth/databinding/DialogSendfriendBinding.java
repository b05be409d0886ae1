/*
 * Binds the dialog_sendfriend layout, a LinearLayout root with one EditText and three TextViews,
 * into final fields. The inflate overloads build the tree and pass its root to bind. bind resolves
 * dialog_content, edit_phone, text_cancle and text_confirm in that order and constructs the
 * binding only when all four exist.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class DialogSendfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  /**
   * Typed as EditText, so if edit_phone is placed on a plain TextView or another view, bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView textCancle;

  @NonNull
  public final TextView textConfirm;

  private DialogSendfriendBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogContent,
      @NonNull EditText editPhone, @NonNull TextView textCancle, @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.editPhone = editPhone;
    this.textCancle = textCancle;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is deferred to addView so that
    // bind receives the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sendfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendfriendBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = (TextView) rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      TextView textCancle = (TextView) rootView.findViewById(id);
      if (textCancle == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = (TextView) rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root is cast to LinearLayout
      // last, so a wrong root type fails only once every child has been found.
      return new DialogSendfriendBinding((LinearLayout) rootView, dialogContent, editPhone,
          textCancle, textConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
