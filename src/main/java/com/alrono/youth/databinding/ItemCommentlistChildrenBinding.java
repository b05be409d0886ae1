/*
 * Inflates the item_commentlist_children layout and keeps direct references to its
 * LinearLayoutCompat root and twelve child views, so callers skip repeated findViewById searches.
 * Both inflate overloads end in bind. bind looks each required ID up once in a fixed order, then
 * either builds the binding or throws naming the first ID it could not find. All fields are final
 * and set only by the private constructor, so one instance always points at one inflated tree.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;
import com.alrono.youth.ui.view.MyGridView;

public final class ItemCommentlistChildrenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to LinearLayoutCompat, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final ImageView imageAdmire;

  @NonNull
  public final RoundedImageView imageHead;

  @NonNull
  public final ImageView imageReplay;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayoutCompat lineDz;

  @NonNull
  public final TextView textAgnumber;

  @NonNull
  public final TextView textRepaly;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUsername;

  /**
   * Private so that instances come only from bind, which passes a view only after its lookup
   * returned non-null.
   */
  private ItemCommentlistChildrenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bottomView, @NonNull MyGridView gridview,
      @NonNull ImageView imageAdmire, @NonNull RoundedImageView imageHead,
      @NonNull ImageView imageReplay, @NonNull ImageView imgDelete,
      @NonNull LinearLayoutCompat lineDz, @NonNull TextView textAgnumber,
      @NonNull TextView textRepaly, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.gridview = gridview;
    this.imageAdmire = imageAdmire;
    this.imageHead = imageHead;
    this.imageReplay = imageReplay;
    this.imgDelete = imgDelete;
    this.lineDz = lineDz;
    this.textAgnumber = textAgnumber;
    this.textRepaly = textRepaly;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params from; the caller decides where the view goes.
   */
  @NonNull
  public static ItemCommentlistChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentlistChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // and the inflater returns the item's own root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_commentlist_children, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so rootView must be the top of an
   * item_commentlist_children tree, or any view holding the same IDs under a LinearLayoutCompat.
   */
  @NonNull
  public static ItemCommentlistChildrenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported ID: with both bottom_view and text_time absent, the
      // block is left at bottom_view and text_time is never searched.
      id = R.id.bottom_view;
      ConstraintLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.gridview;
      MyGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.image_admire;
      ImageView imageAdmire = rootView.findViewById(id);
      if (imageAdmire == null) {
        break missingId;
      }

      id = R.id.image_head;
      RoundedImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_replay;
      ImageView imageReplay = rootView.findViewById(id);
      if (imageReplay == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.line_dz;
      LinearLayoutCompat lineDz = rootView.findViewById(id);
      if (lineDz == null) {
        break missingId;
      }

      id = R.id.text_agnumber;
      TextView textAgnumber = rootView.findViewById(id);
      if (textAgnumber == null) {
        break missingId;
      }

      id = R.id.text_repaly;
      TextView textRepaly = rootView.findViewById(id);
      if (textRepaly == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = rootView.findViewById(id);
      if (textUsername == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so every field of the result is non-null.
      return new ItemCommentlistChildrenBinding((LinearLayoutCompat) rootView, bottomView, gridview,
          imageAdmire, imageHead, imageReplay, imgDelete, lineDz, textAgnumber, textRepaly,
          textTime, textTitle, textUsername);
    }
    // id still holds the failed lookup. getResourceName turns it into a package:type/entry name so
    // the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
