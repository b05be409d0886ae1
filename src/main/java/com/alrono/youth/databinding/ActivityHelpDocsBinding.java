/*
 * Binds the activity_help_docs layout, whose LinearLayoutCompat root holds a single RecyclerView.
 * inflate builds the tree and calls bind, which looks up that list by ID and casts the root, then
 * builds the binding. If the list's ID is absent, binding fails with a NullPointerException naming
 * it instead of returning a binding with a null field.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class ActivityHelpDocsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView helpRecycleList;

    @NonNull
    public final LinearLayoutCompat viewParent;

    /**
     * Called only from bind, after helpRecycleList has been found.
     */
    private ActivityHelpDocsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView helpRecycleList, @NonNull LinearLayoutCompat viewParent) {
        this.rootView = rootView;
        this.helpRecycleList = helpRecycleList;
        this.viewParent = viewParent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpDocsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpDocsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params; attaching is left to the addView below, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_help_docs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayoutCompat from this layout; other root types fail the casts
     * below.
     */
    @NonNull
    public static ActivityHelpDocsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, the break can only come from help_recycleList missing, so id
        // always holds that ID on the error path.
        missingId: {
            id = R.id.help_recycleList;
            RecyclerView helpRecycleList = rootView.findViewById(id);
            if (helpRecycleList == null) {
                break missingId;
            }

            // viewParent is the root cast to its type, not a separate view.
            LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

            return new ActivityHelpDocsBinding((LinearLayoutCompat) rootView, helpRecycleList, viewParent);
        }
        // The message carries the full resource name of help_recycleList, taken from the view's
        // own resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
