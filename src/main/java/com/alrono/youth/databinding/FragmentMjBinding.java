/*
 * Binds the views of the fragment_mj layout resource to typed final fields, following the same
 * inflate-then-bind path as the other binding class. bind searches each required id in a fixed
 * order and throws NullPointerException naming the first one that is absent. Otherwise it returns
 * an instance in which no field is null. The root must be a LinearLayout, and it is exposed twice:
 * through getRoot and as the public viewParent field, both holding the same object. The other 23
 * views come from findViewById under that root, and each one's class must match its field type.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alrono.youth.R;
import com.alrono.youth.ui.view.MySwipeRefreshLayout;
import com.youth.banner.Banner;

/**
 * ViewBinding for {@code fragment_mj.xml}.
 */
public final class FragmentMjBinding implements ViewBinding {
    /**
     * Holds the object bind received, cast to LinearLayout after all lookups succeed. It is the
     * same reference stored in viewParent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constrainCenter;

    @NonNull
    public final ConstraintLayout constrainLeft;

    @NonNull
    public final ConstraintLayout constrainLeft0;

    @NonNull
    public final ConstraintLayout constrainRight;

    /**
     * Named like an edit field but typed as TextView, so any element that is a TextView or a
     * subclass of it satisfies the assignment in bind.
     */
    @NonNull
    public final TextView editSearch;

    @NonNull
    public final ImageView imageMjleft;

    @NonNull
    public final ImageView imageTitleCenter;

    @NonNull
    public final ImageView imageTitleLeft;

    @NonNull
    public final ImageView imageTitleLeftnew;

    @NonNull
    public final ImageView imageTitleRight;

    @NonNull
    public final TextView lineLeft;

    @NonNull
    public final TextView lineLeftnew;

    @NonNull
    public final TextView lineRight;

    /**
     * Typed as the Banner class from com.youth.banner, so the element under R.id.mj_banner must be
     * that class or a subclass of it, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final Banner mjBanner;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final ImageView search;

    @NonNull
    public final MySwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView textGood;

    @NonNull
    public final TextView textOffline;

    @NonNull
    public final TextView textOnline;

    @NonNull
    public final TextView textTrains;

    @NonNull
    public final LinearLayoutCompat titleConstrain;

    /**
     * Bound as ViewPager2 from AndroidX, not the older ViewPager. An element of the older class
     * under R.id.viewPager fails the typed assignment in bind.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Not found by id. bind fills it by casting rootView itself, so it is always the object
     * getRoot returns, and its presence is never part of the missing-view check.
     */
    @NonNull
    public final LinearLayout viewParent;

    /**
     * Private, so instances come only from bind after every view has been checked. Several
     * parameters share a type, so the order in bind's return must follow this list exactly.
     */
    private FragmentMjBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constrainCenter, @NonNull ConstraintLayout constrainLeft,
            @NonNull ConstraintLayout constrainLeft0, @NonNull ConstraintLayout constrainRight,
            @NonNull TextView editSearch, @NonNull ImageView imageMjleft,
            @NonNull ImageView imageTitleCenter, @NonNull ImageView imageTitleLeft,
            @NonNull ImageView imageTitleLeftnew, @NonNull ImageView imageTitleRight,
            @NonNull TextView lineLeft, @NonNull TextView lineLeftnew, @NonNull TextView lineRight,
            @NonNull Banner mjBanner, @NonNull NestedScrollView nestedScrollview,
            @NonNull ImageView search, @NonNull MySwipeRefreshLayout swipeLayout,
            @NonNull TextView textGood, @NonNull TextView textOffline,
            @NonNull TextView textOnline, @NonNull TextView textTrains,
            @NonNull LinearLayoutCompat titleConstrain, @NonNull ViewPager2 viewPager,
            @NonNull LinearLayout viewParent) {
        this.rootView = rootView;
        this.constrainCenter = constrainCenter;
        this.constrainLeft = constrainLeft;
        this.constrainLeft0 = constrainLeft0;
        this.constrainRight = constrainRight;
        this.editSearch = editSearch;
        this.imageMjleft = imageMjleft;
        this.imageTitleCenter = imageTitleCenter;
        this.imageTitleLeft = imageTitleLeft;
        this.imageTitleLeftnew = imageTitleLeftnew;
        this.imageTitleRight = imageTitleRight;
        this.lineLeft = lineLeft;
        this.lineLeftnew = lineLeftnew;
        this.lineRight = lineRight;
        this.mjBanner = mjBanner;
        this.nestedScrollview = nestedScrollview;
        this.search = search;
        this.swipeLayout = swipeLayout;
        this.textGood = textGood;
        this.textOffline = textOffline;
        this.textOnline = textOnline;
        this.textTrains = textTrains;
        this.titleConstrain = titleConstrain;
        this.viewPager = viewPager;
        this.viewParent = viewParent;
    }

    /**
     * Returns the root given to bind, narrowed to LinearLayout by the cast made there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the returned root has no parent and no
     * parent-derived layout params.
     */
    @NonNull
    public static FragmentMjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the root of fragment_mj itself, which bind
        // needs. A non-null parent only supplies layout params. As in the other binding class,
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fragment_mj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required id under rootView in alphabetical order of resource name,
     * constrain_center first and viewPager last. Each result is narrowed to its field type and
     * checked for null. The first null stops the search and triggers the exception below.
     */
    @NonNull
    public static FragmentMjBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example of the ordering: if both search and text_good are absent, the chain stops at
            // search, because it sorts first, and the message names only that id.
            id = R.id.constrain_center;
            ConstraintLayout constrainCenter = rootView.findViewById(id);
            if (constrainCenter != null) {
                id = R.id.constrain_left;
                ConstraintLayout constrainLeft = rootView.findViewById(id);
                if (constrainLeft != null) {
                    id = R.id.constrain_left0;
                    ConstraintLayout constrainLeft0 = rootView.findViewById(id);
                    if (constrainLeft0 != null) {
                        id = R.id.constrain_right;
                        ConstraintLayout constrainRight = rootView.findViewById(id);
                        if (constrainRight != null) {
                            id = R.id.edit_search;
                            TextView editSearch = rootView.findViewById(id);
                            if (editSearch != null) {
                                id = R.id.image_mjleft;
                                ImageView imageMjleft = rootView.findViewById(id);
                                if (imageMjleft != null) {
                                    id = R.id.image_title_center;
                                    ImageView imageTitleCenter = rootView.findViewById(id);
                                    if (imageTitleCenter != null) {
                                        id = R.id.image_title_left;
                                        ImageView imageTitleLeft = rootView.findViewById(id);
                                        if (imageTitleLeft != null) {
                                            id = R.id.image_title_leftnew;
                                            ImageView imageTitleLeftnew = rootView.findViewById(id);
                                            if (imageTitleLeftnew != null) {
                                                id = R.id.image_title_right;
                                                ImageView imageTitleRight = rootView.findViewById(id);
                                                if (imageTitleRight != null) {
                                                    id = R.id.line_left;
                                                    TextView lineLeft = rootView.findViewById(id);
                                                    if (lineLeft != null) {
                                                        id = R.id.line_leftnew;
                                                        TextView lineLeftnew = rootView.findViewById(id);
                                                        if (lineLeftnew != null) {
                                                            id = R.id.line_right;
                                                            TextView lineRight = rootView.findViewById(id);
                                                            if (lineRight != null) {
                                                                id = R.id.mj_banner;
                                                                Banner mjBanner = rootView.findViewById(id);
                                                                if (mjBanner != null) {
                                                                    id = R.id.nested_scrollview;
                                                                    NestedScrollView nestedScrollview = rootView.findViewById(id);
                                                                    if (nestedScrollview != null) {
                                                                        id = R.id.search;
                                                                        ImageView search = rootView.findViewById(id);
                                                                        if (search != null) {
                                                                            id = R.id.swipeLayout;
                                                                            MySwipeRefreshLayout swipeLayout = rootView.findViewById(id);
                                                                            if (swipeLayout != null) {
                                                                                id = R.id.text_good;
                                                                                TextView textGood = rootView.findViewById(id);
                                                                                if (textGood != null) {
                                                                                    id = R.id.text_offline;
                                                                                    TextView textOffline = rootView.findViewById(id);
                                                                                    if (textOffline != null) {
                                                                                        id = R.id.text_online;
                                                                                        TextView textOnline = rootView.findViewById(id);
                                                                                        if (textOnline != null) {
                                                                                            id = R.id.text_trains;
                                                                                            TextView textTrains = rootView.findViewById(id);
                                                                                            if (textTrains != null) {
                                                                                                id = R.id.title_constrain;
                                                                                                LinearLayoutCompat titleConstrain = rootView.findViewById(id);
                                                                                                if (titleConstrain != null) {
                                                                                                    id = R.id.viewPager;
                                                                                                    // The last lookup. If viewPager is found, the chain
                                                                                                    // ends in the return and the break below is never
                                                                                                    // reached.
                                                                                                    ViewPager2 viewPager = rootView.findViewById(id);
                                                                                                    if (viewPager != null) {
                                                                                                        // Cast without a lookup, so a non-LinearLayout root
                                                                                                        // throws ClassCastException here, and only after all
                                                                                                        // 23 lookups have passed. The return casts rootView
                                                                                                        // again, so viewParent and rootView end up as one
                                                                                                        // reference.
                                                                                                        LinearLayout viewParent = (LinearLayout) rootView;
                                                                                                        return new FragmentMjBinding((LinearLayout) rootView,
                                                                                                                constrainCenter, constrainLeft, constrainLeft0,
                                                                                                                constrainRight, editSearch, imageMjleft,
                                                                                                                imageTitleCenter, imageTitleLeft,
                                                                                                                imageTitleLeftnew, imageTitleRight, lineLeft,
                                                                                                                lineLeftnew, lineRight, mjBanner,
                                                                                                                nestedScrollview, search, swipeLayout,
                                                                                                                textGood, textOffline, textOnline,
                                                                                                                textTrains, titleConstrain, viewPager,
                                                                                                                viewParent);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. id then holds that lookup's id, because
            // each assignment to id directly precedes its findViewById.
            break missingId;
        }
        // For a missing viewPager the message ends in "com.alrono.youth:id/viewPager".
        String missingIdName = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException from bind, and from either inflate
        // overload, so callers that must survive a layout without one of these ids have to catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
