/*
 * Binds dialog_comment_bottomview, a LinearLayout root holding two TextViews, an EditText and a
 * RecyclerView, all required. inflate builds the tree and calls bind. bind resolves the four
 * children in a fixed order and throws a NullPointerException naming the first missing one;
 * otherwise it passes them to the private constructor.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

/**
 * A view binding class for dialog_comment_bottomview.xml.
 */
public final class DialogCommentBottomviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCommit;

  @NonNull
  public final EditText editextComment;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final TextView textNumberLength;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private DialogCommentBottomviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCommit, @NonNull EditText editextComment,
      @NonNull RecyclerView recyclerViewPhoto, @NonNull TextView textNumberLength) {
    this.rootView = rootView;
    this.commentCommit = commentCommit;
    this.editextComment = editextComment;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.textNumberLength = textNumberLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBottomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBottomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached with parent supplying layout params. When attachToParent is true, the
    // addView below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_comment_bottomview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBottomviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if comment_commit and editext_comment resolve but recyclerView_photo does not, the message
    // names recyclerView_photo and text_number_length is never searched.
    int id;
    missingId: {
      id = R.id.comment_commit;
      TextView commentCommit = rootView.findViewById(id);
      if (commentCommit == null) {
        break missingId;
      }

      id = R.id.editext_comment;
      EditText editextComment = rootView.findViewById(id);
      if (editextComment == null) {
        break missingId;
      }

      id = R.id.recyclerView_photo;
      RecyclerView recyclerViewPhoto = rootView.findViewById(id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.text_number_length;
      TextView textNumberLength = rootView.findViewById(id);
      if (textNumberLength == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new DialogCommentBottomviewBinding((LinearLayout) rootView, commentCommit,
          editextComment, recyclerViewPhoto, textNumberLength);
    }
    // Converts the failing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
