/*
 * Binds the views of the fragment_mine layout resource to typed final fields so callers reach each
 * one without repeated lookups. An instance comes from inflate, which builds the view tree from
 * R.layout.fragment_mine and passes its root to bind, or from calling bind on a tree the caller
 * already holds. bind looks up every id in one fixed order. It either returns a fully populated
 * instance or throws NullPointerException naming the first id it could not find, so a returned
 * binding never holds a null view. The root must be a LinearLayoutCompat, and each field's
 * declared type must match the class of the view that carries its id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;
import com.alrono.youth.ui.view.MySwipeRefreshLayout;

/**
 * ViewBinding for {@code fragment_mine.xml}.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot. It is the same object bind received,
     * cast to LinearLayoutCompat in the final step of bind. That cast runs only after every lookup
     * has succeeded, so a layout whose top element is another class fails with ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Each public view field is final and set once by the private constructor, which only bind
     * calls after checking that the lookup was non-null. Its declared type must match the class of
     * the element carrying the id. bind assigns the findViewById result straight to this type, so
     * a mismatch fails with ClassCastException at that lookup rather than with the missing-view
     * message.
     */
    @NonNull
    public final ConstraintLayout constrainFk;

    @NonNull
    public final ConstraintLayout constrainFk1;

    @NonNull
    public final ConstraintLayout constrainHelp;

    @NonNull
    public final ConstraintLayout contrainAsk;

    @NonNull
    public final ConstraintLayout contrainSet;

    @NonNull
    public final ImageView iconAddress;

    @NonNull
    public final ImageView iconFk;

    @NonNull
    public final ImageView iconFk1;

    @NonNull
    public final ImageView iconHelp;

    @NonNull
    public final ImageView iconKefu;

    @NonNull
    public final ImageView iconSet;

    /**
     * Unlike the other image fields, this one is typed as the RoundedImageView class from the
     * makeramen library. A plain ImageView under R.id.image_cir would therefore fail the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final RoundedImageView imageCir;

    @NonNull
    public final ImageView imageEffectTag;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView kefuRight;

    @NonNull
    public final ImageView kefuRight2;

    /**
     * Most line-prefixed fields are LinearLayoutCompat, but this one and lineBottom are
     * ConstraintLayout. Changing the element for R.id.line_address to another container means
     * changing this type, the constructor parameter and the local in bind together.
     */
    @NonNull
    public final ConstraintLayout lineAddress;

    @NonNull
    public final LinearLayoutCompat lineBedearly;

    @NonNull
    public final ConstraintLayout lineBottom;

    /**
     * Despite the line prefix, this field and lineBottomTitle2 are TextViews. Treating them as
     * containers elsewhere would not compile, and swapping the element for another class breaks
     * the assignment in bind.
     */
    @NonNull
    public final TextView lineBottomTitle;

    @NonNull
    public final TextView lineBottomTitle2;

    @NonNull
    public final LinearLayoutCompat lineBuylist;

    @NonNull
    public final LinearLayoutCompat lineCenter;

    @NonNull
    public final LinearLayoutCompat lineCollect;

    @NonNull
    public final LinearLayoutCompat lineCoupon;

    @NonNull
    public final LinearLayoutCompat lineEffect;

    @NonNull
    public final LinearLayoutCompat lineFouces;

    @NonNull
    public final LinearLayoutCompat lineGridview;

    @NonNull
    public final LinearLayoutCompat lineHistory;

    @NonNull
    public final LinearLayoutCompat lineJf;

    @NonNull
    public final LinearLayoutCompat lineMorning;

    @NonNull
    public final LinearLayoutCompat lineNote;

    @NonNull
    public final LinearLayoutCompat lineStuday;

    @NonNull
    public final LinearLayoutCompat lineTop;

    @NonNull
    public final LinearLayoutCompat lineUserInfo;

    @NonNull
    public final LinearLayoutCompat lineZaoqi;

    /**
     * Typed as the app's own MySwipeRefreshLayout class, so the element under R.id.swipeLayout
     * must be that class or a subclass of it. The same id name is also looked up by
     * FragmentMjBinding. Each bind searches only the tree under its own root, so the two do not
     * collide.
     */
    @NonNull
    public final MySwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textOnlineTime;

    @NonNull
    public final TextView textPerson;

    /**
     * Private, so bind is the only way to build an instance. By the time this runs, every argument
     * has passed a null check and a typed assignment. The argument order must match the field
     * order that bind passes in its return statement, because many parameters share a type and a
     * swap would still compile.
     */
    private FragmentMineBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout constrainFk, @NonNull ConstraintLayout constrainFk1,
            @NonNull ConstraintLayout constrainHelp, @NonNull ConstraintLayout contrainAsk,
            @NonNull ConstraintLayout contrainSet, @NonNull ImageView iconAddress,
            @NonNull ImageView iconFk, @NonNull ImageView iconFk1, @NonNull ImageView iconHelp,
            @NonNull ImageView iconKefu, @NonNull ImageView iconSet,
            @NonNull RoundedImageView imageCir, @NonNull ImageView imageEffectTag,
            @NonNull ImageView imageRight, @NonNull ImageView kefuRight,
            @NonNull ImageView kefuRight2, @NonNull ConstraintLayout lineAddress,
            @NonNull LinearLayoutCompat lineBedearly, @NonNull ConstraintLayout lineBottom,
            @NonNull TextView lineBottomTitle, @NonNull TextView lineBottomTitle2,
            @NonNull LinearLayoutCompat lineBuylist, @NonNull LinearLayoutCompat lineCenter,
            @NonNull LinearLayoutCompat lineCollect, @NonNull LinearLayoutCompat lineCoupon,
            @NonNull LinearLayoutCompat lineEffect, @NonNull LinearLayoutCompat lineFouces,
            @NonNull LinearLayoutCompat lineGridview, @NonNull LinearLayoutCompat lineHistory,
            @NonNull LinearLayoutCompat lineJf, @NonNull LinearLayoutCompat lineMorning,
            @NonNull LinearLayoutCompat lineNote, @NonNull LinearLayoutCompat lineStuday,
            @NonNull LinearLayoutCompat lineTop, @NonNull LinearLayoutCompat lineUserInfo,
            @NonNull LinearLayoutCompat lineZaoqi, @NonNull MySwipeRefreshLayout swipeLayout,
            @NonNull TextView textAddress, @NonNull TextView textName,
            @NonNull TextView textOnlineTime, @NonNull TextView textPerson) {
        // Plain field copies with no checks. The null checks already happened in bind, and the
        // fields are final, so the views a binding exposes stay the same for its whole life.
        this.rootView = rootView;
        this.constrainFk = constrainFk;
        this.constrainFk1 = constrainFk1;
        this.constrainHelp = constrainHelp;
        this.contrainAsk = contrainAsk;
        this.contrainSet = contrainSet;
        this.iconAddress = iconAddress;
        this.iconFk = iconFk;
        this.iconFk1 = iconFk1;
        this.iconHelp = iconHelp;
        this.iconKefu = iconKefu;
        this.iconSet = iconSet;
        this.imageCir = imageCir;
        this.imageEffectTag = imageEffectTag;
        this.imageRight = imageRight;
        this.kefuRight = kefuRight;
        this.kefuRight2 = kefuRight2;
        this.lineAddress = lineAddress;
        this.lineBedearly = lineBedearly;
        this.lineBottom = lineBottom;
        this.lineBottomTitle = lineBottomTitle;
        this.lineBottomTitle2 = lineBottomTitle2;
        this.lineBuylist = lineBuylist;
        this.lineCenter = lineCenter;
        this.lineCollect = lineCollect;
        this.lineCoupon = lineCoupon;
        this.lineEffect = lineEffect;
        this.lineFouces = lineFouces;
        this.lineGridview = lineGridview;
        this.lineHistory = lineHistory;
        this.lineJf = lineJf;
        this.lineMorning = lineMorning;
        this.lineNote = lineNote;
        this.lineStuday = lineStuday;
        this.lineTop = lineTop;
        this.lineUserInfo = lineUserInfo;
        this.lineZaoqi = lineZaoqi;
        this.swipeLayout = swipeLayout;
        this.textAddress = textAddress;
        this.textName = textName;
        this.textOnlineTime = textOnlineTime;
        this.textPerson = textPerson;
    }

    /**
     * Returns the object bind received, not a fresh lookup. Its type is narrowed from View to
     * LinearLayoutCompat, which the cast in bind guarantees.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The inflated root therefore gets no
     * layout params from a parent, and the caller must add it to a container itself if it is to be
     * shown.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.fragment_mine and binds it in one call. When attachToParent is true,
     * parent must be non-null, because the code calls parent.addView directly. When it is false,
     * parent may be null and only affects the layout params of the new root.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so LayoutInflater returns the inflated root itself
        // rather than parent. A non-null parent is then used only to build matching layout params.
        // Attaching is done separately below, which keeps the value handed to bind the root of
        // fragment_mine in both cases.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Attaching here uses the layout params that inflate built from parent, so the root's
        // layout attributes take effect inside that container.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. When attachToParent is true, parent already holds the new root
        // by the time bind can throw for a missing view.
        return bind(root);
    }

    /**
     * Checks that each required id resolves under rootView, narrows each result to its field type,
     * and builds the binding. Lookups stop at the first null. Views after that point are never
     * searched, and only that first id is reported. A successful return means every field is
     * non-null and rootView is a LinearLayoutCompat.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so when a lookup returns null this variable still
        // names the view that failed. The code after the block turns it into a readable resource
        // name.
        int id;
        // The labelled block lets the nested checks exit to the throw below with one break. The
        // only other way out of the block is the return, reached when all lookups succeed.
        missingId: {
            // The ids are checked in alphabetical order of their resource names, constrain_fk
            // first and text_person last. Example: if both line_coupon and text_name are absent,
            // lookups stop at line_coupon, and the exception names only that id.
            id = R.id.constrain_fk;
            ConstraintLayout constrainFk = rootView.findViewById(id);
            if (constrainFk != null) {
                id = R.id.constrain_fk1;
                ConstraintLayout constrainFk1 = rootView.findViewById(id);
                if (constrainFk1 != null) {
                    id = R.id.constrain_help;
                    ConstraintLayout constrainHelp = rootView.findViewById(id);
                    if (constrainHelp != null) {
                        id = R.id.contrain_ask;
                        ConstraintLayout contrainAsk = rootView.findViewById(id);
                        if (contrainAsk != null) {
                            id = R.id.contrain_set;
                            ConstraintLayout contrainSet = rootView.findViewById(id);
                            if (contrainSet != null) {
                                id = R.id.icon_address;
                                ImageView iconAddress = rootView.findViewById(id);
                                if (iconAddress != null) {
                                    id = R.id.icon_fk;
                                    ImageView iconFk = rootView.findViewById(id);
                                    if (iconFk != null) {
                                        id = R.id.icon_fk1;
                                        ImageView iconFk1 = rootView.findViewById(id);
                                        if (iconFk1 != null) {
                                            id = R.id.icon_help;
                                            ImageView iconHelp = rootView.findViewById(id);
                                            if (iconHelp != null) {
                                                id = R.id.icon_kefu;
                                                ImageView iconKefu = rootView.findViewById(id);
                                                if (iconKefu != null) {
                                                    id = R.id.icon_set;
                                                    ImageView iconSet = rootView.findViewById(id);
                                                    if (iconSet != null) {
                                                        id = R.id.image_cir;
                                                        // The declared local type matters here. findViewById
                                                        // returns the view under the caller's type, so an
                                                        // element of another class under R.id.image_cir
                                                        // throws ClassCastException on this line instead of
                                                        // reaching the null check.
                                                        RoundedImageView imageCir = rootView.findViewById(id);
                                                        if (imageCir != null) {
                                                            id = R.id.image_effect_tag;
                                                            ImageView imageEffectTag = rootView.findViewById(id);
                                                            if (imageEffectTag != null) {
                                                                id = R.id.image_right;
                                                                ImageView imageRight = rootView.findViewById(id);
                                                                if (imageRight != null) {
                                                                    id = R.id.kefu_right;
                                                                    ImageView kefuRight = rootView.findViewById(id);
                                                                    if (kefuRight != null) {
                                                                        id = R.id.kefu_right2;
                                                                        ImageView kefuRight2 = rootView.findViewById(id);
                                                                        if (kefuRight2 != null) {
                                                                            id = R.id.line_address;
                                                                            // ConstraintLayout here, as with line_bottom below.
                                                                            // These two are the only line-prefixed ids in this
                                                                            // layout that are not bound as LinearLayoutCompat.
                                                                            ConstraintLayout lineAddress = rootView.findViewById(id);
                                                                            if (lineAddress != null) {
                                                                                id = R.id.line_bedearly;
                                                                                LinearLayoutCompat lineBedearly = rootView.findViewById(id);
                                                                                if (lineBedearly != null) {
                                                                                    id = R.id.line_bottom;
                                                                                    ConstraintLayout lineBottom = rootView.findViewById(id);
                                                                                    if (lineBottom != null) {
                                                                                        id = R.id.line_bottom_title;
                                                                                        // Bound as TextView, like line_bottom_title2 below,
                                                                                        // so these elements must be TextView or a subclass
                                                                                        // of it.
                                                                                        TextView lineBottomTitle = rootView.findViewById(id);
                                                                                        if (lineBottomTitle != null) {
                                                                                            id = R.id.line_bottom_title2;
                                                                                            TextView lineBottomTitle2 = rootView.findViewById(id);
                                                                                            if (lineBottomTitle2 != null) {
                                                                                                id = R.id.line_buylist;
                                                                                                LinearLayoutCompat lineBuylist = rootView.findViewById(id);
                                                                                                if (lineBuylist != null) {
                                                                                                    id = R.id.line_center;
                                                                                                    LinearLayoutCompat lineCenter = rootView.findViewById(id);
                                                                                                    if (lineCenter != null) {
                                                                                                        id = R.id.line_collect;
                                                                                                        LinearLayoutCompat lineCollect = rootView.findViewById(id);
                                                                                                        if (lineCollect != null) {
                                                                                                            id = R.id.line_coupon;
                                                                                                            LinearLayoutCompat lineCoupon = rootView.findViewById(id);
                                                                                                            if (lineCoupon != null) {
                                                                                                                id = R.id.line_effect;
                                                                                                                LinearLayoutCompat lineEffect = rootView.findViewById(id);
                                                                                                                if (lineEffect != null) {
                                                                                                                    id = R.id.line_fouces;
                                                                                                                    LinearLayoutCompat lineFouces = rootView.findViewById(id);
                                                                                                                    if (lineFouces != null) {
                                                                                                                        id = R.id.line_gridview;
                                                                                                                        LinearLayoutCompat lineGridview = rootView.findViewById(id);
                                                                                                                        if (lineGridview != null) {
                                                                                                                            id = R.id.line_history;
                                                                                                                            LinearLayoutCompat lineHistory = rootView.findViewById(id);
                                                                                                                            if (lineHistory != null) {
                                                                                                                                id = R.id.line_jf;
                                                                                                                                LinearLayoutCompat lineJf = rootView.findViewById(id);
                                                                                                                                if (lineJf != null) {
                                                                                                                                    id = R.id.line_morning;
                                                                                                                                    LinearLayoutCompat lineMorning = rootView.findViewById(id);
                                                                                                                                    if (lineMorning != null) {
                                                                                                                                        id = R.id.line_note;
                                                                                                                                        LinearLayoutCompat lineNote = rootView.findViewById(id);
                                                                                                                                        if (lineNote != null) {
                                                                                                                                            id = R.id.line_studay;
                                                                                                                                            LinearLayoutCompat lineStuday = rootView.findViewById(id);
                                                                                                                                            if (lineStuday != null) {
                                                                                                                                                id = R.id.line_top;
                                                                                                                                                LinearLayoutCompat lineTop = rootView.findViewById(id);
                                                                                                                                                if (lineTop != null) {
                                                                                                                                                    id = R.id.line_userInfo;
                                                                                                                                                    LinearLayoutCompat lineUserInfo = rootView.findViewById(id);
                                                                                                                                                    if (lineUserInfo != null) {
                                                                                                                                                        id = R.id.line_zaoqi;
                                                                                                                                                        LinearLayoutCompat lineZaoqi = rootView.findViewById(id);
                                                                                                                                                        if (lineZaoqi != null) {
                                                                                                                                                            id = R.id.swipeLayout;
                                                                                                                                                            // Looked up as the app's MySwipeRefreshLayout, so a
                                                                                                                                                            // stock refresh layout under this id would fail with
                                                                                                                                                            // ClassCastException on this line.
                                                                                                                                                            MySwipeRefreshLayout swipeLayout = rootView.findViewById(id);
                                                                                                                                                            if (swipeLayout != null) {
                                                                                                                                                                id = R.id.text_address;
                                                                                                                                                                TextView textAddress = rootView.findViewById(id);
                                                                                                                                                                if (textAddress != null) {
                                                                                                                                                                    id = R.id.text_name;
                                                                                                                                                                    TextView textName = rootView.findViewById(id);
                                                                                                                                                                    if (textName != null) {
                                                                                                                                                                        id = R.id.text_online_time;
                                                                                                                                                                        TextView textOnlineTime = rootView.findViewById(id);
                                                                                                                                                                        if (textOnlineTime != null) {
                                                                                                                                                                            id = R.id.text_person;
                                                                                                                                                                            // The final lookup. Once it passes, every required
                                                                                                                                                                            // view has been found, and control goes straight to
                                                                                                                                                                            // the return without reaching the break.
                                                                                                                                                                            TextView textPerson = rootView.findViewById(id);
                                                                                                                                                                            if (textPerson != null) {
                                                                                                                                                                                // Casting rootView here, after all lookups, means
                                                                                                                                                                                // the root's class is checked last. A wrong root
                                                                                                                                                                                // type with a missing child still reports the
                                                                                                                                                                                // missing child first. The argument order must match
                                                                                                                                                                                // the constructor's parameter list.
                                                                                                                                                                                return new FragmentMineBinding((LinearLayoutCompat) rootView,
                                                                                                                                                                                        constrainFk, constrainFk1, constrainHelp,
                                                                                                                                                                                        contrainAsk, contrainSet, iconAddress,
                                                                                                                                                                                        iconFk, iconFk1, iconHelp, iconKefu,
                                                                                                                                                                                        iconSet, imageCir, imageEffectTag,
                                                                                                                                                                                        imageRight, kefuRight, kefuRight2,
                                                                                                                                                                                        lineAddress, lineBedearly, lineBottom,
                                                                                                                                                                                        lineBottomTitle, lineBottomTitle2,
                                                                                                                                                                                        lineBuylist, lineCenter, lineCollect,
                                                                                                                                                                                        lineCoupon, lineEffect, lineFouces,
                                                                                                                                                                                        lineGridview, lineHistory, lineJf, lineMorning,
                                                                                                                                                                                        lineNote, lineStuday, lineTop, lineUserInfo,
                                                                                                                                                                                        lineZaoqi, swipeLayout, textAddress, textName,
                                                                                                                                                                                        textOnlineTime, textPerson);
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
            // Reached only when a null check failed, because a full success returns from inside
            // the nesting. Breaking out leaves id holding the last id searched, which is the first
            // one missing in the alphabetical order above.
            break missingId;
        }
        // getResourceName yields the package:type/entry form. A missing text_person, for example,
        // reads "com.alrono.youth:id/text_person".
        String missingIdName = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException rather than a more specific exception
        // type. A caller that wants to handle a layout without one of these ids must catch that
        // type around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
