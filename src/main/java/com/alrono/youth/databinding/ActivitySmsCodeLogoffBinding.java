/*
 * Binds the activity_sms_code_logoff layout. inflate builds the tree, bind finds the children by
 * id, and the private constructor keeps them in final fields. The root must be a
 * LinearLayoutCompat and is exposed through both getRoot and viewParent. edit1 to edit6 are typed
 * as TextView while edit7 is an EditText, so only edit7 exposes EditText methods without a cast.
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

public final class ActivitySmsCodeLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed TextView; because EditText extends TextView, the layout may declare an EditText here and
   * still bind, but only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView edit1;

  @NonNull
  public final TextView edit2;

  @NonNull
  public final TextView edit3;

  @NonNull
  public final TextView edit4;

  @NonNull
  public final TextView edit5;

  @NonNull
  public final TextView edit6;

  /**
   * The only field typed EditText, so the layout must use EditText or a subclass at edit7.
   */
  @NonNull
  public final EditText edit7;

  @NonNull
  public final TextView textGetCode;

  @NonNull
  public final TextView textPhone;

  /**
   * Set by bind to the root itself rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * edit1 through edit6 share the TextView type, so swapping two arguments here or in bind would
   * still compile; keep the order identical to the call in bind.
   */
  private ActivitySmsCodeLogoffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView edit1, @NonNull TextView edit2, @NonNull TextView edit3,
      @NonNull TextView edit4, @NonNull TextView edit5, @NonNull TextView edit6,
      @NonNull EditText edit7, @NonNull TextView textGetCode, @NonNull TextView textPhone,
      @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.textGetCode = textGetCode;
    this.textPhone = textPhone;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root and uses parent only for layout
    // params; setting attachToParent to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sms_code_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeLogoffBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A missing view breaks out of this block with id left at that view. For example, if edit5 is
    // absent, edit1 to edit4 were found and the message names edit5.
    missingId: {
      id = R.id.edit1;
      TextView edit1 = rootView.findViewById(R.id.edit1);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      TextView edit2 = rootView.findViewById(R.id.edit2);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      TextView edit3 = rootView.findViewById(R.id.edit3);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      TextView edit4 = rootView.findViewById(R.id.edit4);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit5;
      TextView edit5 = rootView.findViewById(R.id.edit5);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit6;
      TextView edit6 = rootView.findViewById(R.id.edit6);
      if (edit6 == null) {
        break missingId;
      }

      id = R.id.edit7;
      EditText edit7 = rootView.findViewById(R.id.edit7);
      if (edit7 == null) {
        break missingId;
      }

      id = R.id.text_getCode;
      TextView textGetCode = rootView.findViewById(R.id.text_getCode);
      if (textGetCode == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(R.id.text_phone);
      if (textPhone == null) {
        break missingId;
      }

      // Cast after every lookup has passed, so a root of another type throws ClassCastException
      // only once all children were found.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivitySmsCodeLogoffBinding((LinearLayoutCompat) rootView, edit1, edit2, edit3,
          edit4, edit5, edit6, edit7, textGetCode, textPhone, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
