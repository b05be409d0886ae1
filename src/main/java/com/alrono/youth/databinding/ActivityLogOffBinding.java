/*
 * Wraps the activity_log_off layout, whose root must be a LinearLayoutCompat, in a holder with a
 * NewNestedScrollView, three TextViews and the root repeated as viewParent. inflate hands the new
 * tree to bind, which resolves the four child views in order and throws a NullPointerException
 * naming the first one not found.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.NewNestedScrollView;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NewNestedScrollView scrollViewNest;

  @NonNull
  public final TextView textCancle;

  @NonNull
  public final TextView textContentTitle;

  @NonNull
  public final TextView textLogoff;

  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * Every parameter is stored unchanged in a final field, so a holder refers to the same views for
   * its whole lifetime.
   */
  private ActivityLogOffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NewNestedScrollView scrollViewNest, @NonNull TextView textCancle,
      @NonNull TextView textContentTitle, @NonNull TextView textLogoff,
      @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.scrollViewNest = scrollViewNest;
    this.textCancle = textCancle;
    this.textContentTitle = textContentTitle;
    this.textLogoff = textLogoff;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // without adding it; addView below attaches it and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // The id being looked up; reported by name if its view is missing.
    int id;
    missingId: {
      // Checked in the order scrollViewNest, text_cancle, text_content_title, text_logoff. For
      // example, a layout lacking only text_logoff passes the first three lookups and reports
      // text_logoff.
      id = R.id.scrollViewNest;
      NewNestedScrollView scrollViewNest = (NewNestedScrollView) rootView.findViewById(id);
      if (scrollViewNest == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      TextView textCancle = (TextView) rootView.findViewById(id);
      if (textCancle == null) {
        break missingId;
      }

      id = R.id.text_content_title;
      TextView textContentTitle = (TextView) rootView.findViewById(id);
      if (textContentTitle == null) {
        break missingId;
      }

      id = R.id.text_logoff;
      TextView textLogoff = (TextView) rootView.findViewById(id);
      if (textLogoff == null) {
        break missingId;
      }

      // Cast only after every lookup succeeds, so a wrong root type surfaces only when all four
      // children are present.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityLogOffBinding((LinearLayoutCompat) rootView, scrollViewNest, textCancle,
          textContentTitle, textLogoff, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
