/*
 * Binds the dialog_share_bottomview layout, a LinearLayout root containing three LinearLayout
 * children and one TextView, into final fields. inflate builds the tree and delegates to bind.
 * bind searches the root's subtree for each id in order and builds the binding only when all four
 * are found.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class DialogShareBottomviewBinding implements ViewBinding {
  /**
   * Shares the LinearLayout type with three of the child fields, but it is the view handed to
   * bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineFriend;

  @NonNull
  public final LinearLayout lineFriendmoments;

  @NonNull
  public final LinearLayout lineSave;

  @NonNull
  public final TextView textLine3;

  private DialogShareBottomviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineFriend, @NonNull LinearLayout lineFriendmoments,
      @NonNull LinearLayout lineSave, @NonNull TextView textLine3) {
    this.rootView = rootView;
    this.lineFriend = lineFriend;
    this.lineFriendmoments = lineFriendmoments;
    this.lineSave = lineSave;
    this.textLine3 = textLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_share_bottomview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.line_friend;
      // findViewById checks the root itself before its descendants, so if the root carried the id
      // line_friend, lineFriend would be the root view.
      LinearLayout lineFriend = (LinearLayout) rootView.findViewById(id);
      if (lineFriend == null) {
        break missingId;
      }

      id = R.id.line_friendmoments;
      LinearLayout lineFriendmoments = (LinearLayout) rootView.findViewById(id);
      if (lineFriendmoments == null) {
        break missingId;
      }

      id = R.id.line_save;
      LinearLayout lineSave = (LinearLayout) rootView.findViewById(id);
      if (lineSave == null) {
        break missingId;
      }

      id = R.id.text_line3;
      TextView textLine3 = (TextView) rootView.findViewById(id);
      if (textLine3 == null) {
        break missingId;
      }

      return new DialogShareBottomviewBinding((LinearLayout) rootView, lineFriend,
          lineFriendmoments, lineSave, textLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
