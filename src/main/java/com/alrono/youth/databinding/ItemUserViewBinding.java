/*
 * Inflates item_user_view and keeps typed references to its rounded head image, two text views and
 * the root row. Either inflate overload produces the view and passes it to bind, which checks the
 * three child IDs and builds the instance. lineItem and the private rootView end up pointing at
 * the same LinearLayoutCompat.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;

public final class ItemUserViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imageHead;

  /**
   * Alias of rootView: bind casts the root into this field, so it is never a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat lineItem;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNote;

  private ItemUserViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imageHead, @NonNull LinearLayoutCompat lineItem,
      @NonNull TextView textName, @NonNull TextView textNote) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.lineItem = lineItem;
    this.textName = textName;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params. The three-argument form supplies a parent for that.
   */
  @NonNull
  public static ItemUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if only text_note is missing, image_head and text_name pass, id becomes
    // R.id.text_note, the block is left, and the thrown message names text_note.
    missingId: {
      id = R.id.image_head;
      RoundedImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      LinearLayoutCompat lineItem = (LinearLayoutCompat) rootView;

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = rootView.findViewById(id);
      if (textNote == null) {
        break missingId;
      }

      return new ItemUserViewBinding((LinearLayoutCompat) rootView, imageHead, lineItem, textName,
          textNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
