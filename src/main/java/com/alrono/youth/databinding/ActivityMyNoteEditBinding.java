/*
 * Binds the activity_my_note_edit layout to typed fields: two CheckBoxes, an EditText, a
 * MyGridView, a NewNestedScrollView, two TextViews and the root. The inflate overloads create the
 * view tree and pass its root to bind. bind finds the seven children by id in declaration order.
 * It returns an instance only when all of them are present; otherwise it throws, naming the first
 * absent id.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.MyGridView;
import com.alrono.youth.ui.view.NewNestedScrollView;

public final class ActivityMyNoteEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * checkboxPrivate and checkboxPublic are two separate views, and nothing in this class links
   * their checked states.
   */
  @NonNull
  public final CheckBox checkboxPrivate;

  @NonNull
  public final CheckBox checkboxPublic;

  @NonNull
  public final TextView commitNote;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final MyGridView gridviewEditextNote;

  @NonNull
  public final NewNestedScrollView scrollViewNest;

  @NonNull
  public final TextView textNumberLength;

  @NonNull
  public final LinearLayoutCompat viewParent;

  private ActivityMyNoteEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox checkboxPrivate, @NonNull CheckBox checkboxPublic,
      @NonNull TextView commitNote, @NonNull EditText editContent,
      @NonNull MyGridView gridviewEditextNote, @NonNull NewNestedScrollView scrollViewNest,
      @NonNull TextView textNumberLength, @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.checkboxPrivate = checkboxPrivate;
    this.checkboxPublic = checkboxPublic;
    this.commitNote = commitNote;
    this.editContent = editContent;
    this.gridviewEditextNote = gridviewEditextNote;
    this.scrollViewNest = scrollViewNest;
    this.textNumberLength = textNumberLength;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root. When
    // attachToParent is true, that root is then added to parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_my_note_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteEditBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is overwritten with the id being searched. A break out of this labeled
    // block therefore carries the id of the view that was not found.
    missingId: {
      id = R.id.checkbox_private;
      CheckBox checkboxPrivate = rootView.findViewById(id);
      if (checkboxPrivate == null) {
        break missingId;
      }

      id = R.id.checkbox_public;
      CheckBox checkboxPublic = rootView.findViewById(id);
      if (checkboxPublic == null) {
        break missingId;
      }

      id = R.id.commit_note;
      TextView commitNote = rootView.findViewById(id);
      if (commitNote == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.gridview_editext_note;
      MyGridView gridviewEditextNote = rootView.findViewById(id);
      if (gridviewEditextNote == null) {
        break missingId;
      }

      id = R.id.scrollViewNest;
      NewNestedScrollView scrollViewNest = rootView.findViewById(id);
      if (scrollViewNest == null) {
        break missingId;
      }

      id = R.id.text_number_length;
      TextView textNumberLength = rootView.findViewById(id);
      if (textNumberLength == null) {
        break missingId;
      }

      // The root doubles as viewParent, and no lookup is made for it. The cast throws
      // ClassCastException if the inflated root is not a LinearLayoutCompat.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityMyNoteEditBinding((LinearLayoutCompat) rootView, checkboxPrivate,
          checkboxPublic, commitNote, editContent, gridviewEditextNote, scrollViewNest,
          textNumberLength, viewParent);
    }
    // If, say, checkbox_public is found but commit_note is not, id holds R.id.commit_note here.
    // The lookups after it never run, so only that one name is reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
