/*
 * Gives typed access to the five children of a title row used for the unavailable-coupon section:
 * three text views and two ConstraintLayouts. The inflate overloads load the layout and pass its
 * root to bind, which looks up each child in order and throws, naming the id, at the first one
 * absent. The root is held only as rootView and returned by getRoot. All fields are final and
 * assigned once by the private constructor, which only bind calls.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemSelectCouponsDisableTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Although named as a button, it is bound as a FontTextView, so any click handling is attached
     * to it by the caller.
     */
    @NonNull
    public final FontTextView btnDisableCount;

    @NonNull
    public final ConstraintLayout clCollapse;

    @NonNull
    public final ConstraintLayout clExpand;

    @NonNull
    public final FontTextView tvDisableCount;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Only bind calls this, and only after all five lookups returned non-null.
     */
    private TakeoutItemSelectCouponsDisableTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView btnDisableCount, @NonNull ConstraintLayout clCollapse,
            @NonNull ConstraintLayout clExpand, @NonNull FontTextView tvDisableCount,
            @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnDisableCount = btnDisableCount;
        this.clCollapse = clCollapse;
        this.clExpand = clExpand;
        this.tvDisableCount = tvDisableCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutItemSelectCouponsDisableTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the root gets no LayoutParams from a container; the caller supplies
        // them when adding the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutItemSelectCouponsDisableTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
        // without attaching; addView attaches only on request, and it throws a
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.takeout_item_select_coupons_disable_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutItemSelectCouponsDisableTitleBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.btn_disable_count;
            FontTextView btnDisableCount = ViewBindings.findChildViewById(rootView, id);
            if (btnDisableCount == null) {
                break missingId;
            }

            id = R.id.cl_collapse;
            ConstraintLayout clCollapse = ViewBindings.findChildViewById(rootView, id);
            if (clCollapse == null) {
                break missingId;
            }

            id = R.id.cl_expand;
            ConstraintLayout clExpand = ViewBindings.findChildViewById(rootView, id);
            if (clExpand == null) {
                break missingId;
            }

            id = R.id.tv_disable_count;
            FontTextView tvDisableCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDisableCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a ConstraintLayout.
            return new TakeoutItemSelectCouponsDisableTitleBinding((ConstraintLayout) rootView,
                    btnDisableCount, clCollapse, clExpand, tvDisableCount, tvTitle);
        }
        // For example, if cl_expand is absent, the block exits with id equal to R.id.cl_expand,
        // and its resource name ends the message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
