/*
 * Exposes the dialog_down_bottomview layout as an object holding its LinearLayout root and two
 * TextViews, text_line1 and text_line3. inflate creates the tree and passes it to bind. bind finds
 * both children by ID and throws instead of returning if either is absent.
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

public final class DialogDownBottomviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLine1;

  @NonNull
  public final TextView textLine3;

  private DialogDownBottomviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textLine1, @NonNull TextView textLine3) {
    this.rootView = rootView;
    this.textLine1 = textLine1;
    this.textLine3 = textLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownBottomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownBottomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_down_bottomview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownBottomviewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // On a break, id is the ID looked up last. If text_line1 is missing, the text_line3 lookup
    // never runs.
    missingId: {
      id = R.id.text_line1;
      TextView textLine1 = rootView.findViewById(id);
      if (textLine1 == null) {
        break missingId;
      }

      id = R.id.text_line3;
      TextView textLine3 = rootView.findViewById(id);
      if (textLine3 == null) {
        break missingId;
      }

      return new DialogDownBottomviewBinding((LinearLayout) rootView, textLine1, textLine3);
    }
    // The exception message carries the resource name of that ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
