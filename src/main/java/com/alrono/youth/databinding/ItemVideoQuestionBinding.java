/*
 * Inflates item_video_question and binds an answer RecyclerView and three text views to typed
 * fields. inflate produces the view, and bind checks the four IDs in order, throwing a
 * NullPointerException that names the first absent one. Only a complete set reaches the
 * constructor.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ItemVideoQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child bound here that is not a TextView. Nothing in this class sets its adapter.
   */
  @NonNull
  public final RecyclerView recycleviewAnswer;

  @NonNull
  public final TextView textQuestionAnswer;

  @NonNull
  public final TextView textQuestionJx;

  @NonNull
  public final TextView textQuestionTitle;

  private ItemVideoQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recycleviewAnswer, @NonNull TextView textQuestionAnswer,
      @NonNull TextView textQuestionJx, @NonNull TextView textQuestionTitle) {
    this.rootView = rootView;
    this.recycleviewAnswer = recycleviewAnswer;
    this.textQuestionAnswer = textQuestionAnswer;
    this.textQuestionJx = textQuestionJx;
    this.textQuestionTitle = textQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params; a caller that
   * needs them should use the three-argument overload.
   */
  @NonNull
  public static ItemVideoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params derived from the
    // parent and still returns the inflated root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_video_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if text_question_jx is missing, the first two lookups pass, id is set to
    // R.id.text_question_jx, the break skips text_question_title, and the message names
    // text_question_jx.
    missingId: {
      id = R.id.recycleview_answer;
      RecyclerView recycleviewAnswer = rootView.findViewById(id);
      if (recycleviewAnswer == null) {
        break missingId;
      }

      id = R.id.text_question_answer;
      TextView textQuestionAnswer = rootView.findViewById(id);
      if (textQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.text_question_jx;
      TextView textQuestionJx = rootView.findViewById(id);
      if (textQuestionJx == null) {
        break missingId;
      }

      id = R.id.text_question_title;
      TextView textQuestionTitle = rootView.findViewById(id);
      if (textQuestionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise a
      // ClassCastException is thrown.
      return new ItemVideoQuestionBinding((LinearLayoutCompat) rootView, recycleviewAnswer,
          textQuestionAnswer, textQuestionJx, textQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
