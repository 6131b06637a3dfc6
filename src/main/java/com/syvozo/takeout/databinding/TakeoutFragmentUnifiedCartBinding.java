/*
 * Inflates the unified cart fragment layout and binds its header, delete-row views, select-all
 * checkbox, cart RefreshRecyclerView and a floating footer, which is wrapped in a nested
 * TakeoutItemUnifiedCartCashierBinding. inflate hands the root to bind. bind checks each id in
 * order, binds the footer's sub-layout as soon as its view is found, and throws a
 * NullPointerException naming the first missing id. The root view doubles as clContent, so getRoot
 * and clContent return the same ConstraintLayout.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentUnifiedCartBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FontCheckBox deleteCheckAll;

    /**
     * Holds a nested binding built from the view found under float_footer, so the footer's
     * children are reached through that object's fields rather than through views stored here.
     */
    @NonNull
    public final TakeoutItemUnifiedCartCashierBinding floatFooter;

    @NonNull
    public final ConstraintLayout floatHeader;

    @NonNull
    public final FontTextView ivIconBike;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final RefreshRecyclerView rrvCart;

    @NonNull
    public final FontTextView tvAddressTitle;

    @NonNull
    public final FontTextView tvDelete;

    private TakeoutFragmentUnifiedCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull FontCheckBox deleteCheckAll,
            @NonNull TakeoutItemUnifiedCartCashierBinding floatFooter,
            @NonNull ConstraintLayout floatHeader, @NonNull FontTextView ivIconBike,
            @NonNull LinearLayout llDelete, @NonNull RefreshRecyclerView rrvCart,
            @NonNull FontTextView tvAddressTitle, @NonNull FontTextView tvDelete) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.deleteCheckAll = deleteCheckAll;
        this.floatFooter = floatFooter;
        this.floatHeader = floatHeader;
        this.ivIconBike = ivIconBike;
        this.llDelete = llDelete;
        this.rrvCart = rrvCart;
        this.tvAddressTitle = tvAddressTitle;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutFragmentUnifiedCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutFragmentUnifiedCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; parent, if given, only
        // supplies LayoutParams, and the optional addView below attaches the root.
        View root = inflater.inflate(R.layout.takeout_fragment_unified_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutFragmentUnifiedCartBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // clContent is the root itself, not a descendant, so it is cast from rootView instead
            // of searched for. The cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            ConstraintLayout clContent = (ConstraintLayout) rootView;
            id = R.id.delete_checkAll;
            FontCheckBox deleteCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (deleteCheckAll == null) {
                break missingId;
            }

            id = R.id.float_footer;
            // Found as a plain View because only the nested binding needs its concrete type.
            View floatFooter = ViewBindings.findChildViewById(rootView, id);
            if (floatFooter == null) {
                break missingId;
            }
            // The nested bind runs before float_header and the later ids are checked, so any
            // exception it throws propagates out of this method unchanged and no missing-id
            // message from here is produced.
            TakeoutItemUnifiedCartCashierBinding binding_floatFooter = TakeoutItemUnifiedCartCashierBinding.bind(floatFooter);

            id = R.id.float_header;
            ConstraintLayout floatHeader = ViewBindings.findChildViewById(rootView, id);
            if (floatHeader == null) {
                break missingId;
            }

            id = R.id.iv_icon_bike;
            FontTextView ivIconBike = ViewBindings.findChildViewById(rootView, id);
            if (ivIconBike == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.rrv_cart;
            RefreshRecyclerView rrvCart = ViewBindings.findChildViewById(rootView, id);
            if (rrvCart == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            FontTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            FontTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as clContent, so both fields refer to the
            // same object.
            return new TakeoutFragmentUnifiedCartBinding((ConstraintLayout) rootView, clContent,
                    deleteCheckAll, binding_floatFooter, floatHeader, ivIconBike, llDelete,
                    rrvCart, tvAddressTitle, tvDelete);
        }
        // id still holds the value set just before the failing lookup, for example R.id.ll_delete
        // if every earlier view resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
