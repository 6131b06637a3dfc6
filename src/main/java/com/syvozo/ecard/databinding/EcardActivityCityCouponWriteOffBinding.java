/*
 * Gives typed access to the eighteen required views of the ecard_activity_city_coupon_write_off
 * layout, rooted in a ConstraintLayout: top and bottom sections, five image views, two linear
 * containers and nine text labels. inflate builds the tree and hands the root to bind. bind walks
 * the ids in a fixed order and stops at the first one it cannot resolve, reporting that id by
 * resource name in a NullPointerException. Only a fully resolved tree yields an instance, so every
 * public field can be used without null checks.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardActivityCityCouponWriteOffBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; it is not looked up by id in bind.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final AppCompatImageView ivBack;
    /**
     * The image views are typed as AppCompatImageView, so each id must belong to that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivCode;
    @NonNull
    public final AppCompatImageView ivNotice;
    @NonNull
    public final AppCompatImageView ivOverdue;
    @NonNull
    public final AppCompatImageView ivRule;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llUseful;
    @NonNull
    public final FontTextView tvCouponCode;
    @NonNull
    public final FontTextView tvNotice;
    @NonNull
    public final FontTextView tvOverdue;
    @NonNull
    public final FontTextView tvRule;
    /**
     * tv_rule and tv_rule_title are separate ids, and both must be present for bind to succeed.
     */
    @NonNull
    public final FontTextView tvRuleTitle;
    @NonNull
    public final FontTextView tvStatus;
    @NonNull
    public final FontTextView tvTitle;
    @NonNull
    public final FontTextView tvUseRule;
    @NonNull
    public final FontTextView tvUseShop;

    /**
     * Private, with arguments in the same order as the lookups in bind; reordering them requires
     * matching changes at the single call site.
     */
    private EcardActivityCityCouponWriteOffBinding(ConstraintLayout rootView,
            ConstraintLayout clBottom, ConstraintLayout clTop, AppCompatImageView ivBack,
            AppCompatImageView ivCode, AppCompatImageView ivNotice, AppCompatImageView ivOverdue,
            AppCompatImageView ivRule, LinearLayout llDetail, LinearLayout llUseful,
            FontTextView tvCouponCode, FontTextView tvNotice, FontTextView tvOverdue,
            FontTextView tvRule, FontTextView tvRuleTitle, FontTextView tvStatus,
            FontTextView tvTitle, FontTextView tvUseRule, FontTextView tvUseShop) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivCode = ivCode;
        this.ivNotice = ivNotice;
        this.ivOverdue = ivOverdue;
        this.ivRule = ivRule;
        this.llDetail = llDetail;
        this.llUseful = llUseful;
        this.tvCouponCode = tvCouponCode;
        this.tvNotice = tvNotice;
        this.tvOverdue = tvOverdue;
        this.tvRule = tvRule;
        this.tvRuleTitle = tvRuleTitle;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvUseRule = tvUseRule;
        this.tvUseShop = tvUseShop;
    }

    /**
     * Returns the root as a ConstraintLayout, overriding the View return type of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and attachToParent false, so the root gets no container layout params and
     * stays detached.
     */
    @NonNull
    public static EcardActivityCityCouponWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EcardActivityCityCouponWriteOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root; when a parent is
        // passed, it still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.ecard_activity_city_coupon_write_off, parent, false);
        // Attaching after inflation keeps the returned view the layout root; with a null parent
        // and attachToParent true, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EcardActivityCityCouponWriteOffBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the labeled block knows which
        // id failed.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor and reaching the
        // throw below.
        missingId: {
            // The lookups run in a fixed order, so when several views are absent, only the first
            // in this sequence is reported; if cl_bottom and tv_use_shop are both missing, the
            // message names cl_bottom.
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // The class expected by findChildViewById is inferred from this variable, so a wrong
            // class for iv_back fails at this assignment, not later.
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_code;
            AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.iv_notice;
            AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivNotice == null) {
                break missingId;
            }

            id = R.id.iv_overdue;
            AppCompatImageView ivOverdue = ViewBindings.findChildViewById(rootView, id);
            if (ivOverdue == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.ll_useful;
            LinearLayout llUseful = ViewBindings.findChildViewById(rootView, id);
            if (llUseful == null) {
                break missingId;
            }

            id = R.id.tv_coupon_code;
            FontTextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCode == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_overdue;
            FontTextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
            if (tvOverdue == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            FontTextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_rule_title;
            FontTextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            id = R.id.tv_status;
            FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_use_rule;
            FontTextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
            if (tvUseRule == null) {
                break missingId;
            }

            id = R.id.tv_use_shop;
            FontTextView tvUseShop = ViewBindings.findChildViewById(rootView, id);
            if (tvUseShop == null) {
                break missingId;
            }

            // The root cast comes only after all eighteen lookups, so a root that is not a
            // ConstraintLayout surfaces here as ClassCastException.
            return new EcardActivityCityCouponWriteOffBinding((ConstraintLayout) rootView, clBottom,
                    clTop, ivBack, ivCode, ivNotice, ivOverdue, ivRule, llDetail, llUseful,
                    tvCouponCode, tvNotice, tvOverdue, tvRule, tvRuleTitle, tvStatus, tvTitle,
                    tvUseRule, tvUseShop);
        }
        // Converts the id left by the failing lookup into its full package:type/name form for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
