/*
 * Binds fragment_deatailscourse_viewpager1 into public final fields: a NestedScrollView root
 * holding price and title text views, several layout containers, a RecyclerView and a WebView.
 * inflate creates the tree and hands it to bind, which resolves eleven ids in a fixed order while
 * the root itself fills the twelfth field, nestedScrollviewleftParent. Any absent id stops bind
 * with an exception naming it, so a returned binding has every field set.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class FragmentDeatailscourseViewpager1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final LinearLayout itemPriceLine;

  @NonNull
  public final TextView itemTitle5;

  @NonNull
  public final RelativeLayout itemTitle5Parent;

  @NonNull
  public final TextView itemTypecount;

  @NonNull
  public final ConstraintLayout linePriceView;

  /**
   * Holds the same object as the root, since bind assigns the root to it rather than looking it up
   * by id.
   */
  @NonNull
  public final NestedScrollView nestedScrollviewleftParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final WebView webview;

  /**
   * Private; only bind calls it, after every view argument has been checked for null.
   */
  private FragmentDeatailscourseViewpager1Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView itemPrice, @NonNull LinearLayout itemPriceLine,
      @NonNull TextView itemTitle5, @NonNull RelativeLayout itemTitle5Parent,
      @NonNull TextView itemTypecount, @NonNull ConstraintLayout linePriceView,
      @NonNull NestedScrollView nestedScrollviewleftParent, @NonNull RecyclerView recyclerView,
      @NonNull TextView textTitle, @NonNull TextView textTitle2, @NonNull TextView textTitle3,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.itemPrice = itemPrice;
    this.itemPriceLine = itemPriceLine;
    this.itemTitle5 = itemTitle5;
    this.itemTitle5Parent = itemTitle5Parent;
    this.itemTypecount = itemTypecount;
    this.linePriceView = linePriceView;
    this.nestedScrollviewleftParent = nestedScrollviewleftParent;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeatailscourseViewpager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeatailscourseViewpager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means attachment happens only through the explicit addView, done when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deatailscourse_viewpager1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeatailscourseViewpager1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // For example, if the first five views exist but line_price_view does not, id is
    // R.id.line_price_view when the break runs. That name is reported, and the root cast and the
    // five later lookups never run.
    missingId: {
      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_price_line;
      LinearLayout itemPriceLine = rootView.findViewById(id);
      if (itemPriceLine == null) {
        break missingId;
      }

      id = R.id.item_title5;
      TextView itemTitle5 = rootView.findViewById(id);
      if (itemTitle5 == null) {
        break missingId;
      }

      id = R.id.item_title5_parent;
      RelativeLayout itemTitle5Parent = rootView.findViewById(id);
      if (itemTitle5Parent == null) {
        break missingId;
      }

      id = R.id.item_typecount;
      TextView itemTypecount = rootView.findViewById(id);
      if (itemTypecount == null) {
        break missingId;
      }

      id = R.id.line_price_view;
      ConstraintLayout linePriceView = rootView.findViewById(id);
      if (linePriceView == null) {
        break missingId;
      }

      // This cast sits in the middle of the chain, so a root that is not a NestedScrollView throws
      // ClassCastException only after the first six lookups succeed. A missing view among those
      // six is reported first.
      NestedScrollView nestedScrollviewleftParent = (NestedScrollView) rootView;

      // id is reassigned before each lookup, so the value left at a break is always the one just
      // tried. The cast above does not change it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = rootView.findViewById(id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title3;
      TextView textTitle3 = rootView.findViewById(id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.webview;
      // findViewById casts to the assigned type, so a view with id webview that is not a WebView
      // throws ClassCastException here.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentDeatailscourseViewpager1Binding((NestedScrollView) rootView, itemPrice,
          itemPriceLine, itemTitle5, itemTitle5Parent, itemTypecount, linePriceView,
          nestedScrollviewleftParent, recyclerView, textTitle, textTitle2, textTitle3, webview);
    }
    // Reached only through a break; getResourceName renders the stored id as a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
