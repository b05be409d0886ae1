/*
 * Binds the activity_floor_list_hot_and_last layout: a LinearLayoutCompat root holding lineTop,
 * textHot, textNew and a ViewPager2. inflate produces the tree and bind checks the four IDs in
 * order before building the binding, which also stores the root a second time as viewParent. A
 * missing ID stops binding with a NullPointerException naming it, so a returned binding has every
 * field set.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alrono.youth.R;

public final class ActivityFloorListHotAndLastBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat lineTop;

    @NonNull
    public final TextView textHot;

    @NonNull
    public final TextView textNew;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayoutCompat viewParent;

    /**
     * Called only from bind, once all four lookups have returned views.
     */
    private ActivityFloorListHotAndLastBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat lineTop, @NonNull TextView textHot, @NonNull TextView textNew,
            @NonNull ViewPager2 viewPager, @NonNull LinearLayoutCompat viewParent) {
        this.rootView = rootView;
        this.lineTop = lineTop;
        this.textHot = textHot;
        this.textNew = textNew;
        this.viewPager = viewPager;
        this.viewParent = viewParent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates detached; use the three-argument overload to supply a parent.
     */
    @NonNull
    public static ActivityFloorListHotAndLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFloorListHotAndLastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only; it is attached below when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_floor_list_hot_and_last, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view built from this layout can be passed here; its root must be a LinearLayoutCompat.
     */
    @NonNull
    public static ActivityFloorListHotAndLastBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each break leaves id at the ID of the first absent view and jumps past the return to the
        // error code.
        missingId: {
            id = R.id.line_top;
            LinearLayoutCompat lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.text_hot;
            TextView textHot = rootView.findViewById(id);
            if (textHot == null) {
                break missingId;
            }

            id = R.id.text_new;
            TextView textNew = rootView.findViewById(id);
            if (textNew == null) {
                break missingId;
            }

            // For example, if line_top, text_hot and text_new are found but viewPager is not, id
            // equals R.id.viewPager and the message names viewPager.
            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so viewParent and rootView are the same
            // object.
            LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

            return new ActivityFloorListHotAndLastBinding((LinearLayoutCompat) rootView, lineTop, textHot, textNew,
                    viewPager, viewParent);
        }
        // Resolves the numeric ID to its resource name so the error message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
