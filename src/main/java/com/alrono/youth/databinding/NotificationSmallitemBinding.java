/*
 * Maps the notification_smallitem layout to fields: a LinearLayout root, three ImageViews and one
 * TextView, with no notification image or title. inflate creates the layout and passes its root to
 * bind. bind checks the children by id in order and builds the binding only when all four are
 * present; otherwise it throws with the name of the first one absent.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class NotificationSmallitemBinding implements ViewBinding {
  /**
   * Also exposed as remoteviewBackgroud; both fields refer to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imagePlayNotification;

  @NonNull
  public final ImageView imagePre;

  @NonNull
  public final LinearLayout remoteviewBackgroud;

  @NonNull
  public final TextView textContent;

  private NotificationSmallitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageNext, @NonNull ImageView imagePlayNotification,
      @NonNull ImageView imagePre, @NonNull LinearLayout remoteviewBackgroud,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.imagePlayNotification = imagePlayNotification;
    this.imagePre = imagePre;
    this.remoteviewBackgroud = remoteviewBackgroud;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root, not the parent.
    // Attaching, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_smallitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed findViewById breaks out with id set to that view's id. Reaching the return means
    // all four views were found.
    missingId: {
      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.image_play_notification;
      ImageView imagePlayNotification = rootView.findViewById(id);
      if (imagePlayNotification == null) {
        break missingId;
      }

      id = R.id.image_pre;
      ImageView imagePre = rootView.findViewById(id);
      if (imagePre == null) {
        break missingId;
      }

      // The root fills this field without a lookup, so id is left unchanged and a root that is not
      // a LinearLayout fails with ClassCastException.
      LinearLayout remoteviewBackgroud = (LinearLayout) rootView;

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      return new NotificationSmallitemBinding((LinearLayout) rootView, imageNext,
          imagePlayNotification, imagePre, remoteviewBackgroud, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
