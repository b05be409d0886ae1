/*
 * Wraps the activity_html layout in a holder with typed fields: inflate builds the view tree and
 * passes it to bind, which finds the required text_html view and fails with a NullPointerException
 * naming that id if it is absent. The root must be a LinearLayoutCompat and is stored twice,
 * privately for getRoot and publicly as viewParent.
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

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView textHtml;

  @NonNull
  public final LinearLayoutCompat viewParent;

  private ActivityHtmlBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView textHtml,
      @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.textHtml = textHtml;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root, while a non-null parent still supplies its
    // layout params; attaching is done just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // The id being looked up; reported by name if its view is missing.
    int id;
    missingId: {
      id = R.id.text_html;
      TextView textHtml = (TextView) rootView.findViewById(id);
      if (textHtml == null) {
        break missingId;
      }

      // The root itself serves as viewParent, with no lookup; a root of any other type throws
      // ClassCastException here.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityHtmlBinding((LinearLayoutCompat) rootView, textHtml, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
