/*
 * Binds the activity_search layout: inflate inflates it and passes the root to bind. bind resolves
 * eleven ids, among them two FlexboxLayout containers, a RecyclerView and an EditText, and builds
 * the binding only if none is missing. Lookups run in field order, and the first absent id ends
 * the method with a NullPointerException that names it. The root serves as both rootView and
 * viewParent and is cast to LinearLayoutCompat only after every lookup passes. Callers either use
 * the one-argument inflate and attach getRoot() themselves, or pass a parent and let inflate add
 * the root to it.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.alrono.youth.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final FlexboxLayout flexboxHistory;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayoutCompat lineSearchview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeValues;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout titleConstrain;

  /**
   * Refers to the root itself, not a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * Receives views already null-checked by bind and stores them unchanged. Three ImageView
   * parameters sit among the others, so argument order must track the field list exactly.
   */
  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cancel,
      @NonNull EditText editSearch, @NonNull FlexboxLayout flexbox,
      @NonNull FlexboxLayout flexboxHistory, @NonNull ImageView imageClear,
      @NonNull ImageView imageClose, @NonNull LinearLayoutCompat lineSearchview,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeValues,
      @NonNull ImageView search, @NonNull ConstraintLayout titleConstrain,
      @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editSearch = editSearch;
    this.flexbox = flexbox;
    this.flexboxHistory = flexboxHistory;
    this.imageClear = imageClear;
    this.imageClose = imageClose;
    this.lineSearchview = lineSearchview;
    this.recyclerView = recyclerView;
    this.relativeValues = relativeValues;
    this.search = search;
    this.titleConstrain = titleConstrain;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment happens through addView below,
    // because inflating with attach set to true would return the parent rather than the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // cancel is looked up first, so it is the id reported whenever it is absent, whatever else
      // is missing.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flexbox;
      // The implicit cast from findViewById means the views with ids flexbox and flexbox_history
      // must be FlexboxLayout instances; otherwise ClassCastException is thrown instead of the
      // missing-id exception.
      FlexboxLayout flexbox = rootView.findViewById(id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.flexbox_history;
      FlexboxLayout flexboxHistory = rootView.findViewById(id);
      if (flexboxHistory == null) {
        break missingId;
      }

      id = R.id.image_clear;
      ImageView imageClear = rootView.findViewById(id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.line_searchview;
      LinearLayoutCompat lineSearchview = rootView.findViewById(id);
      if (lineSearchview == null) {
        break missingId;
      }

      // R.id.recyclerView is also looked up by the preferential-select binding. Since findViewById
      // searches only beneath this root, each binding gets the view from its own layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_values;
      RelativeLayout relativeValues = rootView.findViewById(id);
      if (relativeValues == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_constrain;
      ConstraintLayout titleConstrain = rootView.findViewById(id);
      if (titleConstrain == null) {
        break missingId;
      }

      // Reached after all eleven lookups pass; a root of another type throws ClassCastException
      // here.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      // The root appears first as rootView and again last as viewParent, so the two fields always
      // hold the same object.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, cancel, editSearch, flexbox,
          flexboxHistory, imageClear, imageClose, lineSearchview, recyclerView, relativeValues,
          search, titleConstrain, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
