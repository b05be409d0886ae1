/*
 * Binds the activity_h5_confirm_order layout, whose LinearLayoutCompat root contains a single
 * WebView. inflate builds the tree and calls bind, which casts the root, looks up the WebView and
 * builds the binding. Because only one view is looked up, the missing-view error is thrown inline
 * rather than through a labelled block.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityH5ConfirmOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat viewParent;

    @NonNull
    public final WebView webview;

    /**
     * Only bind calls this, with viewParent and rootView being the same object.
     */
    private ActivityH5ConfirmOrderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat viewParent, @NonNull WebView webview) {
        this.rootView = rootView;
        this.viewParent = viewParent;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityH5ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityH5ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attachment happens below when requested, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_h5_confirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast comes before the lookup, so a root of the wrong type fails with ClassCastException
     * before the WebView is even checked.
     */
    @NonNull
    public static ActivityH5ConfirmOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

        // The only child lookup; a missing webview ID is the sole cause of the
        // NullPointerException below.
        int id = R.id.webview;
        WebView webview = rootView.findViewById(id);
        if (webview == null) {
            // Converts the numeric ID to its full resource name for the error message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is passed twice, once as rootView and once as viewParent.
        return new ActivityH5ConfirmOrderBinding((LinearLayoutCompat) rootView, viewParent, webview);
    }
}
