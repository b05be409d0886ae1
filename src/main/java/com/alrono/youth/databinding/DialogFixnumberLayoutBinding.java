/*
 * Gives typed access to the dialog_fixnumber_layout tree: a LinearLayout root, four TextViews and
 * one EditText. Each inflate overload builds the tree and passes it to bind, and bind can also be
 * called on an existing tree. bind resolves the five children by ID in field order and builds the
 * object only after all five are found, so every public field is filled once construction returns.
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

public final class DialogFixnumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAdd;

  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final EditText dialogEdit;

  @NonNull
  public final TextView dialogSub;

  private DialogFixnumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAdd, @NonNull TextView dialogCancle,
      @NonNull TextView dialogConfirm, @NonNull EditText dialogEdit,
      @NonNull TextView dialogSub) {
    this.rootView = rootView;
    this.dialogAdd = dialogAdd;
    this.dialogCancle = dialogCancle;
    this.dialogConfirm = dialogConfirm;
    this.dialogEdit = dialogEdit;
    this.dialogSub = dialogSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixnumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixnumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fixnumber_layout, parent, false);
    // Attaching after inflation keeps root pointing at the inflated layout. A null parent with
    // attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixnumberLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A break carries the failed ID out. With dialog_confirm missing, for instance, dialog_add and
    // dialog_cancle were found and id is R.id.dialog_confirm.
    missingId: {
      id = R.id.dialog_add;
      TextView dialogAdd = rootView.findViewById(id);
      if (dialogAdd == null) {
        break missingId;
      }

      id = R.id.dialog_cancle;
      TextView dialogCancle = rootView.findViewById(id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = rootView.findViewById(id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_edit;
      // The generic findViewById result is cast on assignment. A dialog_edit view that is not an
      // EditText therefore throws ClassCastException rather than breaking out.
      EditText dialogEdit = rootView.findViewById(id);
      if (dialogEdit == null) {
        break missingId;
      }

      id = R.id.dialog_sub;
      TextView dialogSub = rootView.findViewById(id);
      if (dialogSub == null) {
        break missingId;
      }

      return new DialogFixnumberLayoutBinding((LinearLayout) rootView, dialogAdd, dialogCancle,
          dialogConfirm, dialogEdit, dialogSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
