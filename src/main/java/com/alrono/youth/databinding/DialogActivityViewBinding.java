/*
 * Binds the dialog_activity_view layout, a LinearLayout root holding one required ImageView. The
 * inflate overloads create the tree and call bind, which either returns a binding or throws a
 * NullPointerException naming the absent image view.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

/**
 * A view binding class for dialog_activity_view.xml.
 */
public final class DialogActivityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageActivity;

  private DialogActivityViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageActivity) {
    this.rootView = rootView;
    this.imageActivity = imageActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the addView below is the only place the root gets attached. A null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.dialog_activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_activity;
      ImageView imageActivity = rootView.findViewById(id);
      if (imageActivity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new DialogActivityViewBinding((LinearLayout) rootView, imageActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
