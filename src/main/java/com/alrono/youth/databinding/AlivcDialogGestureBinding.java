/*
 * Binds the alivc_dialog_gesture layout, exposing a LinearLayout root, an ImageView and a
 * TextView. inflate builds the tree and defers to bind. bind looks up gesture_image, then
 * gesture_text, and throws a NullPointerException naming the first one it cannot find.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class AlivcDialogGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gestureImage;

  @NonNull
  public final TextView gestureText;

  private AlivcDialogGestureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gestureImage, @NonNull TextView gestureText) {
    this.rootView = rootView;
    this.gestureImage = gestureImage;
    this.gestureText = gestureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new tree detached even when a parent is given, so the parent only informs
    // its layout params.
    View root = inflater.inflate(R.layout.alivc_dialog_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogGestureBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    // If both IDs are absent, the message names gesture_image, since it is checked first.
    missingId: {
      id = R.id.gesture_image;
      ImageView gestureImage = rootView.findViewById(id);
      if (gestureImage == null) {
        break missingId;
      }

      id = R.id.gesture_text;
      TextView gestureText = rootView.findViewById(id);
      if (gestureText == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a wrong root type is detected only once both
      // children are found.
      return new AlivcDialogGestureBinding((LinearLayout) rootView, gestureImage, gestureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
