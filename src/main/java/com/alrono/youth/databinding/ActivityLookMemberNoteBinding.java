/*
 * Builds typed references to the views of the activity_look_member_note layout. Either inflate
 * overload inflates the layout unattached, adds it to a parent only when asked, and hands the
 * inflated root to bind. bind finds each required child by id and passes them all to the private
 * constructor, so a returned binding has every field set. The root must be a LinearLayoutCompat,
 * and viewParent refers to that same root object.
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

public final class ActivityLookMemberNoteBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. bind casts the passed view to this type,
   * so a root of any other type fails with ClassCastException.
   */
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
  public final TextView textAgnumber;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUsername;

  /**
   * Not a separate child: bind assigns the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityLookMemberNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyGridView gridviewIndex, @NonNull ImageView imageAdmire,
      @NonNull ImageView imageEdit, @NonNull RoundedImageView imageHead,
      @NonNull ImageView imgDelete, @NonNull LinearLayoutCompat lineDz,
      @NonNull TextView textAgnumber, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textUsername, @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.gridviewIndex = gridviewIndex;
    this.imageAdmire = imageAdmire;
    this.imageEdit = imageEdit;
    this.imageHead = imageHead;
    this.imgDelete = imgDelete;
    this.lineDz = lineDz;
    this.textAgnumber = textAgnumber;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textUsername = textUsername;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookMemberNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater returns the layout's own root rather than the parent, and bind
   * needs that root; the parent only supplies layout parameters. When attachToParent is true the
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityLookMemberNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_look_member_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookMemberNoteBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    // In this labelled block a break skips the return and falls through to the name lookup for
    // whichever id was assigned last. Example: if image_head is absent, id still holds
    // R.id.image_head when the break runs, so the exception names that id.
    missingId: {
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

      // This casts the root itself and does no lookup; it succeeds only if the layout's root
      // element is a LinearLayoutCompat.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityLookMemberNoteBinding((LinearLayoutCompat) rootView, gridviewIndex,
          imageAdmire, imageEdit, imageHead, imgDelete, lineDz, textAgnumber, textTime, textTitle,
          textUsername, viewParent);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
