/*
 * Binds the activity_password_cancale layout: inflate inflates it and passes the root to bind.
 * bind looks up login_password and then text_cancle, and returns an instance only if both are
 * found. A missing id ends in a NullPointerException naming it, and the root serves as both
 * viewParent and getRoot().
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityPasswordCancaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView textCancle;

  /**
   * Not a lookup: this is the root cast to LinearLayoutCompat, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  private ActivityPasswordCancaleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText loginPassword, @NonNull TextView textCancle,
      @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.loginPassword = loginPassword;
    this.textCancle = textCancle;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordCancaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordCancaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView below, so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_password_cancale, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordCancaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // login_password is checked first, so if both views are missing the message names
      // login_password.
      id = R.id.login_password;
      EditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      TextView textCancle = rootView.findViewById(id);
      if (textCancle == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after both lookups pass.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityPasswordCancaleBinding((LinearLayoutCompat) rootView, loginPassword,
          textCancle, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
