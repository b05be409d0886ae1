/*
 * Wraps the item_help_content layout. inflate builds the view tree, bind looks up the required
 * child views by id, and the resulting instance holds them as final fields for the caller to fill.
 * The root must be a LinearLayoutCompat, and lineCardItem is that same root object rather than a
 * separate child.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ItemHelpContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lineCardItem;

  @NonNull
  public final ConstraintLayout lineHelpItem;

  @NonNull
  public final TextView textTitle;

  private ItemHelpContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lineCardItem, @NonNull ConstraintLayout lineHelpItem,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.lineCardItem = lineCardItem;
    this.lineHelpItem = lineHelpItem;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_help_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpContentBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-id error.
    LinearLayoutCompat lineCardItem = (LinearLayoutCompat) rootView;

    int id;
    // id always holds the last id tried. Breaking out of this block sends that id to the error
    // below, so the message names the first required view that was not found.
    missingId: {
      id = R.id.line_helpItem;
      ConstraintLayout lineHelpItem = rootView.findViewById(id);
      if (lineHelpItem == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemHelpContentBinding((LinearLayoutCompat) rootView, lineCardItem, lineHelpItem,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
