/*
 * Binds the activity_address layout in the same way as the other bindings. inflate builds the tree
 * and passes it to bind, which resolves the exit_commit text view and the recyclerView_address
 * list by id and throws a NullPointerException naming the first one it cannot find. The
 * RelativeLayout root is held both as rootView and as viewParent.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exitCommit;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final RelativeLayout viewParent;

  private ActivityAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView exitCommit,
      @NonNull RecyclerView recyclerViewAddress, @NonNull RelativeLayout viewParent) {
    this.rootView = rootView;
    this.exitCommit = exitCommit;
    this.recyclerViewAddress = recyclerViewAddress;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that the view handed to bind is the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run in this order, so if both views are missing the error names exit_commit.
      id = R.id.exit_commit;
      TextView exitCommit = rootView.findViewById(id);
      if (exitCommit == null) {
        break missingId;
      }

      id = R.id.recyclerView_address;
      RecyclerView recyclerViewAddress = rootView.findViewById(id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout viewParent = (RelativeLayout) rootView;

      return new ActivityAddressBinding((RelativeLayout) rootView, exitCommit, recyclerViewAddress,
          viewParent);
    }
    // Reached only through a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
