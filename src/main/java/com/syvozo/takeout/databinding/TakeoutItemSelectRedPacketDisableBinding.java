/*
 * Gives typed access to the views of a red packet row that cannot be chosen, which adds a reason
 * title and a reason text to the fields of the selectable red packet row. The inflate overloads
 * load this layout and pass its root to bind, which looks up ten required children in order and
 * throws, naming the id, at the first absent one. Unlike the selectable red packet row, clCoupon
 * here is a child found by R.id.cl_coupon rather than the root. All fields are final and set once
 * by the private constructor, which only bind calls.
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

public final class TakeoutItemSelectRedPacketDisableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Obtained in bind by looking up R.id.cl_coupon, not by reusing rootView, so the layout must
     * carry that id on an inner container.
     */
    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final AppCompatImageView ivCheckbox;

    @NonNull
    public final FontTextView ruleName;

    @NonNull
    public final FontTextView tvAmount;

    @NonNull
    public final FontTextView tvCouponDuty;

    @NonNull
    public final FontTextView tvDisableReason;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvReasonTitle;

    @NonNull
    public final FontTextView tvSuperVip;

    @NonNull
    public final FontTextView tvUnit;

    /**
     * Only bind calls this, and only once all ten lookups returned non-null, so no public field
     * can be null.
     */
    private TakeoutItemSelectRedPacketDisableBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCoupon, @NonNull AppCompatImageView ivCheckbox,
            @NonNull FontTextView ruleName, @NonNull FontTextView tvAmount,
            @NonNull FontTextView tvCouponDuty, @NonNull FontTextView tvDisableReason,
            @NonNull FontTextView tvName, @NonNull FontTextView tvReasonTitle,
            @NonNull FontTextView tvSuperVip, @NonNull FontTextView tvUnit) {
        this.rootView = rootView;
        this.clCoupon = clCoupon;
        this.ivCheckbox = ivCheckbox;
        this.ruleName = ruleName;
        this.tvAmount = tvAmount;
        this.tvCouponDuty = tvCouponDuty;
        this.tvDisableReason = tvDisableReason;
        this.tvName = tvName;
        this.tvReasonTitle = tvReasonTitle;
        this.tvSuperVip = tvSuperVip;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind; it is attached to a container only if inflate was asked
        // to attach it.
        return rootView;
    }

    @NonNull
    public static TakeoutItemSelectRedPacketDisableBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no LayoutParams from a container, so the caller supplies
        // them when adding the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutItemSelectRedPacketDisableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from parent without attaching it; addView attaches only on request. parent must be
        // non-null whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.takeout_item_select_red_packet_disable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutItemSelectRedPacketDisableBinding bind(@NonNull View rootView) {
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

            id = R.id.tv_super_vip;
            FontTextView tvSuperVip = ViewBindings.findChildViewById(rootView, id);
            if (tvSuperVip == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a ConstraintLayout, even
            // though every child lookup has already succeeded.
            return new TakeoutItemSelectRedPacketDisableBinding((ConstraintLayout) rootView,
                    clCoupon, ivCheckbox, ruleName, tvAmount, tvCouponDuty, tvDisableReason,
                    tvName, tvReasonTitle, tvSuperVip, tvUnit);
        }
        // For example, if tv_disable_reason is absent, the block exits with id equal to
        // R.id.tv_disable_reason, and that id's resource name ends the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
