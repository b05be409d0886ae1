/*
 * Binds the dialog_sendfriend_layout layout, a LinearLayout root with two EditTexts and one
 * TextView, into final fields. Both inflate overloads finish in bind, which resolves edit_name,
 * edit_phone and text_oneline_pay once and stores them for direct access.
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

public final class DialogSendfriendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView textOnelinePay;

  private DialogSendfriendLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull TextView textOnelinePay) {
    this.rootView = rootView;
    this.editName = editName;
    this.editPhone = editPhone;
    this.textOnelinePay = textOnelinePay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendfriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached, without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendfriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, because attaching there would make inflate
    // return the parent instead of the layout root that bind expects. If the flag is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_sendfriend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendfriendLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.edit_name;
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.text_oneline_pay;
      TextView textOnelinePay = (TextView) rootView.findViewById(id);
      if (textOnelinePay == null) {
        break missingId;
      }

      return new DialogSendfriendLayoutBinding((LinearLayout) rootView, editName, editPhone,
          textOnelinePay);
    }
    // For a missing phone field, getResourceName returns a package:id/entry name, so the message
    // ends in "id/edit_phone"; the name comes from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
