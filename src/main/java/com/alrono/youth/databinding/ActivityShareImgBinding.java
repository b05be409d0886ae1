/*
 * Binds the activity_share_img layout. inflate creates the view tree and passes its root to bind,
 * which finds each child by id in a fixed order and hands the results to the private constructor.
 * Fields are final and non-null once construction succeeds. The root must be a LinearLayoutCompat
 * and is reachable through both getRoot and viewParent. Several fields are typed with library view
 * classes or the app's NewNestedScrollView, so the layout must declare those classes, or
 * subclasses, at each id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;
import com.alrono.youth.ui.view.NewNestedScrollView;
import com.shehuan.niv.NiceImageView;

public final class ActivityShareImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardLineview;

  /**
   * Typed as NiceImageView; a plain ImageView at this id would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final NiceImageView imageBackgroud;

  @NonNull
  public final ImageView imageCode;

  /**
   * Typed as RoundedImageView, which puts the same class requirement on the layout as
   * imageBackgroud.
   */
  @NonNull
  public final RoundedImageView imageUser;

  @NonNull
  public final ConstraintLayout lineCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewNestedScrollView scrollViewNest;

  @NonNull
  public final TextView shareCommit;

  @NonNull
  public final TextView textShareCode;

  @NonNull
  public final TextView textShareName;

  @NonNull
  public final TextView textShareStyle;

  /**
   * Same object as the root, set by bind without a lookup.
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * Only bind calls this; several adjacent parameters are TextView, so their order must line up
   * with the call in bind.
   */
  private ActivityShareImgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardLineview, @NonNull NiceImageView imageBackgroud,
      @NonNull ImageView imageCode, @NonNull RoundedImageView imageUser,
      @NonNull ConstraintLayout lineCode, @NonNull RecyclerView recyclerView,
      @NonNull NewNestedScrollView scrollViewNest, @NonNull TextView shareCommit,
      @NonNull TextView textShareCode, @NonNull TextView textShareName,
      @NonNull TextView textShareStyle, @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.cardLineview = cardLineview;
    this.imageBackgroud = imageBackgroud;
    this.imageCode = imageCode;
    this.imageUser = imageUser;
    this.lineCode = lineCode;
    this.recyclerView = recyclerView;
    this.scrollViewNest = scrollViewNest;
    this.shareCommit = shareCommit;
    this.textShareCode = textShareCode;
    this.textShareName = textShareName;
    this.textShareStyle = textShareStyle;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching and makes it return the inflated root; parent, if
    // given, still supplies layout params. Setting attachToParent to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayoutCompat; the root type is checked only by
   * the casts after all lookups.
   */
  @NonNull
  public static ActivityShareImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any null lookup breaks to the throw below, with id left at the view that failed. For
    // example, if image_user is absent, card_lineview, image_backgroud and image_code have already
    // been found and the message names image_user.
    missingId: {
      id = R.id.card_lineview;
      CardView cardLineview = rootView.findViewById(R.id.card_lineview);
      if (cardLineview == null) {
        break missingId;
      }

      id = R.id.image_backgroud;
      NiceImageView imageBackgroud = rootView.findViewById(R.id.image_backgroud);
      if (imageBackgroud == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = rootView.findViewById(R.id.image_code);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.image_user;
      RoundedImageView imageUser = rootView.findViewById(R.id.image_user);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.line_code;
      ConstraintLayout lineCode = rootView.findViewById(R.id.line_code);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // findViewById searches only beneath rootView, so using the scrollViewNest id constant in
      // other layouts does not clash here.
      id = R.id.scrollViewNest;
      NewNestedScrollView scrollViewNest = rootView.findViewById(R.id.scrollViewNest);
      if (scrollViewNest == null) {
        break missingId;
      }

      id = R.id.share_commit;
      TextView shareCommit = rootView.findViewById(R.id.share_commit);
      if (shareCommit == null) {
        break missingId;
      }

      id = R.id.text_share_code;
      TextView textShareCode = rootView.findViewById(R.id.text_share_code);
      if (textShareCode == null) {
        break missingId;
      }

      id = R.id.text_share_name;
      TextView textShareName = rootView.findViewById(R.id.text_share_name);
      if (textShareName == null) {
        break missingId;
      }

      id = R.id.text_share_style;
      TextView textShareStyle = rootView.findViewById(R.id.text_share_style);
      if (textShareStyle == null) {
        break missingId;
      }

      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivityShareImgBinding((LinearLayoutCompat) rootView, cardLineview, imageBackgroud,
          imageCode, imageUser, lineCode, recyclerView, scrollViewNest, shareCommit, textShareCode,
          textShareName, textShareStyle, viewParent);
    }
    // Only a break reaches here; the int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
