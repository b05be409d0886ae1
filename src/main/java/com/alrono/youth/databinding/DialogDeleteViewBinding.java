/*
 * Turns a dialog_delete_view tree into an object with its LinearLayout root and four TextViews.
 * Callers inflate the layout through either inflate overload, which hands the new tree to bind, or
 * call bind on a tree they already hold. bind looks the children up in a fixed order and
 * constructs the object only when all four are present.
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

public final class DialogDeleteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView textCancle;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textLine;

  private DialogDeleteViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView textCancle,
      @NonNull TextView textConfirm, @NonNull TextView textLine) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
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
  public static DialogDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so root
    // stays the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_delete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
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

      // Throws ClassCastException if the tree passed to bind does not have a LinearLayout at its
      // root.
      return new DialogDeleteViewBinding((LinearLayout) rootView, dialogContent, textCancle,
          textConfirm, textLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
