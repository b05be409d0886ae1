/*
 * Inflates item_video_timeline and binds two text views plus the root row, which is also stored as
 * lineItem. bind needs only two ID lookups, because lineItem comes from casting the root.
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

public final class ItemVideoTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayoutCompat lineItem;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private ItemVideoTimelineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lineItem, @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.lineItem = lineItem;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attach is false here. addView follows
    // only when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The cast comes first and is not tracked by id. A root of the wrong type throws a
    // ClassCastException, while a missing text_name or text_time leads to the NullPointerException
    // below.
    missingId: {
      LinearLayoutCompat lineItem = (LinearLayoutCompat) rootView;

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      return new ItemVideoTimelineBinding((LinearLayoutCompat) rootView, lineItem, textName,
          textTime);
    }
    // id is always assigned by the time this runs, because the only ways in are breaks that come
    // after text_name or text_time has set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
