/*
 * Inflates the message_center layout and binds its icon, its info text and tvEmptyGo, with the
 * root LinearLayout also exposed as llEmptyLayout. The root cast in bind requires a plain
 * LinearLayout, and the three child lookups follow in a fixed order.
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

public final class MessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view. It is public while rootView is private, so callers can reach the root
   * through this field or through getRoot.
   */
  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final TextView tvEmptyGo;

  private MessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull ImageView messageIcon,
      @NonNull TextView messageInfo, @NonNull TextView tvEmptyGo) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.messageIcon = messageIcon;
    this.messageInfo = messageInfo;
    this.tvEmptyGo = tvEmptyGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is returned, not the parent, and a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: with message_info absent, message_icon passes, id becomes R.id.message_info, and
    // the break skips tv_empty_go, so the message names message_info.
    missingId: {
      // Throws a ClassCastException before any lookup if the root is not a LinearLayout, since
      // llEmptyLayout is the root itself.
      LinearLayout llEmptyLayout = (LinearLayout) rootView;

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_info;
      TextView messageInfo = rootView.findViewById(id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.tv_empty_go;
      TextView tvEmptyGo = rootView.findViewById(id);
      if (tvEmptyGo == null) {
        break missingId;
      }

      return new MessageCenterBinding((LinearLayout) rootView, llEmptyLayout, messageIcon,
          messageInfo, tvEmptyGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
