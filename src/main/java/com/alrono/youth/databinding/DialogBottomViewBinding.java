/*
 * Binds dialog_bottom_view: a LinearLayout root holding a LinearLayout and a TextView, both
 * required. inflate creates the tree, and bind resolves the two children. bind returns a binding
 * or throws a NullPointerException naming whichever child is missing first.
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

/**
 * A view binding class for dialog_bottom_view.xml.
 */
public final class DialogBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCloseDialog;

  @NonNull
  public final TextView tvUpdateInfo;

  private DialogBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCloseDialog, @NonNull TextView tvUpdateInfo) {
    this.rootView = rootView;
    this.llCloseDialog = llCloseDialog;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the addView below attach the root, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomViewBinding bind(@NonNull View rootView) {
    // Lookups run in order, ll_close_dialog then tv_update_info. id tracks the current one, so the
    // error below names the one that failed.
    int id;
    missingId: {
      id = R.id.ll_close_dialog;
      LinearLayout llCloseDialog = rootView.findViewById(id);
      if (llCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      return new DialogBottomViewBinding((LinearLayout) rootView, llCloseDialog, tvUpdateInfo);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
