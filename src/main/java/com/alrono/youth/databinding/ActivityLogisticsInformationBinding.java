/*
 * Wraps the activity_logistics_information layout, whose root is a LinearLayoutCompat, in a holder
 * for eleven required child views: a Button, three ImageViews, a RecyclerView and six TextViews,
 * plus the root again as viewParent. inflate builds the tree and passes it to bind. bind resolves
 * the children in a fixed order and either returns a complete holder or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityLogisticsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonCopy;

  @NonNull
  public final ImageView imageKd1;

  @NonNull
  public final ImageView imageKd2;

  @NonNull
  public final ImageView imageKd3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textKdNumber;

  @NonNull
  public final TextView textName1;

  @NonNull
  public final TextView textName2;

  @NonNull
  public final TextView textName3;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * Private, so bind alone creates instances, passing the thirteen values in declaration order;
   * each is kept in a final field.
   */
  private ActivityLogisticsInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonCopy, @NonNull ImageView imageKd1, @NonNull ImageView imageKd2,
      @NonNull ImageView imageKd3, @NonNull RecyclerView recyclerView,
      @NonNull TextView textAddress, @NonNull TextView textKdNumber, @NonNull TextView textName1,
      @NonNull TextView textName2, @NonNull TextView textName3, @NonNull TextView textOrderNumber,
      @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.imageKd1 = imageKd1;
    this.imageKd2 = imageKd2;
    this.imageKd3 = imageKd3;
    this.recyclerView = recyclerView;
    this.textAddress = textAddress;
    this.textKdNumber = textKdNumber;
    this.textName1 = textName1;
    this.textName2 = textName2;
    this.textName3 = textName3;
    this.textOrderNumber = textOrderNumber;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from adding the root, while a non-null parent
    // still supplies its layout params; the addView below needs that parent when attaching.
    View root = inflater.inflate(R.layout.activity_logistics_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding bind(@NonNull View rootView) {
    // The id being looked up; reported by name if its view is missing.
    int id;
    missingId: {
      // button_copy must inflate as a Button or a subclass of it; a plain TextView under that id
      // passes findViewById but fails the cast with ClassCastException.
      id = R.id.button_copy;
      Button buttonCopy = (Button) rootView.findViewById(id);
      if (buttonCopy == null) {
        break missingId;
      }

      // The three image ids are checked one after another, so if image_kd2 and image_kd3 are both
      // absent, only image_kd2 appears in the error.
      id = R.id.image_kd1;
      ImageView imageKd1 = (ImageView) rootView.findViewById(id);
      if (imageKd1 == null) {
        break missingId;
      }

      id = R.id.image_kd2;
      ImageView imageKd2 = (ImageView) rootView.findViewById(id);
      if (imageKd2 == null) {
        break missingId;
      }

      id = R.id.image_kd3;
      ImageView imageKd3 = (ImageView) rootView.findViewById(id);
      if (imageKd3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = (TextView) rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_kd_number;
      TextView textKdNumber = (TextView) rootView.findViewById(id);
      if (textKdNumber == null) {
        break missingId;
      }

      // text_name1 to text_name3 are separate required views; the holder offers no array over
      // them, so each is read through its own field.
      id = R.id.text_name1;
      TextView textName1 = (TextView) rootView.findViewById(id);
      if (textName1 == null) {
        break missingId;
      }

      id = R.id.text_name2;
      TextView textName2 = (TextView) rootView.findViewById(id);
      if (textName2 == null) {
        break missingId;
      }

      id = R.id.text_name3;
      TextView textName3 = (TextView) rootView.findViewById(id);
      if (textName3 == null) {
        break missingId;
      }

      id = R.id.text_order_number;
      TextView textOrderNumber = (TextView) rootView.findViewById(id);
      if (textOrderNumber == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast here can still throw
      // ClassCastException if the layout's root is another class.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityLogisticsInformationBinding((LinearLayoutCompat) rootView, buttonCopy,
          imageKd1, imageKd2, imageKd3, recyclerView, textAddress, textKdNumber, textName1,
          textName2, textName3, textOrderNumber, viewParent);
    }
    // id holds whichever lookup broke out of the block. For example, with text_order_number
    // missing, all ten earlier lookups pass and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
