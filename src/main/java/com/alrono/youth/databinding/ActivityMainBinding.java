/*
 * Gives typed access to the views of the activity_main layout, whose root is a RelativeLayout. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and pass the root to
 * bind. bind looks up ten children by id and builds the binding only when all are present. Unlike
 * the LinearLayoutCompat-rooted bindings, no field here holds the root a second time.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The image, line and text fields come in three sets sharing the suffixes index, mine and mj,
   * and each is looked up by its own id.
   */
  @NonNull
  public final ImageView imageIndex;

  @NonNull
  public final ImageView imageMine;

  @NonNull
  public final ImageView imageMj;

  @NonNull
  public final LinearLayout lineIndex;

  @NonNull
  public final LinearLayout lineMine;

  @NonNull
  public final LinearLayout lineMj;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textMine;

  @NonNull
  public final TextView textMj;

  /**
   * FrameLayout child found by the view_fragment id; like the others, bind requires it to exist.
   */
  @NonNull
  public final FrameLayout viewFragment;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIndex,
      @NonNull ImageView imageMine, @NonNull ImageView imageMj, @NonNull LinearLayout lineIndex,
      @NonNull LinearLayout lineMine, @NonNull LinearLayout lineMj, @NonNull TextView textIndex,
      @NonNull TextView textMine, @NonNull TextView textMj, @NonNull FrameLayout viewFragment) {
    this.rootView = rootView;
    this.imageIndex = imageIndex;
    this.imageMine = imageMine;
    this.imageMj = imageMj;
    this.lineIndex = lineIndex;
    this.lineMine = lineMine;
    this.lineMj = lineMj;
    this.textIndex = textIndex;
    this.textMine = textMine;
    this.textMj = textMj;
    this.viewFragment = viewFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root comes back detached and gets
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    // Checks run in the order listed, so if both line_mine and text_mj are absent the exception
    // names line_mine.
    missingId: {
      id = R.id.image_index;
      ImageView imageIndex = rootView.findViewById(id);
      if (imageIndex == null) {
        break missingId;
      }

      id = R.id.image_mine;
      ImageView imageMine = rootView.findViewById(id);
      if (imageMine == null) {
        break missingId;
      }

      id = R.id.image_mj;
      ImageView imageMj = rootView.findViewById(id);
      if (imageMj == null) {
        break missingId;
      }

      id = R.id.line_index;
      LinearLayout lineIndex = rootView.findViewById(id);
      if (lineIndex == null) {
        break missingId;
      }

      id = R.id.line_mine;
      LinearLayout lineMine = rootView.findViewById(id);
      if (lineMine == null) {
        break missingId;
      }

      id = R.id.line_mj;
      LinearLayout lineMj = rootView.findViewById(id);
      if (lineMj == null) {
        break missingId;
      }

      id = R.id.text_index;
      TextView textIndex = rootView.findViewById(id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.text_mine;
      TextView textMine = rootView.findViewById(id);
      if (textMine == null) {
        break missingId;
      }

      id = R.id.text_mj;
      TextView textMj = rootView.findViewById(id);
      if (textMj == null) {
        break missingId;
      }

      id = R.id.view_fragment;
      FrameLayout viewFragment = rootView.findViewById(id);
      if (viewFragment == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view.
      return new ActivityMainBinding((RelativeLayout) rootView, imageIndex, imageMine, imageMj,
          lineIndex, lineMine, lineMj, textIndex, textMine, textMj, viewFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example a name ending in
    // "id/image_mj".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
