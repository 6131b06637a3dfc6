/*
 * Gives typed access to the views of a coupon row that cannot be chosen, which adds a reason title
 * and a reason text to the views of the selectable row. The inflate overloads load this layout and
 * pass its root to bind, which looks up thirteen required children in order and throws at the
 * first absent one. Unlike the selectable row, clCoupon here is not the root but a child found by
 * its own id. All fields are final and are assigned once by the private constructor, which only
 * bind calls after every lookup has succeeded.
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

public final class TakeoutItemSelectCouponDisableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Obtained in bind by looking up R.id.cl_coupon, not by reusing rootView, so the layout must
     * carry that id on an inner container.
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

    /**
     * Lookup of R.id.tv_disable_reason; together with tvReasonTitle it is what separates this
     * binding from the selectable coupon row.
     */
    @NonNull
    public final FontTextView tvDisableReason;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvReasonTitle;

    @NonNull
    public final FontTextView tvRecommend;

    @NonNull
    public final FontTextView tvUnit;

    /**
     * Only bind calls this, and only once every lookup has returned non-null, so no public field
     * is ever null.
     */
    private TakeoutItemSelectCouponDisableBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clLeft,
            @NonNull ConstraintLayout clRight, @NonNull AppCompatImageView ivCheckbox,
            @NonNull FontTextView ruleName, @NonNull FontTextView tvAmount,
            @NonNull FontTextView tvCouponDuty, @NonNull FontTextView tvCouponType,
            @NonNull FontTextView tvDisableReason, @NonNull FontTextView tvName,
            @NonNull FontTextView tvReasonTitle, @NonNull FontTextView tvRecommend,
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
        this.tvDisableReason = tvDisableReason;
        this.tvName = tvName;
        this.tvReasonTitle = tvReasonTitle;
        this.tvRecommend = tvRecommend;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed into bind, which is the inflated root when inflate was used;
        // adding it to a container is left to the caller unless inflate attached it.
        return rootView;
    }

    @NonNull
    public static TakeoutItemSelectCouponDisableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent gives the root no LayoutParams from a container, so the
        // caller must supply them on adding the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutItemSelectCouponDisableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false makes the inflater build the root's LayoutParams
        // from parent without attaching it; addView below attaches it only when asked. parent must
        // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.takeout_item_select_coupon_disable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutItemSelectCouponDisableBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child, keeping its id for the error.
        int id;
        missingId: {
            // cl_coupon is checked first here because, in this layout, it is a child rather than
            // the root.
            id = R.id.cl_coupon;
            ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
            if (clCoupon == null) {
                break missingId;
            }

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

            id = R.id.tv_disable_reason;
            FontTextView tvDisableReason = ViewBindings.findChildViewById(rootView, id);
            if (tvDisableReason == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reason_title;
            FontTextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonTitle == null) {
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

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout,
            // though every child lookup has already succeeded by then.
            return new TakeoutItemSelectCouponDisableBinding((ConstraintLayout) rootView, clCoupon,
                    clLeft, clRight, ivCheckbox, ruleName, tvAmount, tvCouponDuty, tvCouponType,
                    tvDisableReason, tvName, tvReasonTitle, tvRecommend, tvUnit);
        }
        // For example, if tv_reason_title is absent, the block exits with id equal to
        // R.id.tv_reason_title, and that id's resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
