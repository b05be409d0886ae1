/*
 * Binds the notification_item layout to typed fields: a LinearLayout root, four ImageViews and two
 * TextViews. inflate builds the layout and hands its root to bind, or a caller passes a root
 * inflated elsewhere straight to bind. bind finds each child by id in a fixed order and builds the
 * object only after every lookup succeeds; otherwise it throws, naming the first id that is
 * absent. All fields are final, so a binding keeps the same views for its whole life.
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

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imagePlayNotification;

  @NonNull
  public final ImageView imagePre;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final LinearLayout remoteviewBackgroud;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNext,
      @NonNull ImageView imagePlayNotification, @NonNull ImageView imagePre,
      @NonNull ImageView notificationImage, @NonNull LinearLayout remoteviewBackgroud,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.imagePlayNotification = imagePlayNotification;
    this.imagePre = imagePre;
    this.notificationImage = notificationImage;
    this.remoteviewBackgroud = remoteviewBackgroud;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the new root rather than the parent. Any
    // requested attach is done by addView below, so bind always receives the root.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if text_content is absent, the four image lookups pass, id is left at
    // R.id.text_content, and the message below names it.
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

      id = R.id.notification_image;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id error.
      LinearLayout remoteviewBackgroud = (LinearLayout) rootView;

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new NotificationItemBinding((LinearLayout) rootView, imageNext, imagePlayNotification,
          imagePre, notificationImage, remoteviewBackgroud, textContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
