/*
 * Gives typed access to the views of one selectable red packet row. The inflate overloads load its
 * layout and pass the root to bind, which looks up eight required children in order and throws,
 * naming the id, at the first absent one. As in the selectable coupon row, the root
 * ConstraintLayout is also used as clCoupon, so that container has no lookup of its own. This row
 * has no left or right containers or coupon type text, but it adds tvSuperVip. All fields are
 * final and set once by the private constructor, which only bind calls.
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

public final class TakeoutItemSelectRedPacketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView: bind passes the cast root for both, so changes to this layout
     * apply to the whole row.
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
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvRecommend;

    @NonNull
    public final FontTextView tvSuperVip;

    @NonNull
    public final FontTextView tvUnit;

    /**
     * Only reached from bind after every lookup succeeded, so no public field can be null.
     */
    private TakeoutItemSelectRedPacketBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCoupon, @NonNull AppCompatImageView ivCheckbox,
            @NonNull FontTextView ruleName, @NonNull FontTextView tvAmount,
            @NonNull FontTextView tvCouponDuty, @NonNull FontTextView tvName,
            @NonNull FontTextView tvRecommend, @NonNull FontTextView tvSuperVip,
            @NonNull FontTextView tvUnit) {
        this.rootView = rootView;
        this.clCoupon = clCoupon;
        this.ivCheckbox = ivCheckbox;
        this.ruleName = ruleName;
        this.tvAmount = tvAmount;
        this.tvCouponDuty = tvCouponDuty;
        this.tvName = tvName;
        this.tvRecommend = tvRecommend;
        this.tvSuperVip = tvSuperVip;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutItemSelectRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no LayoutParams from a container, so the caller must supply
        // them when adding the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutItemSelectRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds LayoutParams from parent without
        // attaching; addView attaches only on request and throws a NullPointerException if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.takeout_item_select_red_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutItemSelectRedPacketBinding bind(@NonNull View rootView) {
        // Throws ClassCastException for any root that is not a ConstraintLayout; this reference
        // later becomes clCoupon.
        ConstraintLayout rootView_ = (ConstraintLayout) rootView;

        int id;
        // Each break leaves the block with id still naming the failed lookup; only a pass where
        // all eight lookups succeed reaches the return.
        missingId: {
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

            // The root appears twice: once as rootView and once, as rootView_, for clCoupon.
            return new TakeoutItemSelectRedPacketBinding((ConstraintLayout) rootView, rootView_,
                    ivCheckbox, ruleName, tvAmount, tvCouponDuty, tvName, tvRecommend, tvSuperVip,
                    tvUnit);
        }
        // For example, if tv_super_vip is absent, id equals R.id.tv_super_vip when the block
        // exits, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
