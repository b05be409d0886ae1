/*
 * Binds the dialog_tvlist_view layout: a LinearLayout root holding a content TextView, a ListView
 * and two action TextViews. Callers either inflate the layout, which delegates to bind, or call
 * bind on an already inflated tree. bind checks the four children in declaration order and only
 * then builds the instance, so its public fields are never null.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class DialogTvlistViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  /**
   * Typed as a ListView, so it takes a ListAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ListView dialogRecycleview;

  @NonNull
  public final TextView textCancle;

  @NonNull
  public final TextView textConfirm;

  private DialogTvlistViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull ListView dialogRecycleview,
      @NonNull TextView textCancle, @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogRecycleview = dialogRecycleview;
    this.textCancle = textCancle;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tvlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvlistViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_recycleview;
      ListView dialogRecycleview = rootView.findViewById(id);
      if (dialogRecycleview == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      TextView textCancle = rootView.findViewById(id);
      if (textCancle == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new DialogTvlistViewBinding((LinearLayout) rootView, dialogContent, dialogRecycleview,
          textCancle, textConfirm);
    }
    // id still holds the value from the failing step, so getResourceName yields its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
