/*
 * Binds the activity_forgot_password layout, holding three EditText inputs (loginCode,
 * loginPassword, loginPhone), two TextViews (loginReset, textGetcode), a lineContent container and
 * the root. Either inflate overload leads to bind, which checks the six IDs in order and hands the
 * found views to the private constructor. The first missing ID stops binding with a
 * NullPointerException naming it, so callers never see a null field.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat lineContent;

    @NonNull
    public final EditText loginCode;

    @NonNull
    public final EditText loginPassword;

    @NonNull
    public final EditText loginPhone;

    @NonNull
    public final TextView loginReset;

    @NonNull
    public final TextView textGetcode;

    @NonNull
    public final LinearLayoutCompat viewParent;

    /**
     * Only bind calls this, after every lookup has produced a view, so each argument is non-null.
     */
    private ActivityForgotPasswordBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat lineContent, @NonNull EditText loginCode, @NonNull EditText loginPassword,
            @NonNull EditText loginPhone, @NonNull TextView loginReset, @NonNull TextView textGetcode,
            @NonNull LinearLayoutCompat viewParent) {
        this.rootView = rootView;
        this.lineContent = lineContent;
        this.loginCode = loginCode;
        this.loginPassword = loginPassword;
        this.loginPhone = loginPhone;
        this.loginReset = loginReset;
        this.textGetcode = textGetcode;
        this.viewParent = viewParent;
    }

    /**
     * The root LinearLayoutCompat that contains every view stored in the public fields.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; layout params come from the layout file
     * alone.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's layout params here; the addView call below performs any
        // attachment.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given root must be a LinearLayoutCompat inflated from this layout, or a lookup fails or
     * the final cast throws.
     */
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this block skips the return, and id still names the ID whose lookup came
        // back null.
        missingId: {
            id = R.id.line_content;
            LinearLayoutCompat lineContent = rootView.findViewById(id);
            if (lineContent == null) {
                break missingId;
            }

            // Each local's declared type fixes what findViewById returns, so a widget of another
            // class at this ID throws ClassCastException rather than being treated as missing.
            id = R.id.login_code;
            EditText loginCode = rootView.findViewById(id);
            if (loginCode == null) {
                break missingId;
            }

            id = R.id.login_password;
            EditText loginPassword = rootView.findViewById(id);
            if (loginPassword == null) {
                break missingId;
            }

            id = R.id.login_phone;
            EditText loginPhone = rootView.findViewById(id);
            if (loginPhone == null) {
                break missingId;
            }

            id = R.id.login_reset;
            TextView loginReset = rootView.findViewById(id);
            if (loginReset == null) {
                break missingId;
            }

            id = R.id.text_getcode;
            TextView textGetcode = rootView.findViewById(id);
            if (textGetcode == null) {
                break missingId;
            }

            // Only reached with all six views found; viewParent is the root itself.
            LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

            return new ActivityForgotPasswordBinding((LinearLayoutCompat) rootView, lineContent, loginCode,
                    loginPassword, loginPhone, loginReset, textGetcode, viewParent);
        }
        // For example, if login_reset is present but text_getcode is not, id is R.id.text_getcode
        // and the message names text_getcode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
