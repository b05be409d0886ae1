/*
 * Binds the activity_preferential_select layout, whose root is a RelativeLayout. inflate produces
 * the root and hands it to bind. bind looks up ten ids beneath it in field order, stopping at the
 * first absent one and throwing a NullPointerException that names it. Only when all ten resolve
 * does it cast the root and call the private constructor, so a returned binding never holds a null
 * field. getRoot and viewParent both yield the same RelativeLayout.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityPreferentialSelectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so callers of getRoot need no cast; the cast in bind requires the
   * inflated root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constrainTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout linePrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textPriceTitle;

  @NonNull
  public final TextView textPriceTitle2;

  @NonNull
  public final TextView textPriceValues;

  @NonNull
  public final TextView textPriceValues2;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView titleContent;

  /**
   * Same object as rootView, assigned from the root cast rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout viewParent;

  /**
   * Only bind calls this, after all ten views have been found. Adjacent parameters of the same
   * type, such as the two ConstraintLayouts and the six TextViews, must stay in field order or
   * views would be bound to the wrong fields without a compile error.
   */
  private ActivityPreferentialSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constrainTitle, @NonNull ImageView imageBack,
      @NonNull ConstraintLayout linePrice, @NonNull RecyclerView recyclerView,
      @NonNull TextView textPriceTitle, @NonNull TextView textPriceTitle2,
      @NonNull TextView textPriceValues, @NonNull TextView textPriceValues2,
      @NonNull TextView textSave, @NonNull TextView titleContent,
      @NonNull RelativeLayout viewParent) {
    this.rootView = rootView;
    this.constrainTitle = constrainTitle;
    this.imageBack = imageBack;
    this.linePrice = linePrice;
    this.recyclerView = recyclerView;
    this.textPriceTitle = textPriceTitle;
    this.textPriceTitle2 = textPriceTitle2;
    this.textPriceValues = textPriceValues;
    this.textPriceValues2 = textPriceValues2;
    this.textSave = textSave;
    this.titleContent = titleContent;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferentialSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params;
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferentialSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attachment stays with addView below, so the value
    // passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.activity_preferential_select, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferentialSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup: because checks stop at the first miss, a layout lacking constrain_title
      // reports only that id, even if others are also absent.
      id = R.id.constrain_title;
      ConstraintLayout constrainTitle = rootView.findViewById(id);
      if (constrainTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.line_price;
      ConstraintLayout linePrice = rootView.findViewById(id);
      if (linePrice == null) {
        break missingId;
      }

      // This id is recyclerView in camel case, unlike the snake_case ids around it, so the layout
      // must keep that exact name for the lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_price_title;
      TextView textPriceTitle = rootView.findViewById(id);
      if (textPriceTitle == null) {
        break missingId;
      }

      // Each numbered id is checked right after its unnumbered partner, so if both
      // text_price_title and text_price_title2 are missing the message names text_price_title.
      id = R.id.text_price_title2;
      TextView textPriceTitle2 = rootView.findViewById(id);
      if (textPriceTitle2 == null) {
        break missingId;
      }

      id = R.id.text_price_values;
      TextView textPriceValues = rootView.findViewById(id);
      if (textPriceValues == null) {
        break missingId;
      }

      id = R.id.text_price_values2;
      TextView textPriceValues2 = rootView.findViewById(id);
      if (textPriceValues2 == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      // The cast comes after all ten lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every id has been found.
      RelativeLayout viewParent = (RelativeLayout) rootView;

      // The same root is passed as both the first and the last argument, filling rootView and
      // viewParent.
      return new ActivityPreferentialSelectBinding((RelativeLayout) rootView, constrainTitle,
          imageBack, linePrice, recyclerView, textPriceTitle, textPriceTitle2, textPriceValues,
          textPriceValues2, textSave, titleContent, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
