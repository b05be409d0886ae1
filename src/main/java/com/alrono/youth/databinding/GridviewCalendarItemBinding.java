/*
 * Holds the views of one gridview_calendar_item layout: its LinearLayoutCompat root, two TextViews
 * and an inner LinearLayout, all located once by bind. Both inflate overloads inflate the layout
 * and hand the root to bind, which either returns a fully populated holder or throws naming the
 * first absent id.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class GridviewCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView ItemText1;

  @NonNull
  public final TextView ItemText2;

  @NonNull
  public final LinearLayout gridviewItemView;

  private GridviewCalendarItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView ItemText1, @NonNull TextView ItemText2,
      @NonNull LinearLayout gridviewItemView) {
    this.rootView = rootView;
    this.ItemText1 = ItemText1;
    this.ItemText2 = ItemText2;
    this.gridviewItemView = gridviewItemView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout parameters without attaching. The manual
    // addView then attaches only on request, and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.gridview_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the id of the failing one stays in id when break jumps past
    // the return.
    missingId: {
      id = R.id.ItemText1;
      TextView ItemText1 = rootView.findViewById(id);
      if (ItemText1 == null) {
        break missingId;
      }

      id = R.id.ItemText2;
      TextView ItemText2 = rootView.findViewById(id);
      if (ItemText2 == null) {
        break missingId;
      }

      id = R.id.gridview_itemView;
      LinearLayout gridviewItemView = rootView.findViewById(id);
      if (gridviewItemView == null) {
        break missingId;
      }

      // The cast makes bind fail with ClassCastException if the given view is not a
      // LinearLayoutCompat.
      return new GridviewCalendarItemBinding((LinearLayoutCompat) rootView, ItemText1, ItemText2,
          gridviewItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
