/*
 * Binds the activity_account_fix layout to typed fields. inflate builds the view tree and passes
 * it to bind, which looks up each required child by id and throws as soon as one is absent. The
 * root must be a LinearLayoutCompat, and it is reachable both through getRoot and through the
 * viewParent field, which hold the same object. All fields are final and set once in the private
 * constructor, so an instance can only come from bind or inflate.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;

public final class ActivityAccountFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constrainItem;

  @NonNull
  public final ConstraintLayout constrainName;

  @NonNull
  public final RoundedImageView imageFix;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageRight2;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  /**
   * viewParent is not looked up by id; bind casts the root itself into it, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  private ActivityAccountFixBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constrainItem, @NonNull ConstraintLayout constrainName,
      @NonNull RoundedImageView imageFix, @NonNull ImageView imageRight,
      @NonNull ImageView imageRight2, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.constrainItem = constrainItem;
    this.constrainName = constrainName;
    this.imageFix = imageFix;
    this.imageRight = imageRight;
    this.imageRight2 = imageRight2;
    this.textName = textName;
    this.textPhone = textPhone;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountFixBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done by hand afterwards,
    // so root stays the inflated layout that bind expects; attaching during inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_account_fix, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountFixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when the first null result breaks out of the block,
    // id still names the missing view for the error message below.
    missingId: {
      id = R.id.constrain_item;
      ConstraintLayout constrainItem = rootView.findViewById(id);
      if (constrainItem == null) {
        break missingId;
      }

      id = R.id.constrain_name;
      ConstraintLayout constrainName = rootView.findViewById(id);
      if (constrainName == null) {
        break missingId;
      }

      id = R.id.image_fix;
      RoundedImageView imageFix = rootView.findViewById(id);
      if (imageFix == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.image_right2;
      ImageView imageRight2 = rootView.findViewById(id);
      if (imageRight2 == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayoutCompat, this cast throws ClassCastException.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityAccountFixBinding((LinearLayoutCompat) rootView, constrainItem,
          constrainName, imageFix, imageRight, imageRight2, textName, textPhone, viewParent);
    }
    // getResourceName turns the numeric id into its resource name, so if text_phone is absent the
    // exception message names text_phone rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
