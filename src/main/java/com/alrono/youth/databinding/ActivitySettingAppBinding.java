/*
 * Binds the activity_setting_app layout to typed, final references. inflate builds the view tree
 * and hands its root to bind, bind finds each child by id, and the private constructor stores what
 * bind found. A binding exists only after every looked-up child was found, so callers can use any
 * field without a null check. The root must be a LinearLayoutCompat and is exposed twice, through
 * getRoot and through viewParent. Adding, removing or retyping an id in the layout means changing
 * the field, the constructor and bind together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.alrono.youth.R;
import com.alrono.youth.ui.view.NewNestedScrollView;

/**
 * Every field is final and set once by the private constructor, so a binding never changes after
 * bind returns.
 */
public final class ActivitySettingAppBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot; bind passes the same object again as
   * viewParent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView beianQuery;

  @NonNull
  public final ConstraintLayout constrainLogoff;

  @NonNull
  public final TextView exitCommit;

  @NonNull
  public final ImageView iconSign;

  @NonNull
  public final ImageView iconVersion;

  @NonNull
  public final ImageView imageCache;

  @NonNull
  public final ConstraintLayout lineMovein;

  @NonNull
  public final ConstraintLayout linePrivacy;

  @NonNull
  public final ConstraintLayout lineSign;

  @NonNull
  public final ConstraintLayout lineUpdate;

  @NonNull
  public final ConstraintLayout lineUser;

  /**
   * Declared as the app's own NewNestedScrollView, so the layout must use that class or a subclass
   * at this id; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NewNestedScrollView scrollViewNest;

  @NonNull
  public final SwitchView switchButton;

  @NonNull
  public final TextView textCache;

  @NonNull
  public final TextView textSignvalues;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final ConstraintLayout viewCache;

  /**
   * Not a child lookup: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayoutCompat viewParent;

  /**
   * Many parameters share a type, so swapping two of them here or in the call from bind would
   * still compile; the order must match that call exactly.
   */
  private ActivitySettingAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView beianQuery, @NonNull ConstraintLayout constrainLogoff,
      @NonNull TextView exitCommit, @NonNull ImageView iconSign, @NonNull ImageView iconVersion,
      @NonNull ImageView imageCache, @NonNull ConstraintLayout lineMovein,
      @NonNull ConstraintLayout linePrivacy, @NonNull ConstraintLayout lineSign,
      @NonNull ConstraintLayout lineUpdate, @NonNull ConstraintLayout lineUser,
      @NonNull NewNestedScrollView scrollViewNest, @NonNull SwitchView switchButton,
      @NonNull TextView textCache, @NonNull TextView textSignvalues, @NonNull TextView textVersion,
      @NonNull ConstraintLayout viewCache, @NonNull LinearLayoutCompat viewParent) {
    this.rootView = rootView;
    this.beianQuery = beianQuery;
    this.constrainLogoff = constrainLogoff;
    this.exitCommit = exitCommit;
    this.iconSign = iconSign;
    this.iconVersion = iconVersion;
    this.imageCache = imageCache;
    this.lineMovein = lineMovein;
    this.linePrivacy = linePrivacy;
    this.lineSign = lineSign;
    this.lineUpdate = lineUpdate;
    this.lineUser = lineUser;
    this.scrollViewNest = scrollViewNest;
    this.switchButton = switchButton;
    this.textCache = textCache;
    this.textSignvalues = textSignvalues;
    this.textVersion = textVersion;
    this.viewCache = viewCache;
    this.viewParent = viewParent;
  }

  /**
   * Narrows the ViewBinding return type so callers get the LinearLayoutCompat without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of parent; a non-null
    // parent still supplies the root's layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; a root of another type fails
   * with ClassCastException at the casts below, after every lookup has passed.
   */
  @NonNull
  public static ActivitySettingAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return; id still holds the
    // value assigned just before that lookup, so the throw names exactly the absent view. For
    // example, with line_privacy missing, the checks for beian_query through line_movein pass and
    // id is R.id.line_privacy at the break.
    missingId: {
      id = R.id.beian_query;
      TextView beianQuery = rootView.findViewById(R.id.beian_query);
      if (beianQuery == null) {
        break missingId;
      }

      id = R.id.constrain_logoff;
      ConstraintLayout constrainLogoff = rootView.findViewById(R.id.constrain_logoff);
      if (constrainLogoff == null) {
        break missingId;
      }

      id = R.id.exit_commit;
      TextView exitCommit = rootView.findViewById(R.id.exit_commit);
      if (exitCommit == null) {
        break missingId;
      }

      id = R.id.icon_sign;
      ImageView iconSign = rootView.findViewById(R.id.icon_sign);
      if (iconSign == null) {
        break missingId;
      }

      id = R.id.icon_version;
      ImageView iconVersion = rootView.findViewById(R.id.icon_version);
      if (iconVersion == null) {
        break missingId;
      }

      id = R.id.image_cache;
      ImageView imageCache = rootView.findViewById(R.id.image_cache);
      if (imageCache == null) {
        break missingId;
      }

      id = R.id.line_movein;
      ConstraintLayout lineMovein = rootView.findViewById(R.id.line_movein);
      if (lineMovein == null) {
        break missingId;
      }

      id = R.id.line_privacy;
      ConstraintLayout linePrivacy = rootView.findViewById(R.id.line_privacy);
      if (linePrivacy == null) {
        break missingId;
      }

      id = R.id.line_sign;
      ConstraintLayout lineSign = rootView.findViewById(R.id.line_sign);
      if (lineSign == null) {
        break missingId;
      }

      id = R.id.line_update;
      ConstraintLayout lineUpdate = rootView.findViewById(R.id.line_update);
      if (lineUpdate == null) {
        break missingId;
      }

      id = R.id.line_user;
      ConstraintLayout lineUser = rootView.findViewById(R.id.line_user);
      if (lineUser == null) {
        break missingId;
      }

      id = R.id.scrollViewNest;
      NewNestedScrollView scrollViewNest = rootView.findViewById(R.id.scrollViewNest);
      if (scrollViewNest == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchView switchButton = rootView.findViewById(R.id.switch_button);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.text_cache;
      TextView textCache = rootView.findViewById(R.id.text_cache);
      if (textCache == null) {
        break missingId;
      }

      id = R.id.text_signvalues;
      TextView textSignvalues = rootView.findViewById(R.id.text_signvalues);
      if (textSignvalues == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = rootView.findViewById(R.id.text_version);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.view_cache;
      ConstraintLayout viewCache = rootView.findViewById(R.id.view_cache);
      if (viewCache == null) {
        break missingId;
      }

      // viewParent is the root itself, so no lookup or null check applies to it.
      LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

      return new ActivitySettingAppBinding((LinearLayoutCompat) rootView, beianQuery,
          constrainLogoff, exitCommit, iconSign, iconVersion, imageCache, lineMovein, linePrivacy,
          lineSign, lineUpdate, lineUser, scrollViewNest, switchButton, textCache, textSignvalues,
          textVersion, viewCache, viewParent);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
