/*
 * Binds the four TextViews of the dialog_permisson_view layout, under a LinearLayout root, into
 * final fields. The inflate overloads build the layout and pass its root to bind, and bind can
 * also be called alone on a tree inflated elsewhere. Each field is resolved once in bind and is
 * not reassigned afterwards.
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

public final class DialogPermissonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView textCancle;

  @NonNull
  public final TextView textConfirm;

  private DialogPermissonViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull TextView textCancle,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.textCancle = textCancle;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permisson_view, parent, false);
    // Attaching here, instead of passing true to inflate, matters because inflate with attach set
    // returns the parent rather than the layout root, and bind must receive the layout root for
    // its lookups and LinearLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissonViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = (TextView) rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The lookup order decides which id the exception names: if both text_cancle and
      // text_confirm are absent, only text_cancle is reported.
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

      return new DialogPermissonViewBinding((LinearLayout) rootView, dialogContent, dialogTitle,
          textCancle, textConfirm);
    }
    // getResourceName gives a full name of the form package:id/entry, so a missing title produces
    // a message ending in "id/dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
