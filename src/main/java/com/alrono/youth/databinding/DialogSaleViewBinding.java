/*
 * Binds the dialog_sale_view layout, a LinearLayout root holding one CheckBox and five TextViews,
 * into final fields. Both inflate overloads end in bind, which checks all six ids in declaration
 * order before building the object. A binding therefore either has every field set or is never
 * created.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class DialogSaleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView textCancle;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textLinkContent;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private DialogSaleViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxView,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull TextView textCancle,
      @NonNull TextView textConfirm, @NonNull TextView textLinkContent) {
    this.rootView = rootView;
    this.checkBoxView = checkBoxView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.textCancle = textCancle;
    this.textConfirm = textConfirm;
    this.textLinkContent = textLinkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root; when
    // attachToParent is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_sale_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The CheckBox is checked first, so a layout missing both checkBox_view and any TextView
      // reports checkBox_view. If the id exists on a view that is not a CheckBox, the cast throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.checkBox_view;
      CheckBox checkBoxView = (CheckBox) rootView.findViewById(id);
      if (checkBoxView == null) {
        break missingId;
      }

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

      id = R.id.text_link_content;
      TextView textLinkContent = (TextView) rootView.findViewById(id);
      if (textLinkContent == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root cast to LinearLayout is the
      // last check made.
      return new DialogSaleViewBinding((LinearLayout) rootView, checkBoxView, dialogContent,
          dialogTitle, textCancle, textConfirm, textLinkContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
