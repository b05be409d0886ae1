/*
 * Binds dialog_address_layout: a LinearLayout root holding a close image, a RecyclerView and three
 * tabs, each tab a LinearLayout with its own line and title TextViews. inflate produces the view
 * tree and calls bind. bind resolves the eleven children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. It calls the private constructor only
 * when all eleven are present, so every public field is non-null for the life of the binding.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

/**
 * A view binding class for dialog_address_layout.xml.
 */
public final class DialogAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The tab fields come in three parallel groups of container, line and title, each resolved by
   * its own ID. findViewById searches the whole tree from the root, so binding succeeds even if a
   * title is not nested inside its tab.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final TextView tab1Line;

  @NonNull
  public final TextView tab1Title;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView tab2Line;

  @NonNull
  public final TextView tab2Title;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final TextView tab3Line;

  @NonNull
  public final TextView tab3Title;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tab1, @NonNull TextView tab1Line, @NonNull TextView tab1Title,
      @NonNull LinearLayout tab2, @NonNull TextView tab2Line, @NonNull TextView tab2Title,
      @NonNull LinearLayout tab3, @NonNull TextView tab3Line, @NonNull TextView tab3Title) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.recyclerView = recyclerView;
    this.tab1 = tab1;
    this.tab1Line = tab1Line;
    this.tab1Title = tab1Title;
    this.tab2 = tab2;
    this.tab2Line = tab2Line;
    this.tab2Title = tab2Title;
    this.tab3 = tab3;
    this.tab3Line = tab3Line;
    this.tab3Title = tab3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent supplying layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
    // missing view. For example, if image_close and recyclerView resolve but tab1 does not, the
    // exception names tab1's resource and the remaining eight lookups are skipped.
    int id;
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1_line;
      TextView tab1Line = rootView.findViewById(id);
      if (tab1Line == null) {
        break missingId;
      }

      id = R.id.tab1_title;
      TextView tab1Title = rootView.findViewById(id);
      if (tab1Title == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_line;
      TextView tab2Line = rootView.findViewById(id);
      if (tab2Line == null) {
        break missingId;
      }

      id = R.id.tab2_title;
      TextView tab2Title = rootView.findViewById(id);
      if (tab2Title == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab3_line;
      TextView tab3Line = rootView.findViewById(id);
      if (tab3Line == null) {
        break missingId;
      }

      id = R.id.tab3_title;
      TextView tab3Title = rootView.findViewById(id);
      if (tab3Title == null) {
        break missingId;
      }

      return new DialogAddressLayoutBinding((LinearLayout) rootView, imageClose, recyclerView, tab1,
          tab1Line, tab1Title, tab2, tab2Line, tab2Title, tab3, tab3Line, tab3Title);
    }
    // getResourceName yields the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
