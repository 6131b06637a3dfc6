/*
 * Binds the views of the takeout_layout_merchant_cashier layout to typed fields. inflate inflates
 * the layout and passes its root to bind. bind finds each required child by id and builds the
 * binding only if all are present; otherwise it throws a NullPointerException with the missing
 * id's resource name. The root must be a ConstraintLayout; it is held as rootView and also exposed
 * as clCashier.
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

/**
 * Created only through bind, so each public view field is non-null for the binding's lifetime.
 */
public
final class TakeoutLayoutMerchantCashierBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnPay;

    /**
     * Not a child: this is the root itself, cast rather than looked up, and the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clCashier;

    @NonNull
    public final AppCompatImageView ivCart;

    @NonNull
    public final FontTextView tvCantSettleReason;

    @NonNull
    public final FontTextView tvCostOrigin;

    @NonNull
    public final FontTextView tvGoodsCount;

    @NonNull
    public final FontTextView tvPostCost;

    @NonNull
    public final FontTextView tvTotalCost;

    @NonNull
    public final FontTextView tvUnit;

    /**
     * Private; bind supplies the arguments in this exact order. Seven of them are FontTextView, so
     * a reordering would compile yet mix up the fields.
     */
    private TakeoutLayoutMerchantCashierBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView btnPay, @NonNull ConstraintLayout clCashier,
            @NonNull AppCompatImageView ivCart, @NonNull FontTextView tvCantSettleReason,
            @NonNull FontTextView tvCostOrigin, @NonNull FontTextView tvGoodsCount,
            @NonNull FontTextView tvPostCost, @NonNull FontTextView tvTotalCost,
            @NonNull FontTextView tvUnit) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.clCashier = clCashier;
        this.ivCart = ivCart;
        this.tvCantSettleReason = tvCantSettleReason;
        this.tvCostOrigin = tvCostOrigin;
        this.tvGoodsCount = tvGoodsCount;
        this.tvPostCost = tvPostCost;
        this.tvTotalCost = tvTotalCost;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutLayoutMerchantCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view manually. The parent therefore only
     * lends layout parameters during inflation, and bind always receives the layout's root. When
     * attachToParent is true a non-null parent is required, because addView is called on it.
     */
    @NonNull
    public static TakeoutLayoutMerchantCashierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.takeout_layout_merchant_cashier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btn_pay before casting the root, so a layout missing btn_pay reports that id even if
     * the root is not a ConstraintLayout. Once btn_pay is found, a root of another type throws
     * ClassCastException.
     */
    @NonNull
    public static TakeoutLayoutMerchantCashierBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.btn_pay;
            FontTextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            ConstraintLayout clCashier = (ConstraintLayout) rootView;

            // As at every step, id is overwritten before the lookup so a break leaves it naming
            // the absent view. For example, missing both tv_post_cost and tv_unit reports
            // tv_post_cost, the earlier check.
            id = R.id.iv_cart;
            AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.tv_cant_settle_reason;
            FontTextView tvCantSettleReason = ViewBindings.findChildViewById(rootView, id);
            if (tvCantSettleReason == null) {
                break missingId;
            }

            id = R.id.tv_cost_origin;
            FontTextView tvCostOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvCostOrigin == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            FontTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_post_cost;
            FontTextView tvPostCost = ViewBindings.findChildViewById(rootView, id);
            if (tvPostCost == null) {
                break missingId;
            }

            id = R.id.tv_total_cost;
            FontTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // Only reached when all eight child lookups succeeded; the root fills both rootView
            // and clCashier.
            return new TakeoutLayoutMerchantCashierBinding((ConstraintLayout) rootView, btnPay,
                    clCashier, ivCart, tvCantSettleReason, tvCostOrigin, tvGoodsCount, tvPostCost,
                    tvTotalCost, tvUnit);
        }
        // Reached only through a break; the message carries the full resource name rather than the
        // raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
