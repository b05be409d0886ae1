/*
 * Binds the item_itmetype3 layout, whose only required child is the item_title3 text view under a
 * LinearLayoutCompat root. inflate creates the tree and bind checks that single id.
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

public final class ItemItmetype3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemTitle3;

  private ItemItmetype3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemTitle3) {
    this.rootView = rootView;
    this.itemTitle3 = itemTitle3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItmetype3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItmetype3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_itmetype3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItmetype3Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the throw always means item_title3 was not found in the root
    // or its descendants.
    missingId: {
      id = R.id.item_title3;
      TextView itemTitle3 = rootView.findViewById(id);
      if (itemTitle3 == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a
      // LinearLayoutCompat.
      return new ItemItmetype3Binding((LinearLayoutCompat) rootView, itemTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
