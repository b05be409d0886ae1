/*
 * Binds the fragment_index layout, whose root must be a ConstraintLayout, to thirty-four public
 * view references: ImageViews, TextViews, several layouts, a NestedScrollView, RecyclerViews and a
 * number of app and library widgets. bind resolves thirty-three of them by ID in a fixed order and
 * supplies the root itself for the last, so a returned binding has every field set. Both inflate
 * overloads delegate to bind, and a view missing anywhere in the lookup order ends in a
 * NullPointerException that names its ID.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;
import com.alrono.youth.ui.view.MyGridView;
import com.alrono.youth.ui.view.MySwipeRefreshLayout;
import com.alrono.youth.ui.view.RecyclerviewAtViewPager2;
import com.alrono.youth.video.LoadingView;
import com.youth.banner.Banner;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its concrete
   * ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout barAudio;

  @NonNull
  public final ImageView barClose;

  @NonNull
  public final LinearLayoutCompat barControll;

  @NonNull
  public final ImageView barImage;

  @NonNull
  public final ImageView barImageNext;

  @NonNull
  public final ImageView barImagePlay;

  @NonNull
  public final ImageView barImagePrev;

  /**
   * Declared and looked up as a TextView, so the view under edit_search may be a TextView or any
   * subclass of it, but callers only see the TextView API without a cast.
   */
  @NonNull
  public final TextView editSearch;

  @NonNull
  public final RecyclerView floorRecycleList;

  @NonNull
  public final MyGridView gridviewIndex;

  /**
   * Typed as the app's RecyclerviewAtViewPager2, so bind yields a usable reference only when the
   * layout declares that class for horizontal_recycleList.
   */
  @NonNull
  public final RecyclerviewAtViewPager2 horizontalRecycleList;

  @NonNull
  public final ImageView iconMessgae;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final LinearLayout lineHotcourseView;

  @NonNull
  public final LinearLayout lineSign;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Banner mainBanner;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView newContent;

  @NonNull
  public final LinearLayout newCourse;

  @NonNull
  public final RoundedImageView newImg;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView service;

  @NonNull
  public final MySwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textAudiobar;

  @NonNull
  public final TextView textBarTitle;

  @NonNull
  public final TextView textCourseTitle;

  @NonNull
  public final TextView textHotCourse;

  @NonNull
  public final TextView textLoadBottom;

  @NonNull
  public final TextView textUnreadnumber;

  @NonNull
  public final ConstraintLayout titleConstrain;

  /**
   * Because bind supplies the root for this field, viewParent and getRoot() return one and the
   * same ConstraintLayout, and a change made through either reference shows through the other.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Parameter order must match the argument list in bind exactly; with nine ImageView and nine
   * TextView parameters, swapping two of the same type would still compile and bind the wrong view
   * to a field.
   */
  private FragmentIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout barAudio, @NonNull ImageView barClose,
      @NonNull LinearLayoutCompat barControll, @NonNull ImageView barImage,
      @NonNull ImageView barImageNext, @NonNull ImageView barImagePlay,
      @NonNull ImageView barImagePrev, @NonNull TextView editSearch,
      @NonNull RecyclerView floorRecycleList, @NonNull MyGridView gridviewIndex,
      @NonNull RecyclerviewAtViewPager2 horizontalRecycleList, @NonNull ImageView iconMessgae,
      @NonNull ImageView imageSign, @NonNull LinearLayout lineHotcourseView,
      @NonNull LinearLayout lineSign, @NonNull LoadingView loadingView, @NonNull Banner mainBanner,
      @NonNull RelativeLayout message, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView newContent, @NonNull LinearLayout newCourse, @NonNull RoundedImageView newImg,
      @NonNull TextView newTitle, @NonNull ImageView search, @NonNull ImageView service,
      @NonNull MySwipeRefreshLayout swipeLayout, @NonNull TextView textAudiobar,
      @NonNull TextView textBarTitle, @NonNull TextView textCourseTitle,
      @NonNull TextView textHotCourse, @NonNull TextView textLoadBottom,
      @NonNull TextView textUnreadnumber, @NonNull ConstraintLayout titleConstrain,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.barAudio = barAudio;
    this.barClose = barClose;
    this.barControll = barControll;
    this.barImage = barImage;
    this.barImageNext = barImageNext;
    this.barImagePlay = barImagePlay;
    this.barImagePrev = barImagePrev;
    this.editSearch = editSearch;
    this.floorRecycleList = floorRecycleList;
    this.gridviewIndex = gridviewIndex;
    this.horizontalRecycleList = horizontalRecycleList;
    this.iconMessgae = iconMessgae;
    this.imageSign = imageSign;
    this.lineHotcourseView = lineHotcourseView;
    this.lineSign = lineSign;
    this.loadingView = loadingView;
    this.mainBanner = mainBanner;
    this.message = message;
    this.nestedScrollview = nestedScrollview;
    this.newContent = newContent;
    this.newCourse = newCourse;
    this.newImg = newImg;
    this.newTitle = newTitle;
    this.search = search;
    this.service = service;
    this.swipeLayout = swipeLayout;
    this.textAudiobar = textAudiobar;
    this.textBarTitle = textBarTitle;
    this.textCourseTitle = textCourseTitle;
    this.textHotCourse = textHotCourse;
    this.textLoadBottom = textLoadBottom;
    this.textUnreadnumber = textUnreadnumber;
    this.titleConstrain = titleConstrain;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object stored in viewParent.
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no container, so it has no
    // layout params until a caller adds it to one.
    return inflate(inflater,null,false);
    }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while a non-null
    // parent still provides layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block straight to the throw after it, skipping
    // the constructor call; id always holds the ID of the lookup that just ran.
    missingId: {
      // Lookup order decides which ID is reported when several views are absent: bar_audio is
      // checked first, so a layout missing both bar_audio and title_constrain reports bar_audio.
      id = R.id.bar_audio;
      RelativeLayout barAudio = rootView.findViewById(id);
      if (barAudio == null) {
        break missingId;
      }

      id = R.id.bar_close;
      ImageView barClose = rootView.findViewById(id);
      if (barClose == null) {
        break missingId;
      }

      id = R.id.bar_controll;
      LinearLayoutCompat barControll = rootView.findViewById(id);
      if (barControll == null) {
        break missingId;
      }

      id = R.id.bar_image;
      ImageView barImage = rootView.findViewById(id);
      if (barImage == null) {
        break missingId;
      }

      id = R.id.bar_image_next;
      ImageView barImageNext = rootView.findViewById(id);
      if (barImageNext == null) {
        break missingId;
      }

      id = R.id.bar_image_play;
      ImageView barImagePlay = rootView.findViewById(id);
      if (barImagePlay == null) {
        break missingId;
      }

      id = R.id.bar_image_prev;
      ImageView barImagePrev = rootView.findViewById(id);
      if (barImagePrev == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextView editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.floor_recycleList;
      RecyclerView floorRecycleList = rootView.findViewById(id);
      if (floorRecycleList == null) {
        break missingId;
      }

      id = R.id.gridview_index;
      MyGridView gridviewIndex = rootView.findViewById(id);
      if (gridviewIndex == null) {
        break missingId;
      }

      id = R.id.horizontal_recycleList;
      // findViewById is generic, so the assignment casts implicitly; a view of another class under
      // this ID throws ClassCastException here instead of reaching the null check.
      RecyclerviewAtViewPager2 horizontalRecycleList = rootView.findViewById(id);
      if (horizontalRecycleList == null) {
        break missingId;
      }

      id = R.id.icon_messgae;
      ImageView iconMessgae = rootView.findViewById(id);
      if (iconMessgae == null) {
        break missingId;
      }

      id = R.id.image_sign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.line_hotcourse_view;
      LinearLayout lineHotcourseView = rootView.findViewById(id);
      if (lineHotcourseView == null) {
        break missingId;
      }

      id = R.id.line_sign;
      LinearLayout lineSign = rootView.findViewById(id);
      if (lineSign == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.main_banner;
      Banner mainBanner = rootView.findViewById(id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.message;
      RelativeLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.new_content;
      TextView newContent = rootView.findViewById(id);
      if (newContent == null) {
        break missingId;
      }

      id = R.id.new_course;
      LinearLayout newCourse = rootView.findViewById(id);
      if (newCourse == null) {
        break missingId;
      }

      id = R.id.new_img;
      RoundedImageView newImg = rootView.findViewById(id);
      if (newImg == null) {
        break missingId;
      }

      id = R.id.new_title;
      TextView newTitle = rootView.findViewById(id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.service;
      ImageView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // Like the other app-specific types here, a view of a different class under swipeLayout
      // fails the implicit cast on this line rather than returning null.
      MySwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text_audiobar;
      TextView textAudiobar = rootView.findViewById(id);
      if (textAudiobar == null) {
        break missingId;
      }

      id = R.id.text_bar_title;
      TextView textBarTitle = rootView.findViewById(id);
      if (textBarTitle == null) {
        break missingId;
      }

      id = R.id.text_course_title;
      TextView textCourseTitle = rootView.findViewById(id);
      if (textCourseTitle == null) {
        break missingId;
      }

      id = R.id.text_hot_course;
      TextView textHotCourse = rootView.findViewById(id);
      if (textHotCourse == null) {
        break missingId;
      }

      id = R.id.text_load_bottom;
      TextView textLoadBottom = rootView.findViewById(id);
      if (textLoadBottom == null) {
        break missingId;
      }

      id = R.id.text_unreadnumber;
      TextView textUnreadnumber = rootView.findViewById(id);
      if (textUnreadnumber == null) {
        break missingId;
      }

      // Last lookup by ID; once it passes, all thirty-three looked-up views are non-null.
      id = R.id.title_constrain;
      ConstraintLayout titleConstrain = rootView.findViewById(id);
      if (titleConstrain == null) {
        break missingId;
      }

      // The root view itself serves as viewParent
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      // The root is passed twice, first as rootView and last as viewParent; the cast throws
      // ClassCastException if bind was handed a root that is not a ConstraintLayout.
      return new FragmentIndexBinding((ConstraintLayout) rootView, barAudio, barClose, barControll,
          barImage, barImageNext, barImagePlay, barImagePrev, editSearch, floorRecycleList,
          gridviewIndex, horizontalRecycleList, iconMessgae, imageSign, lineHotcourseView, lineSign,
          loadingView, mainBanner, message, nestedScrollview, newContent, newCourse, newImg, newTitle,
          search, service, swipeLayout, textAudiobar, textBarTitle, textCourseTitle, textHotCourse,
          textLoadBottom, textUnreadnumber, titleConstrain, viewParent);
    }
    // Reached only through a break; id then holds the one ID whose lookup returned null, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
