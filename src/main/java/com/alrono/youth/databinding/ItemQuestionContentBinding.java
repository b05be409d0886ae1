/*
 * Wraps the item_question_content layout so callers reach its check image and title text through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves both
 * children by id and builds the instance only when both exist. The root itself serves as
 * lineCheckview, so that field and getRoot() return the same object.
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

public final class ItemQuestionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final LinearLayoutCompat lineCheckview;

  @NonNull
  public final TextView textQuestionTitle;

  private ItemQuestionContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageCheck, @NonNull LinearLayoutCompat lineCheckview,
      @NonNull TextView textQuestionTitle) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.lineCheckview = lineCheckview;
    this.textQuestionTitle = textQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // without attaching it; addView attaches it only when asked. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_question_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the id of the first missing view,
    // which the code after the block turns into a resource name.
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a LinearLayoutCompat
      // throws ClassCastException instead of the missing-id exception.
      LinearLayoutCompat lineCheckview = (LinearLayoutCompat) rootView;

      id = R.id.text_question_title;
      TextView textQuestionTitle = rootView.findViewById(id);
      if (textQuestionTitle == null) {
        break missingId;
      }

      return new ItemQuestionContentBinding((LinearLayoutCompat) rootView, imageCheck,
          lineCheckview, textQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
