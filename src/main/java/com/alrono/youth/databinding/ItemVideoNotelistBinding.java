/*
 * Inflates item_video_notelist and binds sixteen child views, including a grid, a nested
 * RecyclerView and a progress bar, to typed final fields. inflate creates the view and hands it to
 * bind, which does the sixteen lookups in a fixed order; a single constructor call then stores
 * them, and nothing is reassigned afterwards. getRoot returns the root LinearLayoutCompat.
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

public final class ItemVideoNotelistBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while each child view is public.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * The view found under gridview is cast to MyGridView on assignment, so a view of any other
   * class under that ID fails with a ClassCastException.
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
   * A nested list inside this row. The field only fixes the reference; nothing here sets its
   * adapter or layout manager.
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

  /**
   * Parameters come in the same alphabetical ID order that bind uses for its lookups. Because many
   * of them are TextViews, swapping two of them would still compile but would wire the wrong
   * views.
   */
  private ItemVideoNotelistBinding(@NonNull LinearLayoutCompat rootView,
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

  @NonNull
  public static ItemVideoNotelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNotelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the new root and gives it layout
    // params from the parent. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_video_notelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNotelistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookups run in order, so if both loading_pbar and text_time are absent, the error names
    // loading_pbar, the earlier one. Only after that is fixed does text_time get reported.
    missingId: {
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

      // findViewById searches the whole subtree, so these IDs may sit at any depth. If an ID
      // occurs more than once, the first match found is the one bound.
      id = R.id.line_dz;
      LinearLayoutCompat lineDz = rootView.findViewById(id);
      if (lineDz == null) {
        break missingId;
      }

      id = R.id.loading_pbar;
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

      // Reached only after all sixteen lookups return non-null. The cast then requires the layout
      // root to be a LinearLayoutCompat.
      return new ItemVideoNotelistBinding((LinearLayoutCompat) rootView, bottomView, gridview,
          imageAdmire, imageHead, imageReplay, imgDelete, lineDz, loadingPbar, loadingView,
          recycleChildrenComment, textAgnumber, textMore, textRepaly, textTime, textTitle,
          textUsername);
    }
    // getResourceName gives the package, type and entry name, so the message shows which of the
    // sixteen IDs is absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
