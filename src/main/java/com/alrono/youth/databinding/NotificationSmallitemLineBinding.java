/*
 * Binds the notification_smallitem_line layout, whose LinearLayout root holds a single TextView.
 * inflate builds the layout and passes its root to bind. bind fills remoteviewBackgroud from the
 * root and looks up text_content, throwing with that id's name if it is absent.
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

public final class NotificationSmallitemLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout remoteviewBackgroud;

  @NonNull
  public final TextView textContent;

  private NotificationSmallitemLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout remoteviewBackgroud, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.remoteviewBackgroud = remoteviewBackgroud;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallitemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallitemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_smallitem_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallitemLineBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup block, so a root of the wrong type throws ClassCastException
    // before text_content is searched for.
    LinearLayout remoteviewBackgroud = (LinearLayout) rootView;

    // Leaves the block with the id of the missing view.
    int id;
    // The only way out of this block without returning is the break for a missing text_content.
    missingId: {
      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      return new NotificationSmallitemLineBinding((LinearLayout) rootView, remoteviewBackgroud,
          textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
