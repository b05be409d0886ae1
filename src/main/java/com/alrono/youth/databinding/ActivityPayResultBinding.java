/*
 * Binds the activity_pay_result layout. The one-argument inflate delegates with no parent, while
 * the three-argument one inflates the layout and optionally adds the root to a parent. bind then
 * resolves five ids under that root, null-checking each in turn; the first miss breaks out to a
 * NullPointerException carrying that id's resource name. On success the private constructor stores
 * the five views with the root, which is exposed both as viewParent and through getRoot.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView btnTop;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textContent1;

  @NonNull
  public final TextView textContent2;

  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * Called only from bind with views that are already checked, so it stores them as given. Several
   * parameters share the type TextView, so their order must match the fields they fill.
   */
  private ActivityPayResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnBottom, @NonNull TextView btnTop, @NonNull ImageView imageStatus,
      @NonNull TextView textContent1, @NonNull TextView textContent2,
      @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.imageStatus = imageStatus;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params based on the parent,
    // while keeping the inflated view as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    // addView is called on parent, so attachToParent true with a null parent cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      TextView btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      TextView btnTop = rootView.findViewById(id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.image_status;
      // If a view with id image_status exists but is not an ImageView, the implicit cast from the
      // generic findViewById throws ClassCastException rather than taking the missing-id path.
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      // text_content1 is checked before text_content2, so with both missing the message names
      // text_content1.
      id = R.id.text_content1;
      TextView textContent1 = rootView.findViewById(id);
      if (textContent1 == null) {
        break missingId;
      }

      id = R.id.text_content2;
      TextView textContent2 = rootView.findViewById(id);
      if (textContent2 == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass; a root that isn't a
      // LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityPayResultBinding((LinearLayoutCompat) rootView, btnBottom, btnTop,
          imageStatus, textContent1, textContent2, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
