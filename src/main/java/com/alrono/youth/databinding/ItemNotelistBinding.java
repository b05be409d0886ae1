/*
 * Binds the item_notelist layout. inflate builds the tree from R.layout.item_notelist and hands
 * its root to bind. bind looks up eleven required children, including a grid, a list, images and
 * text views, and stores them with the LinearLayoutCompat root. The lookups run in a fixed order
 * and stop at the first id not found, so a layout missing several views reports only the earliest
 * one in that order. Every field is final and set once, so a binding always refers to one inflated
 * tree.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;
import com.alrono.youth.ui.view.MyGridView;
import com.alrono.youth.ui.view.RecyclerviewAtViewPager2;

public final class ItemNotelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyGridView gridviewIndex;

  @NonNull
  public final ImageView imageAdmire;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final RoundedImageView imageHead;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayoutCompat lineDz;

  @NonNull
  public final RecyclerviewAtViewPager2 recycleItem;

  @NonNull
  public final TextView textAgnumber;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUsername;

  /**
   * Private, so bind is the only place a binding is built, and every field has passed its null
   * check by then.
   */
  private ItemNotelistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyGridView gridviewIndex, @NonNull ImageView imageAdmire,
      @NonNull ImageView imageEdit, @NonNull RoundedImageView imageHead,
      @NonNull ImageView imgDelete, @NonNull LinearLayoutCompat lineDz,
      @NonNull RecyclerviewAtViewPager2 recycleItem, @NonNull TextView textAgnumber,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.gridviewIndex = gridviewIndex;
    this.imageAdmire = imageAdmire;
    this.imageEdit = imageEdit;
    this.imageHead = imageHead;
    this.imgDelete = imgDelete;
    this.lineDz = lineDz;
    this.recycleItem = recycleItem;
    this.textAgnumber = textAgnumber;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that bind received, the ancestor of all eleven child
    // fields.
    return rootView;
  }

  @NonNull
  public static ItemNotelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching happens through the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotelistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // gridview_index is checked first, so if both it and text_username are absent the exception
      // names gridview_index.
      id = R.id.gridview_index;
      MyGridView gridviewIndex = rootView.findViewById(id);
      if (gridviewIndex == null) {
        break missingId;
      }

      id = R.id.image_admire;
      ImageView imageAdmire = rootView.findViewById(id);
      if (imageAdmire == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.image_head;
      RoundedImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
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

      id = R.id.recycle_item;
      // findViewById's generic result is cast on assignment, so a view with this id but of a class
      // other than RecyclerviewAtViewPager2 fails with ClassCastException instead of the
      // missing-id path.
      RecyclerviewAtViewPager2 recycleItem = rootView.findViewById(id);
      if (recycleItem == null) {
        break missingId;
      }

      id = R.id.text_agnumber;
      TextView textAgnumber = rootView.findViewById(id);
      if (textAgnumber == null) {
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

      // Reached only after all eleven lookups found a view. The root cast requires a
      // LinearLayoutCompat.
      return new ItemNotelistBinding((LinearLayoutCompat) rootView, gridviewIndex, imageAdmire,
          imageEdit, imageHead, imgDelete, lineDz, recycleItem, textAgnumber, textTime, textTitle,
          textUsername);
    }
    // id still holds the id that failed, because every break comes right after its own assignment
    // and lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
