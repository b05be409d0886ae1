/*
 * Wraps the inflated activity_details_h5course layout and exposes its views as typed final fields,
 * so callers can reach them without calling findViewById themselves. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands it to bind. bind looks up
 * fifteen child views by ID in a fixed order, casts the root to LinearLayoutCompat, and passes
 * everything to the private constructor. A binding is created only after every lookup succeeds, so
 * no field is ever null; a missing view instead raises a NullPointerException that names its
 * resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alrono.youth.R;
import com.alrono.youth.ui.view.NestedScrollLayout;

/**
 * 课程详情
 */
public final class ActivityDetailsH5courseBinding implements ViewBinding {
    /**
     * The layout's top-level view. getRoot returns it, and unlike the other fields it is private.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnCenter;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final ConstraintLayout constrainTitle;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageKf;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final LinearLayoutCompat lineBottmHeight;

    @NonNull
    public final LinearLayoutCompat lineRight;

    @NonNull
    public final NestedScrollLayout scrollView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView titleContent;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Same object as rootView, because bind casts the root itself rather than looking it up, so
     * this field needs no null check.
     */
    @NonNull
    public final LinearLayoutCompat viewParent;

    private ActivityDetailsH5courseBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnCenter,
            @NonNull TextView btnLeft, @NonNull TextView btnRight,
            @NonNull ConstraintLayout constrainTitle, @NonNull ImageView imageBack, @NonNull ImageView imageKf,
            @NonNull ImageView imageShare, @NonNull ImageView imageTop,
            @NonNull LinearLayoutCompat lineBottmHeight, @NonNull LinearLayoutCompat lineRight,
            @NonNull NestedScrollLayout scrollView, @NonNull TabLayout tabLayout, @NonNull TextView textPrice,
            @NonNull TextView titleContent, @NonNull ViewPager2 viewPager,
            @NonNull LinearLayoutCompat viewParent) {
        this.rootView = rootView;
        this.btnCenter = btnCenter;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.constrainTitle = constrainTitle;
        this.imageBack = imageBack;
        this.imageKf = imageKf;
        this.imageShare = imageShare;
        this.imageTop = imageTop;
        this.lineBottmHeight = lineBottmHeight;
        this.lineRight = lineRight;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.textPrice = textPrice;
        this.titleContent = titleContent;
        this.viewPager = viewPager;
        this.viewParent = viewParent;
    }

    /**
     * Returns the whole tree that the public fields point into, for example to pass to
     * setContentView.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityDetailsH5courseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used for addView.
     */
    @NonNull
    public static ActivityDetailsH5courseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from the parent without adding it. The explicit addView below does the adding.
        View root = inflater.inflate(R.layout.activity_details_h5course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A required ID that is absent from the layout surfaces here as a NullPointerException
        // thrown by bind.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere from the same layout. The root must be a
     * LinearLayoutCompat, or the casts near the end throw ClassCastException.
     */
    @NonNull
    public static ActivityDetailsH5courseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return, leaving id
        // holding the ID that was not found. The label and the later local variable can share the
        // name missingId because Java keeps labels in a separate namespace.
        missingId: {
            // Lookups run in this fixed order and stop at the first absent view, so only one
            // missing ID is reported even when several are absent.
            id = R.id.btn_center;
            TextView btnCenter = rootView.findViewById(id);
            if (btnCenter == null) {
                break missingId;
            }

            id = R.id.btn_left;
            TextView btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.constrain_title;
            ConstraintLayout constrainTitle = rootView.findViewById(id);
            if (constrainTitle == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.image_kf;
            ImageView imageKf = rootView.findViewById(id);
            if (imageKf == null) {
                break missingId;
            }

            id = R.id.image_share;
            ImageView imageShare = rootView.findViewById(id);
            if (imageShare == null) {
                break missingId;
            }

            id = R.id.image_top;
            ImageView imageTop = rootView.findViewById(id);
            if (imageTop == null) {
                break missingId;
            }

            id = R.id.line_bottm_height;
            LinearLayoutCompat lineBottmHeight = rootView.findViewById(id);
            if (lineBottmHeight == null) {
                break missingId;
            }

            id = R.id.line_right;
            LinearLayoutCompat lineRight = rootView.findViewById(id);
            if (lineRight == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollLayout scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextView textPrice = rootView.findViewById(id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.title_content;
            TextView titleContent = rootView.findViewById(id);
            if (titleContent == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups have returned views.
            LinearLayoutCompat viewParent = (LinearLayoutCompat) rootView;

            // The same root is passed twice, once as rootView and once as viewParent.
            return new ActivityDetailsH5courseBinding((LinearLayoutCompat) rootView, btnCenter, btnLeft, btnRight,
                    constrainTitle, imageBack, imageKf, imageShare, imageTop, lineBottmHeight, lineRight, scrollView,
                    tabLayout, textPrice, titleContent, viewPager, viewParent);
        }
        // getResourceName turns the integer ID back into its full name. For example, if btn_center
        // is found but btn_left is not, id equals R.id.btn_left and the message names btn_left.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
