/*
 * Binds the views of the activity_details_course_play layout to typed, final fields. These include
 * the audio controls, a RadioGroup with six RadioButtons, an AliyunVodPlayerView and a
 * LoadingView. Both inflate overloads inflate the tree and pass its root to bind. bind can also be
 * called directly on an already inflated tree. It resolves each required child by ID, in
 * declaration order, and throws on the first one it cannot find. The root must be a
 * RelativeLayout; it is exposed through getRoot and again as viewParent.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alrono.youth.R;
import com.alrono.youth.video.AliyunVodPlayerView;
import com.alrono.youth.video.LoadingView;

public final class ActivityDetailsCoursePlayBinding implements ViewBinding {
  /**
   * Same object as viewParent; set once by the constructor and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioBackgroud;

  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final RelativeLayout audioView;

  @NonNull
  public final LinearLayoutCompat audioViewSpeed;

  /**
   * Typed as RelativeLayout here, while the other details binding declares the same
   * constrain_title ID as a ConstraintLayout. Each binding casts according to its own layout, so
   * the two cannot be swapped.
   */
  @NonNull
  public final RelativeLayout constrainTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCenterPlayer;

  @NonNull
  public final ImageView imageColl;

  @NonNull
  public final ImageView imageKf;

  @NonNull
  public final ImageView imageNext15;

  @NonNull
  public final ImageView imagePre15;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayoutCompat lineRight;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RadioGroup qcAutoSpeed;

  @NonNull
  public final RadioButton rb05;

  @NonNull
  public final RadioButton rb08;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb125;

  @NonNull
  public final RadioButton rb15;

  @NonNull
  public final RadioButton rb20;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textBsAudioDialog;

  @NonNull
  public final TextView textChangePlayer;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final AliyunVodPlayerView videoView;

  @NonNull
  public final RelativeLayout videoViewParent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigned from the root itself rather than found by ID, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout viewParent;

  private ActivityDetailsCoursePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioBackgroud, @NonNull SeekBar audioSeekbar,
      @NonNull RelativeLayout audioView, @NonNull LinearLayoutCompat audioViewSpeed,
      @NonNull RelativeLayout constrainTitle, @NonNull ImageView imageBack,
      @NonNull ImageView imageCenterPlayer, @NonNull ImageView imageColl, @NonNull ImageView imageKf,
      @NonNull ImageView imageNext15, @NonNull ImageView imagePre15, @NonNull ImageView imageShare,
      @NonNull LinearLayoutCompat lineRight, @NonNull LoadingView loadingView,
      @NonNull RadioGroup qcAutoSpeed, @NonNull RadioButton rb05, @NonNull RadioButton rb08,
      @NonNull RadioButton rb1, @NonNull RadioButton rb125, @NonNull RadioButton rb15,
      @NonNull RadioButton rb20, @NonNull TabLayout tabLayout, @NonNull TextView textBsAudioDialog,
      @NonNull TextView textChangePlayer, @NonNull TextView textTime, @NonNull TextView titleContent,
      @NonNull AliyunVodPlayerView videoView, @NonNull RelativeLayout videoViewParent,
      @NonNull ViewPager2 viewPager, @NonNull RelativeLayout viewParent) {
    this.rootView = rootView;
    this.audioBackgroud = audioBackgroud;
    this.audioSeekbar = audioSeekbar;
    this.audioView = audioView;
    this.audioViewSpeed = audioViewSpeed;
    this.constrainTitle = constrainTitle;
    this.imageBack = imageBack;
    this.imageCenterPlayer = imageCenterPlayer;
    this.imageColl = imageColl;
    this.imageKf = imageKf;
    this.imageNext15 = imageNext15;
    this.imagePre15 = imagePre15;
    this.imageShare = imageShare;
    this.lineRight = lineRight;
    this.loadingView = loadingView;
    this.qcAutoSpeed = qcAutoSpeed;
    this.rb05 = rb05;
    this.rb08 = rb08;
    this.rb1 = rb1;
    this.rb125 = rb125;
    this.rb15 = rb15;
    this.rb20 = rb20;
    this.tabLayout = tabLayout;
    this.textBsAudioDialog = textBsAudioDialog;
    this.textChangePlayer = textChangePlayer;
    this.textTime = textTime;
    this.titleContent = titleContent;
    this.videoView = videoView;
    this.videoViewParent = videoViewParent;
    this.viewPager = viewPager;
    this.viewParent = viewParent;
  }

  /**
   * Returns the root of the inflated tree, for use with setContentView or for adding to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's own layout attributes get no
   * parent-generated LayoutParams.
   */
  @NonNull
  public static ActivityDetailsCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the inflated root rather than
    // parent. The parent, when given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_details_course_play, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsCoursePlayBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block below is left early it still identifies the
    // view that was missing.
    int id;
    // Every failed lookup breaks to the throw at the end of this labeled block. The constructor
    // call inside is reached only if all lookups succeed, and only the first missing ID in this
    // order is reported.
    missingId: {
      id = R.id.audio_backgroud;
      // The cast is to the local variable's type. A view with this ID but of another class fails
      // with ClassCastException, not with the missing-view message.
      ImageView audioBackgroud = rootView.findViewById(id);
      if (audioBackgroud == null) {
        break missingId;
      }

      id = R.id.audio_seekbar;
      SeekBar audioSeekbar = rootView.findViewById(id);
      if (audioSeekbar == null) {
        break missingId;
      }

      id = R.id.audio_view;
      RelativeLayout audioView = rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.audio_view_speed;
      LinearLayoutCompat audioViewSpeed = rootView.findViewById(id);
      if (audioViewSpeed == null) {
        break missingId;
      }

      id = R.id.constrain_title;
      RelativeLayout constrainTitle = rootView.findViewById(id);
      if (constrainTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_center_player;
      ImageView imageCenterPlayer = rootView.findViewById(id);
      if (imageCenterPlayer == null) {
        break missingId;
      }

      id = R.id.image_coll;
      ImageView imageColl = rootView.findViewById(id);
      if (imageColl == null) {
        break missingId;
      }

      id = R.id.image_kf;
      ImageView imageKf = rootView.findViewById(id);
      if (imageKf == null) {
        break missingId;
      }

      id = R.id.image_next15;
      ImageView imageNext15 = rootView.findViewById(id);
      if (imageNext15 == null) {
        break missingId;
      }

      id = R.id.image_pre15;
      ImageView imagePre15 = rootView.findViewById(id);
      if (imagePre15 == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.line_right;
      LinearLayoutCompat lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.qc_auto_speed;
      // Finding the RadioGroup does not cover its buttons: each RadioButton below is looked up and
      // required separately, so a layout without any one of them fails binding.
      RadioGroup qcAutoSpeed = rootView.findViewById(id);
      if (qcAutoSpeed == null) {
        break missingId;
      }

      id = R.id.rb_05;
      RadioButton rb05 = rootView.findViewById(id);
      if (rb05 == null) {
        break missingId;
      }

      id = R.id.rb_08;
      RadioButton rb08 = rootView.findViewById(id);
      if (rb08 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_125;
      RadioButton rb125 = rootView.findViewById(id);
      if (rb125 == null) {
        break missingId;
      }

      id = R.id.rb_15;
      RadioButton rb15 = rootView.findViewById(id);
      if (rb15 == null) {
        break missingId;
      }

      id = R.id.rb_20;
      RadioButton rb20 = rootView.findViewById(id);
      if (rb20 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_bsAudio_dialog;
      TextView textBsAudioDialog = rootView.findViewById(id);
      if (textBsAudioDialog == null) {
        break missingId;
      }

      id = R.id.text_changePlayer;
      TextView textChangePlayer = rootView.findViewById(id);
      if (textChangePlayer == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The view under video_view must be an AliyunVodPlayerView or a subclass of it; any other
      // view type fails the implicit cast.
      AliyunVodPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_parent;
      RelativeLayout videoViewParent = rootView.findViewById(id);
      if (videoViewParent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last ID lookup; after it, only the root cast can still fail.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a RelativeLayout, even when all the
      // child lookups above succeeded.
      RelativeLayout viewParent = (RelativeLayout) rootView;

      return new ActivityDetailsCoursePlayBinding((RelativeLayout) rootView, audioBackgroud,
          audioSeekbar, audioView, audioViewSpeed, constrainTitle, imageBack, imageCenterPlayer,
          imageColl, imageKf, imageNext15, imagePre15, imageShare, lineRight, loadingView,
          qcAutoSpeed, rb05, rb08, rb1, rb125, rb15, rb20, tabLayout, textBsAudioDialog,
          textChangePlayer, textTime, titleContent, videoView, videoViewParent, viewPager,
          viewParent);
    }
    // getResourceName yields "package:type/name". For example, if every view up to rb_125 is found
    // but rb_15 is not, id holds R.id.rb_15 and the message ends with ":id/rb_15".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
