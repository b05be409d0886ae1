/*
 * Gives typed access to the views of a control layout whose root is a RelativeLayout: bar and
 * title containers, two sets of position, duration and seekbar views, several ImageViews, a
 * RadioGroup, six RadioButtons, and assorted TextViews and containers. Both inflate overloads
 * create the tree from one layout resource and pass its root to bind, which is the only path to
 * the private constructor. bind looks up 35 ids in a fixed order inside a labeled block, and the
 * first null result breaks out to a NullPointerException naming that id. Only a complete set
 * produces a binding, and the final fields keep pointing at the views found at bind time.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class AlivcViewControlBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the bound view to RelativeLayout, so binding a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, so callers need no null checks of their own.
   */
  @NonNull
  public final RelativeLayout alivcInfoLargeBar;

  @NonNull
  public final TextView alivcInfoLargeDuration;

  @NonNull
  public final TextView alivcInfoLargePosition;

  @NonNull
  public final SeekBar alivcInfoLargeSeekbar;

  /**
   * The small-bar fields mirror the large-bar ones one for one: a RelativeLayout container, a
   * position TextView, a duration TextView and a SeekBar. Each of these views is found by its own
   * id, so the two sets never share a view object.
   */
  @NonNull
  public final RelativeLayout alivcInfoSmallBar;

  @NonNull
  public final TextView alivcInfoSmallDuration;

  @NonNull
  public final TextView alivcInfoSmallPosition;

  @NonNull
  public final SeekBar alivcInfoSmallSeekbar;

  @NonNull
  public final ImageView alivcPlayerState;

  @NonNull
  public final ImageView alivcScreenMode;

  @NonNull
  public final ImageView alivcScreenPro;

  @NonNull
  public final ImageView alivcTitleBack;

  @NonNull
  public final ImageView alivcTitleMore;

  @NonNull
  public final TextView alivcTitleTitle;

  @NonNull
  public final RelativeLayout controlbar;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final FrameLayout largeSeekbarParentview;

  @NonNull
  public final LinearLayout lineBsView;

  /**
   * The six RadioButton fields that follow are looked up by their own ids, not through this group,
   * so each button must carry an id in the layout whatever its parent is.
   */
  @NonNull
  public final RadioGroup qcRgSpeed;

  @NonNull
  public final RadioButton rb05cc;

  @NonNull
  public final RadioButton rb08cc;

  @NonNull
  public final RadioButton rb125cc;

  @NonNull
  public final RadioButton rb15cc;

  @NonNull
  public final RadioButton rb1cc;

  @NonNull
  public final RadioButton rb20cc;

  @NonNull
  public final LinearLayout screenCostLl;

  @NonNull
  public final FrameLayout smallSeekbarParentview;

  @NonNull
  public final TextView textBsDialog;

  @NonNull
  public final TextView textChangePlayerVideo;

  @NonNull
  public final TextView textPrecentDialog;

  @NonNull
  public final LinearLayout titlebar;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvScreenCostState;

  @NonNull
  public final LinearLayoutCompat viewSpeed;

  /**
   * Parameter order must match the argument list in bind's return statement exactly. Many
   * neighbouring parameters share a type, such as the six RadioButtons and the runs of TextViews,
   * so a swap would still compile but would bind the wrong widget to a field.
   */
  private AlivcViewControlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alivcInfoLargeBar, @NonNull TextView alivcInfoLargeDuration,
      @NonNull TextView alivcInfoLargePosition, @NonNull SeekBar alivcInfoLargeSeekbar,
      @NonNull RelativeLayout alivcInfoSmallBar, @NonNull TextView alivcInfoSmallDuration,
      @NonNull TextView alivcInfoSmallPosition, @NonNull SeekBar alivcInfoSmallSeekbar,
      @NonNull ImageView alivcPlayerState, @NonNull ImageView alivcScreenMode,
      @NonNull ImageView alivcScreenPro, @NonNull ImageView alivcTitleBack,
      @NonNull ImageView alivcTitleMore, @NonNull TextView alivcTitleTitle,
      @NonNull RelativeLayout controlbar, @NonNull FrameLayout fl,
      @NonNull ImageView ivBackground, @NonNull FrameLayout largeSeekbarParentview,
      @NonNull LinearLayout lineBsView, @NonNull RadioGroup qcRgSpeed,
      @NonNull RadioButton rb05cc, @NonNull RadioButton rb08cc, @NonNull RadioButton rb125cc,
      @NonNull RadioButton rb15cc, @NonNull RadioButton rb1cc, @NonNull RadioButton rb20cc,
      @NonNull LinearLayout screenCostLl, @NonNull FrameLayout smallSeekbarParentview,
      @NonNull TextView textBsDialog, @NonNull TextView textChangePlayerVideo,
      @NonNull TextView textPrecentDialog, @NonNull LinearLayout titlebar, @NonNull TextView tvExit,
      @NonNull TextView tvScreenCostState, @NonNull LinearLayoutCompat viewSpeed) {
    this.rootView = rootView;
    this.alivcInfoLargeBar = alivcInfoLargeBar;
    this.alivcInfoLargeDuration = alivcInfoLargeDuration;
    this.alivcInfoLargePosition = alivcInfoLargePosition;
    this.alivcInfoLargeSeekbar = alivcInfoLargeSeekbar;
    this.alivcInfoSmallBar = alivcInfoSmallBar;
    this.alivcInfoSmallDuration = alivcInfoSmallDuration;
    this.alivcInfoSmallPosition = alivcInfoSmallPosition;
    this.alivcInfoSmallSeekbar = alivcInfoSmallSeekbar;
    this.alivcPlayerState = alivcPlayerState;
    this.alivcScreenMode = alivcScreenMode;
    this.alivcScreenPro = alivcScreenPro;
    this.alivcTitleBack = alivcTitleBack;
    this.alivcTitleMore = alivcTitleMore;
    this.alivcTitleTitle = alivcTitleTitle;
    this.controlbar = controlbar;
    this.fl = fl;
    this.ivBackground = ivBackground;
    this.largeSeekbarParentview = largeSeekbarParentview;
    this.lineBsView = lineBsView;
    this.qcRgSpeed = qcRgSpeed;
    this.rb05cc = rb05cc;
    this.rb08cc = rb08cc;
    this.rb125cc = rb125cc;
    this.rb15cc = rb15cc;
    this.rb1cc = rb1cc;
    this.rb20cc = rb20cc;
    this.screenCostLl = screenCostLl;
    this.smallSeekbarParentview = smallSeekbarParentview;
    this.textBsDialog = textBsDialog;
    this.textChangePlayerVideo = textChangePlayerVideo;
    this.textPrecentDialog = textPrecentDialog;
    this.titlebar = titlebar;
    this.tvExit = tvExit;
    this.tvScreenCostState = tvScreenCostState;
    this.viewSpeed = viewSpeed;
  }

  /**
   * Returns the view bind was given, which is the tree that all the other fields were found in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached. The
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static AlivcViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated root as the return value. Inflating with attach set to true
    // would return the parent instead, and bind needs the layout's own root to cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.alivc_view_control, parent, false);
    // A caller passing true must also supply the parent. addView runs before bind, so the returned
    // binding already sits in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcViewControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the id that failed. For example, if alivc_info_large_bar is found but
    // alivc_info_large_duration is not, id equals R.id.alivc_info_large_duration at the break, and
    // the message ends with that view's resource name.
    missingId: {
      // Lookups run in this order and stop at the first missing view, so a layout missing several
      // ids reports only the earliest one in the sequence.
      id = R.id.alivc_info_large_bar;
      // findViewById searches rootView and all of its descendants, so an id anywhere in the
      // inflated tree is found, including one set on the root itself.
      RelativeLayout alivcInfoLargeBar = rootView.findViewById(R.id.alivc_info_large_bar);
      if (alivcInfoLargeBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_duration;
      TextView alivcInfoLargeDuration = rootView.findViewById(R.id.alivc_info_large_duration);
      if (alivcInfoLargeDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_position;
      TextView alivcInfoLargePosition = rootView.findViewById(R.id.alivc_info_large_position);
      if (alivcInfoLargePosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_seekbar;
      SeekBar alivcInfoLargeSeekbar = rootView.findViewById(R.id.alivc_info_large_seekbar);
      if (alivcInfoLargeSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_bar;
      RelativeLayout alivcInfoSmallBar = rootView.findViewById(R.id.alivc_info_small_bar);
      if (alivcInfoSmallBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_duration;
      TextView alivcInfoSmallDuration = rootView.findViewById(R.id.alivc_info_small_duration);
      if (alivcInfoSmallDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_position;
      TextView alivcInfoSmallPosition = rootView.findViewById(R.id.alivc_info_small_position);
      if (alivcInfoSmallPosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_seekbar;
      SeekBar alivcInfoSmallSeekbar = rootView.findViewById(R.id.alivc_info_small_seekbar);
      if (alivcInfoSmallSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_player_state;
      ImageView alivcPlayerState = rootView.findViewById(R.id.alivc_player_state);
      if (alivcPlayerState == null) {
        break missingId;
      }

      id = R.id.alivc_screen_mode;
      ImageView alivcScreenMode = rootView.findViewById(R.id.alivc_screen_mode);
      if (alivcScreenMode == null) {
        break missingId;
      }

      id = R.id.alivc_screen_pro;
      ImageView alivcScreenPro = rootView.findViewById(R.id.alivc_screen_pro);
      if (alivcScreenPro == null) {
        break missingId;
      }

      id = R.id.alivc_title_back;
      ImageView alivcTitleBack = rootView.findViewById(R.id.alivc_title_back);
      if (alivcTitleBack == null) {
        break missingId;
      }

      id = R.id.alivc_title_more;
      ImageView alivcTitleMore = rootView.findViewById(R.id.alivc_title_more);
      if (alivcTitleMore == null) {
        break missingId;
      }

      id = R.id.alivc_title_title;
      TextView alivcTitleTitle = rootView.findViewById(R.id.alivc_title_title);
      if (alivcTitleTitle == null) {
        break missingId;
      }

      id = R.id.controlbar;
      RelativeLayout controlbar = rootView.findViewById(R.id.controlbar);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(R.id.fl);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.large_seekbar_parentview;
      FrameLayout largeSeekbarParentview = rootView.findViewById(R.id.large_seekbar_parentview);
      if (largeSeekbarParentview == null) {
        break missingId;
      }

      id = R.id.line_bs_view;
      LinearLayout lineBsView = rootView.findViewById(R.id.line_bs_view);
      if (lineBsView == null) {
        break missingId;
      }

      id = R.id.qc_rg_speed;
      RadioGroup qcRgSpeed = rootView.findViewById(R.id.qc_rg_speed);
      if (qcRgSpeed == null) {
        break missingId;
      }

      // Each RadioButton lookup is independent of qcRgSpeed above. Finding the group does not
      // guarantee the buttons exist, and a missing button is reported under its own id.
      id = R.id.rb_05cc;
      RadioButton rb05cc = rootView.findViewById(R.id.rb_05cc);
      if (rb05cc == null) {
        break missingId;
      }

      id = R.id.rb_08cc;
      RadioButton rb08cc = rootView.findViewById(R.id.rb_08cc);
      if (rb08cc == null) {
        break missingId;
      }

      id = R.id.rb_125cc;
      RadioButton rb125cc = rootView.findViewById(R.id.rb_125cc);
      if (rb125cc == null) {
        break missingId;
      }

      id = R.id.rb_15cc;
      RadioButton rb15cc = rootView.findViewById(R.id.rb_15cc);
      if (rb15cc == null) {
        break missingId;
      }

      id = R.id.rb_1cc;
      RadioButton rb1cc = rootView.findViewById(R.id.rb_1cc);
      if (rb1cc == null) {
        break missingId;
      }

      id = R.id.rb_20cc;
      RadioButton rb20cc = rootView.findViewById(R.id.rb_20cc);
      if (rb20cc == null) {
        break missingId;
      }

      id = R.id.screen_cost_ll;
      LinearLayout screenCostLl = rootView.findViewById(R.id.screen_cost_ll);
      if (screenCostLl == null) {
        break missingId;
      }

      id = R.id.small_seekbar_parentview;
      FrameLayout smallSeekbarParentview = rootView.findViewById(R.id.small_seekbar_parentview);
      if (smallSeekbarParentview == null) {
        break missingId;
      }

      id = R.id.text_bs_dialog;
      TextView textBsDialog = rootView.findViewById(R.id.text_bs_dialog);
      if (textBsDialog == null) {
        break missingId;
      }

      id = R.id.text_changePlayer_video;
      TextView textChangePlayerVideo = rootView.findViewById(R.id.text_changePlayer_video);
      if (textChangePlayerVideo == null) {
        break missingId;
      }

      id = R.id.text_precent_dialog;
      TextView textPrecentDialog = rootView.findViewById(R.id.text_precent_dialog);
      if (textPrecentDialog == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = rootView.findViewById(R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(R.id.tv_exit);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_screen_cost_state;
      TextView tvScreenCostState = rootView.findViewById(R.id.tv_screen_cost_state);
      if (tvScreenCostState == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 35 looked-up views were found.
      id = R.id.view_speed;
      LinearLayoutCompat viewSpeed = rootView.findViewById(R.id.view_speed);
      if (viewSpeed == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after every lookup succeeds. A wrong
      // root type therefore surfaces as a ClassCastException, never as the missing-view message.
      return new AlivcViewControlBinding((RelativeLayout) rootView, alivcInfoLargeBar,
          alivcInfoLargeDuration, alivcInfoLargePosition, alivcInfoLargeSeekbar, alivcInfoSmallBar,
          alivcInfoSmallDuration, alivcInfoSmallPosition, alivcInfoSmallSeekbar, alivcPlayerState,
          alivcScreenMode, alivcScreenPro, alivcTitleBack, alivcTitleMore, alivcTitleTitle,
          controlbar, fl, ivBackground, largeSeekbarParentview, lineBsView, qcRgSpeed, rb05cc,
          rb08cc, rb125cc, rb15cc, rb1cc, rb20cc, screenCostLl, smallSeekbarParentview,
          textBsDialog, textChangePlayerVideo, textPrecentDialog, titlebar, tvExit,
          tvScreenCostState, viewSpeed);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind's result is never null, which matches its
    // @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
