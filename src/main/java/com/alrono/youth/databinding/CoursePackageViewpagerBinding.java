/*
 * Wraps an inflated course_package_viewpager layout, whose root is a NestedScrollView, and keeps
 * direct references to its price, title, type-count and WebView children. The two inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by ID,
 * stops at the first one that is absent and throws a NullPointerException naming it. Otherwise it
 * hands every reference to the private constructor. The root scroll view is stored twice:
 * privately as rootView for getRoot, and publicly as nestedScrollviewleftParent, so both fields
 * name the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

/**
 * A view binding class for course_package_viewpager.xml.
 */
public final class CoursePackageViewpagerBinding implements ViewBinding {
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

  /**
   * bind never looks this up by ID; it assigns the root view itself here, so this is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollviewleftParent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final WebView webview;

  /**
   * Private so that instances come only from bind, which has already found every argument to be
   * non-null.
   */
  private CoursePackageViewpagerBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView itemPrice, @NonNull LinearLayout itemPriceLine,
      @NonNull TextView itemTitle5, @NonNull RelativeLayout itemTitle5Parent,
      @NonNull TextView itemTypecount, @NonNull NestedScrollView nestedScrollviewleftParent,
      @NonNull TextView textTitle, @NonNull TextView textTitle2, @NonNull TextView textTitle3,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.itemPrice = itemPrice;
    this.itemPriceLine = itemPriceLine;
    this.itemTitle5 = itemTitle5;
    this.itemTitle5Parent = itemTitle5Parent;
    this.itemTypecount = itemTypecount;
    this.nestedScrollviewleftParent = nestedScrollviewleftParent;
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
  public static CoursePackageViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePackageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root receives layout params from it.
    // The explicit addView below attaches it when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_package_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePackageViewpagerBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup. When a lookup returns null and the block is left, id
    // still holds the ID that was missing, so the message below names exactly that view. Only the
    // first missing view is reported; the later lookups never run.
    int id;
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

      // Reuses the root rather than searching for it. The cast throws ClassCastException if the
      // view passed in is not a NestedScrollView.
      NestedScrollView nestedScrollviewleftParent = (NestedScrollView) rootView;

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
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new CoursePackageViewpagerBinding((NestedScrollView) rootView, itemPrice, itemPriceLine,
          itemTitle5, itemTitle5Parent, itemTypecount, nestedScrollviewleftParent, textTitle,
          textTitle2, textTitle3, webview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
