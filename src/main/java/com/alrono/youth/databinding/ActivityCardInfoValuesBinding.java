/*
 * Binds the activity_card_info_values layout to eighteen typed child views plus its root. inflate
 * builds the tree and passes it to bind, which finds each child by id in a fixed order and throws
 * a NullPointerException naming the first one that is absent. The root must be a
 * LinearLayoutCompat and is exposed both through getRoot and through viewParent. Instances can
 * only come from bind or inflate, because the constructor is private and all fields are final.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;
import com.shehuan.niv.NiceImageView;

public final class ActivityCardInfoValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a NiceImageView, so the view with id image_course_item in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final NiceImageView imageCourseItem;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  /**
   * line1 is a plain LinearLayout, while lineBackgroud and lineTopview are LinearLayoutCompat.
   * Each lookup is cast to the declared type, so changing a view's class in the layout requires
   * changing its field type here too.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayoutCompat lineBackgroud;

  /**
   * The only ConstraintLayout child held by this binding.
   */
  @NonNull
  public final ConstraintLayout lineItem;

  @NonNull
  public final LinearLayoutCompat lineTopview;

  @NonNull
  public final TextView textBh;

  @NonNull
  public final TextView textJh;

  @NonNull
  public final TextView textJz;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textSy;

  @NonNull
  public final TextView textTh;

  @NonNull
  public final TextView textYxq;

  /**
   * Set from the root view by a cast, not by an id lookup, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * Twelve of the parameters are TextViews, so a swapped argument in bind's call would still
   * compile. The order here must match the order in bind's constructor call.
   */
  private ActivityCardInfoValuesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NiceImageView imageCourseItem, @NonNull ImageView imageStatus,
      @NonNull TextView itemTitle1, @NonNull TextView itemTitle2, @NonNull TextView itemTitle3,
      @NonNull LinearLayout line1, @NonNull LinearLayoutCompat lineBackgroud,
      @NonNull ConstraintLayout lineItem, @NonNull LinearLayoutCompat lineTopview,
      @NonNull TextView textBh, @NonNull TextView textJh, @NonNull TextView textJz,
      @NonNull TextView textName, @NonNull TextView textSend, @NonNull TextView textStatus,
      @NonNull TextView textSy, @NonNull TextView textTh, @NonNull TextView textYxq,
      @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.imageCourseItem = imageCourseItem;
    this.imageStatus = imageStatus;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.line1 = line1;
    this.lineBackgroud = lineBackgroud;
    this.lineItem = lineItem;
    this.lineTopview = lineTopview;
    this.textBh = textBh;
    this.textJh = textJh;
    this.textJz = textJz;
    this.textName = textName;
    this.textSend = textSend;
    this.textStatus = textStatus;
    this.textSy = textSy;
    this.textTh = textTh;
    this.textYxq = textYxq;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardInfoValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardInfoValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches by itself; it returns the layout root so bind can cast it to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_card_info_values, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardInfoValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eighteen lookups run in declaration order, so when several views are missing only the
    // first is reported.
    missingId: {
      id = R.id.image_course_item;
      // A view with this id of a different class fails with ClassCastException at this assignment,
      // rather than being reported as missing.
      NiceImageView imageCourseItem = rootView.findViewById(id);
      if (imageCourseItem == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = rootView.findViewById(id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title3;
      TextView itemTitle3 = rootView.findViewById(id);
      if (itemTitle3 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_backgroud;
      LinearLayoutCompat lineBackgroud = rootView.findViewById(id);
      if (lineBackgroud == null) {
        break missingId;
      }

      id = R.id.line_item;
      ConstraintLayout lineItem = rootView.findViewById(id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.line_topview;
      LinearLayoutCompat lineTopview = rootView.findViewById(id);
      if (lineTopview == null) {
        break missingId;
      }

      id = R.id.text_bh;
      TextView textBh = rootView.findViewById(id);
      if (textBh == null) {
        break missingId;
      }

      id = R.id.text_jh;
      TextView textJh = rootView.findViewById(id);
      if (textJh == null) {
        break missingId;
      }

      id = R.id.text_jz;
      TextView textJz = rootView.findViewById(id);
      if (textJz == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_send;
      TextView textSend = rootView.findViewById(id);
      if (textSend == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_sy;
      TextView textSy = rootView.findViewById(id);
      if (textSy == null) {
        break missingId;
      }

      id = R.id.text_th;
      TextView textTh = rootView.findViewById(id);
      if (textTh == null) {
        break missingId;
      }

      id = R.id.text_yxq;
      TextView textYxq = rootView.findViewById(id);
      if (textYxq == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      // Passes the root twice, once as rootView and once as viewParent, so both fields refer to
      // the same view.
      return new ActivityCardInfoValuesBinding((LinearLayoutCompat) rootView, imageCourseItem,
          imageStatus, itemTitle1, itemTitle2, itemTitle3, line1, lineBackgroud, lineItem,
          lineTopview, textBh, textJh, textJz, textName, textSend, textStatus, textSy, textTh,
          textYxq, viewParent);
    }
    // Turns the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
