/*
 * Binds the dialog_trainstime_layout layout to typed fields: a RecyclerviewAtViewPager2 list and a
 * TextView, both found by id beneath a LinearLayout root. inflate builds the tree and hands it to
 * bind, which is the only path to the private constructor, so an instance always holds both views.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.RecyclerviewAtViewPager2;

public final class DialogTrainstimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerviewAtViewPager2 horizontalRecycleList;

  @NonNull
  public final TextView textOnelinePay;

  private DialogTrainstimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerviewAtViewPager2 horizontalRecycleList, @NonNull TextView textOnelinePay) {
    this.rootView = rootView;
    this.horizontalRecycleList = horizontalRecycleList;
    this.textOnelinePay = textOnelinePay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainstimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainstimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies LayoutParams. When attachToParent is true the
    // view is added here, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_trainstime_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainstimeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.horizontal_recycleList;
      // The lookup assigns to the custom list type. A view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      RecyclerviewAtViewPager2 horizontalRecycleList = rootView.findViewById(id);
      if (horizontalRecycleList == null) {
        break missingId;
      }

      id = R.id.text_oneline_pay;
      TextView textOnelinePay = rootView.findViewById(id);
      if (textOnelinePay == null) {
        break missingId;
      }

      return new DialogTrainstimeLayoutBinding((LinearLayout) rootView, horizontalRecycleList,
          textOnelinePay);
    }
    // Only the id of the first absent view is reported; a second missing view surfaces once the
    // first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
