/*
 * Binds the activity_modify layout, whose LinearLayoutCompat root is also exposed as viewParent.
 * inflate produces the root detached, attaches it to a parent only when asked, and delegates to
 * bind. bind resolves six ids in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Despite its prefix this field is a LinearLayoutCompat; only constrainTitle is a
   * ConstraintLayout, and bind's lookups are typed to match.
   */
  @NonNull
  public final LinearLayoutCompat constrainName;

  @NonNull
  public final ConstraintLayout constrainTitle;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final LinearLayoutCompat viewParent;

  private ActivityModifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat constrainName, @NonNull ConstraintLayout constrainTitle,
      @NonNull EditText editName, @NonNull ImageView imageBack, @NonNull TextView textSave,
      @NonNull TextView titleContent, @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.constrainName = constrainName;
    this.constrainTitle = constrainTitle;
    this.editName = editName;
    this.imageBack = imageBack;
    this.textSave = textSave;
    this.titleContent = titleContent;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs. The attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    // Example: if constrain_name exists but constrain_title does not, id holds
    // R.id.constrain_title at the break, and that name appears in the exception.
    missingId: {
      id = R.id.constrain_name;
      LinearLayoutCompat constrainName = rootView.findViewById(id);
      if (constrainName == null) {
        break missingId;
      }

      id = R.id.constrain_title;
      ConstraintLayout constrainTitle = rootView.findViewById(id);
      if (constrainTitle == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      // The root also serves as viewParent, so the cast fails with ClassCastException if the
      // layout root is another type.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityModifyBinding((LinearLayoutCompat) rootView, constrainName, constrainTitle,
          editName, imageBack, textSave, titleContent, viewParent);
    }
    // Looks up the readable resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
