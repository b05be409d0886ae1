/*
 * Packages the dialog_noteadv_layout tree as an object with its RelativeLayout root, a TextView
 * and a ViewPager2. The inflate overloads create the tree and give it to bind. bind resolves both
 * children by ID and constructs the object only when both are present.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alrono.youth.R;

public final class DialogNoteadvLayoutBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textCurrentnumber;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogNoteadvLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textCurrentnumber, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.textCurrentnumber = textCurrentnumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteadvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteadvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the new RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_noteadv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteadvLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // With text_currentnumber missing, the block exits at once with id on that ID, and the second
    // lookup never runs.
    missingId: {
      id = R.id.text_currentnumber;
      TextView textCurrentnumber = rootView.findViewById(id);
      if (textCurrentnumber == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new DialogNoteadvLayoutBinding((RelativeLayout) rootView, textCurrentnumber,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
