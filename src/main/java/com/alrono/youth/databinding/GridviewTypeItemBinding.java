/*
 * Binds the gridview_type_item layout, exposing its LinearLayout root a second time as
 * gridviewItemView beside a single text view found by bind. Both inflate overloads delegate to
 * bind, which throws naming text_book if that child is absent.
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

public final class GridviewTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gridviewItemView;

  @NonNull
  public final TextView textBook;

  private GridviewTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridviewItemView, @NonNull TextView textBook) {
    this.rootView = rootView;
    this.gridviewItemView = gridviewItemView;
    this.textBook = textBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the following addView does so only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.gridview_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewTypeItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before the id check runs.
    LinearLayout gridviewItemView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.text_book;
      TextView textBook = rootView.findViewById(id);
      if (textBook == null) {
        break missingId;
      }

      return new GridviewTypeItemBinding((LinearLayout) rootView, gridviewItemView, textBook);
    }
    // text_book is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
