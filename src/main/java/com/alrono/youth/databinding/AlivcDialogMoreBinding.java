/*
 * Binds the alivc_dialog_more layout to typed fields: three RadioGroups, nine RadioButtons, two
 * AppCompatSeekBars and five TextViews, each found by ID under a ScrollView root. The inflate
 * overloads build the tree and call bind. bind makes nineteen lookups in a fixed order, and the
 * first that returns null aborts the build with a NullPointerException carrying that ID's resource
 * name. A successful bind passes all nineteen views plus the root to the private constructor,
 * which stores them in final fields.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

/**
 * The root has no public field; getRoot is the one way to reach the ScrollView.
 */
public final class AlivcDialogMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The three groups and nine buttons are separate lookups; the layout decides which button
   * belongs to which group, and nothing here checks it.
   */
  @NonNull
  public final RadioGroup alivcRgLoop;

  @NonNull
  public final RadioGroup alivcRgScaleModel;

  @NonNull
  public final RadioGroup alivcRgSpeed;

  @NonNull
  public final RadioButton rbLoopClose;

  @NonNull
  public final RadioButton rbLoopOpen;

  @NonNull
  public final RadioButton rbScaleAspectFill;

  @NonNull
  public final RadioButton rbScaleAspectFit;

  @NonNull
  public final RadioButton rbScaleToFill;

  @NonNull
  public final RadioButton rbSpeedNormal;

  @NonNull
  public final RadioButton rbSpeedOnehalf;

  @NonNull
  public final RadioButton rbSpeedOnequartern;

  @NonNull
  public final RadioButton rbSpeedTwice;

  /**
   * These fields are typed as AppCompatSeekBar, so a plain SeekBar under seek_light or seek_voice
   * would fail the cast in bind.
   */
  @NonNull
  public final AppCompatSeekBar seekLight;

  @NonNull
  public final AppCompatSeekBar seekVoice;

  /**
   * Five TextViews are found by ID; this class sets no text or listeners on them.
   */
  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvBarrage;

  @NonNull
  public final TextView tvCastScreen;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvScaleModelTitle;

  /**
   * Argument order must match the call in bind. Many parameters share a type, so swapping two
   * RadioButtons or two TextViews still compiles but stores each view in the other's field.
   */
  private AlivcDialogMoreBinding(@NonNull ScrollView rootView, @NonNull RadioGroup alivcRgLoop,
      @NonNull RadioGroup alivcRgScaleModel, @NonNull RadioGroup alivcRgSpeed,
      @NonNull RadioButton rbLoopClose, @NonNull RadioButton rbLoopOpen,
      @NonNull RadioButton rbScaleAspectFill, @NonNull RadioButton rbScaleAspectFit,
      @NonNull RadioButton rbScaleToFill, @NonNull RadioButton rbSpeedNormal,
      @NonNull RadioButton rbSpeedOnehalf, @NonNull RadioButton rbSpeedOnequartern,
      @NonNull RadioButton rbSpeedTwice, @NonNull AppCompatSeekBar seekLight,
      @NonNull AppCompatSeekBar seekVoice, @NonNull TextView tvActionTitle,
      @NonNull TextView tvBarrage, @NonNull TextView tvCastScreen, @NonNull TextView tvDownload,
      @NonNull TextView tvScaleModelTitle) {
    this.rootView = rootView;
    this.alivcRgLoop = alivcRgLoop;
    this.alivcRgScaleModel = alivcRgScaleModel;
    this.alivcRgSpeed = alivcRgSpeed;
    this.rbLoopClose = rbLoopClose;
    this.rbLoopOpen = rbLoopOpen;
    this.rbScaleAspectFill = rbScaleAspectFill;
    this.rbScaleAspectFit = rbScaleAspectFit;
    this.rbScaleToFill = rbScaleToFill;
    // The four speed buttons are fetched in name order; nothing here ties them to speed values.
    this.rbSpeedNormal = rbSpeedNormal;
    this.rbSpeedOnehalf = rbSpeedOnehalf;
    this.rbSpeedOnequartern = rbSpeedOnequartern;
    this.rbSpeedTwice = rbSpeedTwice;
    this.seekLight = seekLight;
    this.seekVoice = seekVoice;
    this.tvActionTitle = tvActionTitle;
    this.tvBarrage = tvBarrage;
    this.tvCastScreen = tvCastScreen;
    this.tvDownload = tvDownload;
    this.tvScaleModelTitle = tvScaleModelTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching happens in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alivc_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    // Order matters for the error: if rb_speed_twice and tv_download were both absent,
    // rb_speed_twice is checked first and is the one reported.
    missingId: {
      id = R.id.alivc_rg_loop;
      RadioGroup alivcRgLoop = rootView.findViewById(id);
      if (alivcRgLoop == null) {
        break missingId;
      }

      id = R.id.alivc_rg_scale_model;
      RadioGroup alivcRgScaleModel = rootView.findViewById(id);
      if (alivcRgScaleModel == null) {
        break missingId;
      }

      id = R.id.alivc_rg_speed;
      RadioGroup alivcRgSpeed = rootView.findViewById(id);
      if (alivcRgSpeed == null) {
        break missingId;
      }

      id = R.id.rb_loop_close;
      RadioButton rbLoopClose = rootView.findViewById(id);
      if (rbLoopClose == null) {
        break missingId;
      }

      id = R.id.rb_loop_open;
      RadioButton rbLoopOpen = rootView.findViewById(id);
      if (rbLoopOpen == null) {
        break missingId;
      }

      id = R.id.rb_scale_aspect_fill;
      RadioButton rbScaleAspectFill = rootView.findViewById(id);
      if (rbScaleAspectFill == null) {
        break missingId;
      }

      id = R.id.rb_scale_aspect_fit;
      RadioButton rbScaleAspectFit = rootView.findViewById(id);
      if (rbScaleAspectFit == null) {
        break missingId;
      }

      id = R.id.rb_scale_to_fill;
      RadioButton rbScaleToFill = rootView.findViewById(id);
      if (rbScaleToFill == null) {
        break missingId;
      }

      id = R.id.rb_speed_normal;
      RadioButton rbSpeedNormal = rootView.findViewById(id);
      if (rbSpeedNormal == null) {
        break missingId;
      }

      id = R.id.rb_speed_onehalf;
      RadioButton rbSpeedOnehalf = rootView.findViewById(id);
      if (rbSpeedOnehalf == null) {
        break missingId;
      }

      id = R.id.rb_speed_onequartern;
      RadioButton rbSpeedOnequartern = rootView.findViewById(id);
      if (rbSpeedOnequartern == null) {
        break missingId;
      }

      id = R.id.rb_speed_twice;
      RadioButton rbSpeedTwice = rootView.findViewById(id);
      if (rbSpeedTwice == null) {
        break missingId;
      }

      // The seek bars are checked after every radio control, so a broken radio ID hides any seek
      // bar problem until it is resolved.
      id = R.id.seek_light;
      AppCompatSeekBar seekLight = rootView.findViewById(id);
      if (seekLight == null) {
        break missingId;
      }

      id = R.id.seek_voice;
      AppCompatSeekBar seekVoice = rootView.findViewById(id);
      if (seekVoice == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = rootView.findViewById(id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_barrage;
      TextView tvBarrage = rootView.findViewById(id);
      if (tvBarrage == null) {
        break missingId;
      }

      id = R.id.tv_cast_screen;
      TextView tvCastScreen = rootView.findViewById(id);
      if (tvCastScreen == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_scale_model_title;
      TextView tvScaleModelTitle = rootView.findViewById(id);
      if (tvScaleModelTitle == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all nineteen lookups pass; a root of another type
      // then throws ClassCastException.
      return new AlivcDialogMoreBinding((ScrollView) rootView, alivcRgLoop, alivcRgScaleModel,
          alivcRgSpeed, rbLoopClose, rbLoopOpen, rbScaleAspectFill, rbScaleAspectFit,
          rbScaleToFill, rbSpeedNormal, rbSpeedOnehalf, rbSpeedOnequartern, rbSpeedTwice, seekLight,
          seekVoice, tvActionTitle, tvBarrage, tvCastScreen, tvDownload, tvScaleModelTitle);
    }
    // This line is reached only through a break, with id holding the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
