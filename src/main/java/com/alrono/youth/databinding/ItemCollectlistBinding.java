/*
 * Binds the item_collectlist layout to typed fields: a NiceImageView, a title TextView, a viewType
 * container with its TextView, and lineItem, which is the root LinearLayoutCompat itself. Both
 * inflate overloads pass the new tree to bind. bind checks four children by ID in a fixed order
 * and only then calls the private constructor, so each public field is non-null. A missing child
 * ends in a NullPointerException naming its ID.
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
import com.shehuan.niv.NiceImageView;

public final class ItemCollectlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final TextView itemTitle1;

  /**
   * Refers to the root view itself; bind assigns it by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayoutCompat lineItem;

  @NonNull
  public final LinearLayoutCompat viewType;

  @NonNull
  public final TextView viewTypeContent;

  private ItemCollectlistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NiceImageView imageCourseItem, @NonNull TextView itemTitle1,
      @NonNull LinearLayoutCompat lineItem, @NonNull LinearLayoutCompat viewType,
      @NonNull TextView viewTypeContent) {
    this.rootView = rootView;
    this.imageCourseItem = imageCourseItem;
    this.itemTitle1 = itemTitle1;
    this.lineItem = lineItem;
    this.viewType = viewType;
    this.viewTypeContent = viewTypeContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below so that the view passed to
    // bind is the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_collectlist, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectlistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.image_course_item;
      NiceImageView imageCourseItem = rootView.findViewById(id);
      if (imageCourseItem == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing image or title is reported before any
      // ClassCastException, and a wrong root type fails here only after those two lookups pass.
      LinearLayoutCompat lineItem = (LinearLayoutCompat) rootView;

      id = R.id.view_type;
      LinearLayoutCompat viewType = rootView.findViewById(id);
      if (viewType == null) {
        break missingId;
      }

      id = R.id.view_type_content;
      TextView viewTypeContent = rootView.findViewById(id);
      if (viewTypeContent == null) {
        break missingId;
      }

      return new ItemCollectlistBinding((LinearLayoutCompat) rootView, imageCourseItem, itemTitle1,
          lineItem, viewType, viewTypeContent);
    }
    // If image_course_item is missing, id is still its ID here, because the later lookups never
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
