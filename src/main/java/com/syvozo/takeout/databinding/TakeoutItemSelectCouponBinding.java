/*
 * Gives typed access to the views of one selectable coupon row, so callers read fields instead of
 * searching the tree themselves. Either inflate overload loads the row layout and hands its root
 * to bind, or bind is called directly on a view inflated elsewhere. bind looks up ten required
 * children one after another and stops at the first that is absent, throwing with that view's
 * resource name. The root ConstraintLayout also serves as clCoupon, so that container needs no
 * lookup. All fields are final and set once by the private constructor, which only bind calls.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemSelectCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both arguments; styling
     * or resizing this layout therefore affects the whole row.
     */
    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final ConstraintLayout clLeft;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final AppCompatImageView ivCheckbox;

    @NonNull
    public final FontTextView ruleName;

    @NonNull
    public final FontTextView tvAmount;

    @NonNull
    public final FontTextView tvCouponDuty;

    @NonNull
    public final FontTextView tvCouponType;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvRecommend;

    @NonNull
    public final FontTextView tvUnit;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so none of the public
     * fields can hold null.
     */
    private TakeoutItemSelectCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clLeft,
            @NonNull ConstraintLayout clRight, @NonNull AppCompatImageView ivCheckbox,
            @NonNull FontTextView ruleName, @NonNull FontTextView tvAmount,
            @NonNull FontTextView tvCouponDuty, @NonNull FontTextView tvCouponType,
            @NonNull FontTextView tvName, @NonNull FontTextView tvRecommend,
            @NonNull FontTextView tvUnit) {
        this.rootView = rootView;
        this.clCoupon = clCoupon;
        this.clLeft = clLeft;
        this.clRight = clRight;
        this.ivCheckbox = ivCheckbox;
        this.ruleName = ruleName;
        this.tvAmount = tvAmount;
        this.tvCouponDuty = tvCouponDuty;
        this.tvCouponType = tvCouponType;
        this.tvName = tvName;
        this.tvRecommend = tvRecommend;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams for the root, so the
        // caller must supply them when it adds the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from parent without adding it; the explicit addView then attaches it only on request.
        // parent must be non-null whenever attachToParent is true, or the addView call throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.takeout_item_select_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutItemSelectCouponBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given view is not a ConstraintLayout; this reference is
        // reused below as clCoupon.
        ConstraintLayout rootView_ = (ConstraintLayout) rootView;

        int id;
        // Each break leaves the labelled block while id still holds the lookup that failed, so the
        // code after the block can name it; only a pass in which every lookup succeeds reaches the
        // return.
        missingId: {
            id = R.id.cl_left;
            ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
            if (clLeft == null) {
                break missingId;
            }

            id = R.id.cl_right;
            ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
            if (clRight == null) {
                break missingId;
            }

            id = R.id.iv_checkbox;
            AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.rule_name;
            FontTextView ruleName = ViewBindings.findChildViewById(rootView, id);
            if (ruleName == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_duty;
            FontTextView tvCouponDuty = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDuty == null) {
                break missingId;
            }

            id = R.id.tv_coupon_type;
            FontTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            FontTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The root goes in twice: once as rootView and once, as rootView_, for clCoupon.
            return new TakeoutItemSelectCouponBinding((ConstraintLayout) rootView, rootView_,
                    clLeft, clRight, ivCheckbox, ruleName, tvAmount, tvCouponDuty, tvCouponType,
                    tvName, tvRecommend, tvUnit);
        }
        // For example, if tv_name is absent, the block exits with id equal to R.id.tv_name, and
        // the thrown message ends with that id's resource name instead of returning a binding with
        // a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
