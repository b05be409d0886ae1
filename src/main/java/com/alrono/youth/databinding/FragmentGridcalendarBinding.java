/*
 * Binds the fragment_gridcalendar layout, whose root must be a ConstraintLayout, to non-null
 * references for its MyGridView and one TextView. Both inflate overloads end in bind, which looks
 * up gridview and then text_backgroud and throws NullPointerException naming the first ID it
 * cannot find.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.MyGridView;

public final class FragmentGridcalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final TextView textBackgroud;

  private FragmentGridcalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyGridView gridview, @NonNull TextView textBackgroud) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.textBackgroud = textBackgroud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridcalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
    }

  @NonNull
  public static FragmentGridcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself; addView attaches it only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gridcalendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }

  @NonNull
  public static FragmentGridcalendarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to the missing view's ID, so
    // gridview is reported first if both are absent.
    missingId: {
      id = R.id.gridview;
      MyGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.text_backgroud;
      TextView textBackgroud = rootView.findViewById(id);
      if (textBackgroud == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentGridcalendarBinding((ConstraintLayout) rootView, gridview,
          textBackgroud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
