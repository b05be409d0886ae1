/*
 * Binds the item_commentlist layout, rooted in a LinearLayoutCompat, to sixteen child views. These
 * include image views, text views, a nested RecyclerView, a MyGridView, and a loading container
 * with its ProgressBar. Callers inflate through either overload or pass an existing tree to bind,
 * and both paths end in the same sixteen lookups. The private constructor is reached only after
 * every lookup succeeds, so each public final field is non-null. The first absent view aborts
 * binding with a NullPointerException naming it.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;
import com.alrono.youth.ui.view.MyGridView;

public final class ItemCommentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * bind fetches this like any other child. It only requires that the view under R.id.gridview is
   * assignable to MyGridView.
   */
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
  public final ProgressBar loadingPbar;

  @NonNull
  public final LinearLayoutCompat loadingView;

  /**
   * bind only locates this nested RecyclerView; nothing in the binding sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recycleChildrenComment;

  @NonNull
  public final TextView textAgnumber;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textRepaly;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUsername;

  private ItemCommentlistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bottomView, @NonNull MyGridView gridview,
      @NonNull ImageView imageAdmire, @NonNull RoundedImageView imageHead,
      @NonNull ImageView imageReplay, @NonNull ImageView imgDelete,
      @NonNull LinearLayoutCompat lineDz, @NonNull ProgressBar loadingPbar,
      @NonNull LinearLayoutCompat loadingView, @NonNull RecyclerView recycleChildrenComment,
      @NonNull TextView textAgnumber, @NonNull TextView textMore, @NonNull TextView textRepaly,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.gridview = gridview;
    this.imageAdmire = imageAdmire;
    this.imageHead = imageHead;
    this.imageReplay = imageReplay;
    this.imgDelete = imgDelete;
    this.lineDz = lineDz;
    this.loadingPbar = loadingPbar;
    this.loadingView = loadingView;
    this.recycleChildrenComment = recycleChildrenComment;
    this.textAgnumber = textAgnumber;
    this.textMore = textMore;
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
   * With no parent, the root's layout size attributes produce no container LayoutParams until the
   * view is added somewhere.
   */
  @NonNull
  public static ItemCommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root proper LayoutParams and keeps the return value the
    // layout root, which bind needs rather than parent.
    View root = inflater.inflate(R.layout.item_commentlist, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentlistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in the order written, so when several views are missing the earliest one is
      // reported. If text_more and text_time are both absent, checking stops at text_more and the
      // message names it.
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

      id = R.id.loading_pbar;
      // Type is enforced at assignment. A view under loading_pbar that is not a ProgressBar throws
      // ClassCastException here instead of being reported as missing.
      ProgressBar loadingPbar = rootView.findViewById(id);
      if (loadingPbar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayoutCompat loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycle_children_comment;
      RecyclerView recycleChildrenComment = rootView.findViewById(id);
      if (recycleChildrenComment == null) {
        break missingId;
      }

      id = R.id.text_agnumber;
      TextView textAgnumber = rootView.findViewById(id);
      if (textAgnumber == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = rootView.findViewById(id);
      if (textMore == null) {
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

      // All sixteen views were found. The root cast happens last, so a root that is not a
      // LinearLayoutCompat surfaces only after every lookup has passed.
      return new ItemCommentlistBinding((LinearLayoutCompat) rootView, bottomView, gridview,
          imageAdmire, imageHead, imageReplay, imgDelete, lineDz, loadingPbar, loadingView,
          recycleChildrenComment, textAgnumber, textMore, textRepaly, textTime, textTitle,
          textUsername);
    }
    // id holds the ID of the lookup that broke out. If only the last lookup failed, it is
    // R.id.text_username, and getResourceName turns it into a readable name of the form
    // package:id/text_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
