/*
 * Wraps the activity_login_in layout, whose root is a ConstraintLayout, in a holder of twenty-one
 * typed child views plus the root as viewParent. inflate builds the tree, and bind resolves each
 * child by id in a fixed order, casting it to the class its field declares. Any missing view stops
 * the search with a NullPointerException naming it. The holder is built only once every lookup
 * succeeds, so none of its fields is null.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

/**
 * Each public field is final and set once in the constructor; callers read views from it directly
 * instead of looking them up again.
 */
public final class ActivityLoginInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxView;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final ConstraintLayout lineButton;

  @NonNull
  public final LinearLayoutCompat lineCode;

  @NonNull
  public final LinearLayoutCompat lineContent;

  @NonNull
  public final LinearLayoutCompat lineOtherLogin;

  @NonNull
  public final LinearLayoutCompat linePassword;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginCommit;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView loginYijian;

  @NonNull
  public final TextView loginYouke;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final LinearLayout textCodeLine;

  @NonNull
  public final TextView textFixPassword;

  @NonNull
  public final TextView textGetcode;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final LinearLayout textPasswordLine;

  @NonNull
  public final TextView textUsers;

  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * Private and reached only from bind. Its twenty-three parameters are assigned to the fields one
   * for one, so a new view must be added to the fields, to this signature and to the call in bind,
   * in matching positions.
   */
  private ActivityLoginInBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxView, @NonNull LinearLayoutCompat line1,
      @NonNull ConstraintLayout lineButton, @NonNull LinearLayoutCompat lineCode,
      @NonNull LinearLayoutCompat lineContent, @NonNull LinearLayoutCompat lineOtherLogin,
      @NonNull LinearLayoutCompat linePassword, @NonNull EditText loginCode,
      @NonNull TextView loginCommit, @NonNull EditText loginPhone, @NonNull TextView loginYijian,
      @NonNull TextView loginYouke, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView textCode, @NonNull LinearLayout textCodeLine,
      @NonNull TextView textFixPassword, @NonNull TextView textGetcode, @NonNull TextView textHint,
      @NonNull TextView textPassword, @NonNull LinearLayout textPasswordLine,
      @NonNull TextView textUsers, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.checkBoxView = checkBoxView;
    this.line1 = line1;
    this.lineButton = lineButton;
    this.lineCode = lineCode;
    this.lineContent = lineContent;
    this.lineOtherLogin = lineOtherLogin;
    this.linePassword = linePassword;
    this.loginCode = loginCode;
    this.loginCommit = loginCommit;
    this.loginPhone = loginPhone;
    this.loginYijian = loginYijian;
    this.loginYouke = loginYouke;
    this.nestedScrollview = nestedScrollview;
    this.textCode = textCode;
    this.textCodeLine = textCodeLine;
    this.textFixPassword = textFixPassword;
    this.textGetcode = textGetcode;
    this.textHint = textHint;
    this.textPassword = textPassword;
    this.textPasswordLine = textPasswordLine;
    this.textUsers = textUsers;
    this.viewParent = viewParent;
  }

  /**
   * Returns the same object that viewParent holds, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so a non-null parent only shapes the layout params; addView below does
    // the attaching, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInBinding bind(@NonNull View rootView) {
    // The id being looked up; reported by name if its view is missing.
    int id;
    // Every step sets id before its lookup, so when a break leaves the block, id names exactly the
    // view that was missing. For example, a tree lacking login_youke passes eleven lookups, sets
    // id to R.id.login_youke, finds null and reports that name.
    missingId: {
      id = R.id.checkBox_view;
      CheckBox checkBoxView = (CheckBox) rootView.findViewById(id);
      if (checkBoxView == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayoutCompat line1 = (LinearLayoutCompat) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_button;
      // line_button is cast to ConstraintLayout, the same class as the root, while the other line_
      // ids are LinearLayoutCompat; if the class differs from the layout, the cast throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout lineButton = (ConstraintLayout) rootView.findViewById(id);
      if (lineButton == null) {
        break missingId;
      }

      id = R.id.line_code;
      LinearLayoutCompat lineCode = (LinearLayoutCompat) rootView.findViewById(id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_content;
      LinearLayoutCompat lineContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_other_login;
      LinearLayoutCompat lineOtherLogin = (LinearLayoutCompat) rootView.findViewById(id);
      if (lineOtherLogin == null) {
        break missingId;
      }

      id = R.id.line_password;
      LinearLayoutCompat linePassword = (LinearLayoutCompat) rootView.findViewById(id);
      if (linePassword == null) {
        break missingId;
      }

      id = R.id.login_code;
      // login_code and login_phone are the only EditText lookups; the remaining text fields are
      // read as TextView.
      EditText loginCode = (EditText) rootView.findViewById(id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_commit;
      TextView loginCommit = (TextView) rootView.findViewById(id);
      if (loginCommit == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = (EditText) rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_yijian;
      TextView loginYijian = (TextView) rootView.findViewById(id);
      if (loginYijian == null) {
        break missingId;
      }

      id = R.id.login_youke;
      TextView loginYouke = (TextView) rootView.findViewById(id);
      if (loginYouke == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      // Uses the androidx NestedScrollView class directly, so the layout must declare that class
      // or a subclass of it for the cast to succeed.
      NestedScrollView nestedScrollview = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = (TextView) rootView.findViewById(id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_code_line;
      // text_code_line and text_password_line are plain LinearLayout, not LinearLayoutCompat; the
      // cast must match the class the layout inflates, so changing one requires changing the
      // other.
      LinearLayout textCodeLine = (LinearLayout) rootView.findViewById(id);
      if (textCodeLine == null) {
        break missingId;
      }

      id = R.id.text_fix_password;
      TextView textFixPassword = (TextView) rootView.findViewById(id);
      if (textFixPassword == null) {
        break missingId;
      }

      id = R.id.text_getcode;
      TextView textGetcode = (TextView) rootView.findViewById(id);
      if (textGetcode == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = (TextView) rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_password;
      TextView textPassword = (TextView) rootView.findViewById(id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_password_line;
      LinearLayout textPasswordLine = (LinearLayout) rootView.findViewById(id);
      if (textPasswordLine == null) {
        break missingId;
      }

      id = R.id.text_users;
      TextView textUsers = (TextView) rootView.findViewById(id);
      if (textUsers == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups succeed, and the same object becomes
      // both rootView and viewParent.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      // Argument order here must match the constructor's parameter order. Most arguments are
      // TextView or LinearLayoutCompat, so swapping two of the same type would still compile but
      // bind the wrong views.
      return new ActivityLoginInBinding((ConstraintLayout) rootView, checkBoxView, line1,
          lineButton, lineCode, lineContent, lineOtherLogin, linePassword, loginCode, loginCommit,
          loginPhone, loginYijian, loginYouke, nestedScrollview, textCode, textCodeLine,
          textFixPassword, textGetcode, textHint, textPassword, textPasswordLine, textUsers,
          viewParent);
    }
    // Reached only through a break; getResourceName converts the failing int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
