/*
 * Binds the activity_edit_address layout: bind finds fourteen child views by ID and stores each
 * with its exact widget type, plus the root in both rootView and viewParent. Control runs from
 * either inflate overload to bind and then to the private constructor, so every instance has
 * passed the same checks. The first view that cannot be found aborts binding with a
 * NullPointerException naming that ID. The fields are final, so a binding always refers to the one
 * tree it was built from.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.alrono.youth.R;

public final class ActivityEditAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout constrainTitle;

    /**
     * Declared as TextView, while editName, editPhone and textAddressDetails are EditText. Each
     * field type must match the widget in the layout, because bind assigns the lookup result
     * straight to it.
     */
    @NonNull
    public final TextView editAddress;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final ImageView imageAddressChange;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final RelativeLayout relativeAddress;

    @NonNull
    public final SwitchView switchButton;

    @NonNull
    public final EditText textAddressDetails;

    @NonNull
    public final TextView textAddressTitle;

    @NonNull
    public final TextView textDelete;

    @NonNull
    public final TextView textSave;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView titleContent;

    /**
     * Refers to the same object as rootView, obtained by casting rather than by lookup.
     */
    @NonNull
    public final LinearLayoutCompat viewParent;

    /**
     * Private, so instances come only from bind, which supplies non-null views for every
     * parameter.
     */
    private ActivityEditAddressBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout constrainTitle, @NonNull TextView editAddress, @NonNull EditText editName,
            @NonNull EditText editPhone, @NonNull ImageView imageAddressChange, @NonNull ImageView imageBack,
            @NonNull RelativeLayout relativeAddress, @NonNull SwitchView switchButton,
            @NonNull EditText textAddressDetails, @NonNull TextView textAddressTitle, @NonNull TextView textDelete,
            @NonNull TextView textSave, @NonNull TextView title1, @NonNull TextView titleContent,
            @NonNull LinearLayoutCompat viewParent) {
        this.rootView = rootView;
        this.constrainTitle = constrainTitle;
        this.editAddress = editAddress;
        this.editName = editName;
        this.editPhone = editPhone;
        this.imageAddressChange = imageAddressChange;
        this.imageBack = imageBack;
        this.relativeAddress = relativeAddress;
        this.switchButton = switchButton;
        this.textAddressDetails = textAddressDetails;
        this.textAddressTitle = textAddressTitle;
        this.textDelete = textDelete;
        this.textSave = textSave;
        this.title1 = title1;
        this.titleContent = titleContent;
        this.viewParent = viewParent;
    }

    /**
     * The root LinearLayoutCompat holding every view referenced by the public fields.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller decides where the root
     * goes.
     */
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView, so the parent is required
     * whenever attaching.
     */
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attachment is handled
        // separately below.
        View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree goes through the same checks as any view passed to bind
        // directly.
        return bind(root);
    }

    /**
     * The root must be a LinearLayoutCompat built from activity_edit_address; any other root type
     * fails the casts at the end.
     */
    @NonNull
    public static ActivityEditAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this block skips the return and falls through to the error path, with id
        // set to the ID that was not found.
        missingId: {
            id = R.id.constrain_title;
            ConstraintLayout constrainTitle = rootView.findViewById(id);
            if (constrainTitle == null) {
                break missingId;
            }

            // findViewById infers its return type from this local's declared type, so a widget of
            // a different class at this ID throws ClassCastException here instead of taking the
            // null path.
            id = R.id.edit_address;
            TextView editAddress = rootView.findViewById(id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.edit_name;
            EditText editName = rootView.findViewById(id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.image_address_change;
            ImageView imageAddressChange = rootView.findViewById(id);
            if (imageAddressChange == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.relative_address;
            RelativeLayout relativeAddress = rootView.findViewById(id);
            if (relativeAddress == null) {
                break missingId;
            }

            id = R.id.switch_button;
            SwitchView switchButton = rootView.findViewById(id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.text_address_details;
            EditText textAddressDetails = rootView.findViewById(id);
            if (textAddressDetails == null) {
                break missingId;
            }

            id = R.id.text_address_title;
            TextView textAddressTitle = rootView.findViewById(id);
            if (textAddressTitle == null) {
                break missingId;
            }

            id = R.id.text_delete;
            TextView textDelete = rootView.findViewById(id);
            if (textDelete == null) {
                break missingId;
            }

            id = R.id.text_save;
            TextView textSave = rootView.findViewById(id);
            if (textSave == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = rootView.findViewById(id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title_content;
            TextView titleContent = rootView.findViewById(id);
            if (titleContent == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups have succeeded.
            LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

            return new ActivityEditAddressBinding((LinearLayoutCompat) rootView, constrainTitle, editAddress, editName,
                    editPhone, imageAddressChange, imageBack, relativeAddress, switchButton, textAddressDetails,
                    textAddressTitle, textDelete, textSave, title1, titleContent, viewParent);
        }
        // For example, if every view up to switch_button is found but text_address_details is not,
        // id holds R.id.text_address_details and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
