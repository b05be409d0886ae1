/*
 * Gives typed access to the views of the notification_item_video layout: a LinearLayout root, four
 * ImageViews and two TextViews. inflate always ends in bind on the new root, and bind alone serves
 * a root inflated elsewhere. bind resolves the children by id one after another and returns only
 * once all six are found. Otherwise it throws a NullPointerException carrying the resource name of
 * the first one missing.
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

public final class NotificationItemVideoBinding implements ViewBinding {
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

  private NotificationItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageNext, @NonNull ImageView imagePlayNotification,
      @NonNull ImageView imagePre, @NonNull ImageView notificationImage,
      @NonNull LinearLayout remoteviewBackgroud, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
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
  public static NotificationItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is left without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself, which bind needs. The
    // optional attach happens next through addView.
    View root = inflater.inflate(R.layout.notification_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried, so a break names the view that was not found. For
    // example, a root lacking image_pre breaks after two successful lookups, with id equal to
    // R.id.image_pre.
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

      // Filled from the root by a cast rather than by id, so it cannot be missing. A root of the
      // wrong type throws ClassCastException.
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

      return new NotificationItemVideoBinding((LinearLayout) rootView, imageNext,
          imagePlayNotification, imagePre, notificationImage, remoteviewBackgroud, textContent,
          textTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // An id with no resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
