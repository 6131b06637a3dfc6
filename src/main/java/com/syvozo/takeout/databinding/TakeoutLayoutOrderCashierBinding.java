/*
 * Binds the views of the takeout_layout_order_cashier layout to typed fields. inflate inflates the
 * layout without attaching during inflation and passes the root to bind. bind looks up four
 * children by id and builds the binding only if all exist; otherwise it throws a
 * NullPointerException naming the first absent id. The root must be a ConstraintLayout and is also
 * exposed as clCashier.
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

public
final class TakeoutLayoutOrderCashierBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnCommit;

    /**
     * The root itself, identical to what getRoot returns, not a looked-up child.
     */
    @NonNull
    public final ConstraintLayout clCashier;

    @NonNull
    public final FontTextView tvDiscount;

    @NonNull
    public final FontTextView tvTotalCost;

    @NonNull
    public final FontTextView tvTotalCostValue;

    /**
     * Private, so instances exist only after bind has verified every view. Four parameters are
     * FontTextView, so their order must match the call in bind.
     */
    private TakeoutLayoutOrderCashierBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView btnCommit, @NonNull ConstraintLayout clCashier,
            @NonNull FontTextView tvDiscount, @NonNull FontTextView tvTotalCost,
            @NonNull FontTextView tvTotalCostValue) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.clCashier = clCashier;
        this.tvDiscount = tvDiscount;
        this.tvTotalCost = tvTotalCost;
        this.tvTotalCostValue = tvTotalCostValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutLayoutOrderCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. bind
     * runs after attaching, so a missing view throws with the root already added.
     */
    @NonNull
    public static TakeoutLayoutOrderCashierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.takeout_layout_order_cashier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutLayoutOrderCashierBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its resource name.
        int id;
        // Lookups run btn_commit, tv_discount, tv_total_cost, tv_total_cost_value in that order,
        // with the root cast between the first two; the first null found decides which id is
        // reported.
        missingId: {
            id = R.id.btn_commit;
            FontTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            ConstraintLayout clCashier = (ConstraintLayout) rootView;

            id = R.id.tv_discount;
            FontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_total_cost;
            FontTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }

            id = R.id.tv_total_cost_value;
            FontTextView tvTotalCostValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCostValue == null) {
                break missingId;
            }

            return new TakeoutLayoutOrderCashierBinding((ConstraintLayout) rootView, btnCommit,
                    clCashier, tvDiscount, tvTotalCost, tvTotalCostValue);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
