/*
 * Binds the activity_online_course layout to typed fields: a LinearLayoutCompat, two TextViews, a
 * ViewPager2 and the root. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up the four children by id in order and throws on the first one not found, so every
 * field of a returned instance is non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alrono.youth.R;

public final class ActivityOnlineCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lineTop;

  @NonNull
  public final TextView textHot;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayoutCompat viewParent;

  private ActivityOnlineCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lineTop, @NonNull TextView textHot, @NonNull TextView textNew,
      @NonNull ViewPager2 viewPager, @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.textHot = textHot;
    this.textNew = textNew;
    this.viewPager = viewPager;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, because attachToRoot is false. Attaching
    // is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById call. A break thus exits with the id of the first
    // missing child, and the later lookups are skipped.
    missingId: {
      id = R.id.line_top;
      LinearLayoutCompat lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.text_hot;
      TextView textHot = rootView.findViewById(id);
      if (textHot == null) {
        break missingId;
      }

      id = R.id.text_new;
      TextView textNew = rootView.findViewById(id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // lineTop is a child found by id, while viewParent is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityOnlineCourseBinding((LinearLayoutCompat) rootView, lineTop, textHot,
          textNew, viewPager, viewParent);
    }
    // For example, if text_new is missing, id is R.id.text_new at this point, and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
