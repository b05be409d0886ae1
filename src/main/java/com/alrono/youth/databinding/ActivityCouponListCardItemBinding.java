/*
 * Binds the coupon-list card item layout: a LinearLayoutCompat root that must contain a
 * RecyclerView with id recyclerView. inflate hands the new root to bind. If recyclerView is
 * absent, bind throws a NullPointerException naming it. The root is exposed both through getRoot
 * and as viewParent.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityCouponListCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat viewParent;

  private ActivityCouponListCardItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewParent = viewParent;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only to build LayoutParams. Attaching, when asked for,
    // is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_list_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException for any root that is
      // not a LinearLayoutCompat.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityCouponListCardItemBinding((LinearLayoutCompat) rootView, recyclerView,
          viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
