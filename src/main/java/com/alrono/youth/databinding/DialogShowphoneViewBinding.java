/*
 * Wraps the dialog_showphone_view layout. inflate builds the view tree from the layout resource,
 * bind finds the five required TextViews by id under the root, and the private constructor stores
 * them in final fields so callers reach them without further lookups. Every path to an instance
 * goes through bind, so an instance holds all five views. A layout lacking one of them fails at
 * binding time with an exception naming the id, rather than later with a null field.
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

public final class DialogShowphoneViewBinding implements ViewBinding {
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

  @NonNull
  public final TextView textLine;

  private DialogShowphoneViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull TextView textCancle, @NonNull TextView textConfirm, @NonNull TextView textLine) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.textCancle = textCancle;
    this.textConfirm = textConfirm;
    this.textLine = textLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowphoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is left detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowphoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply LayoutParams during
    // inflation while this method controls attachment. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_showphone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowphoneViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      TextView textCancle = rootView.findViewById(id);
      if (textCancle == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_line;
      TextView textLine = rootView.findViewById(id);
      if (textLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all five lookups succeed.
      return new DialogShowphoneViewBinding((LinearLayout) rootView, dialogContent, dialogTitle,
          textCancle, textConfirm, textLine);
    }
    // This line is reached only through break, so id holds the last id tried. For example, with
    // text_cancle and text_confirm both absent, the message names text_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
