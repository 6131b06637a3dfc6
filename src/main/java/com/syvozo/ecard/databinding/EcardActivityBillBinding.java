/*
 * Holds typed references to the nine required child views of the ecard_activity_bill layout, whose
 * root is a LinearLayout: the date, type and pay-type rows with their labels, a summary label, a
 * state layout and a refreshable list. inflate builds the tree and passes its root to bind. bind
 * resolves each id in turn and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.torroria.uires.widget.stateview.StateLayout;
import com.syvozo.ecard.R;

public final class EcardActivityBillBinding implements ViewBinding {
    /**
     * getRoot returns this narrowed to LinearLayout; it is the inflated root, not one of the
     * looked-up children.
     */
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llDate;
    /**
     * Declared as ConstraintLayout, so the view with id ll_pay_type must be a ConstraintLayout or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llPayType;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final StateLayout resStateLayout;
    @NonNull
    public final RefreshRecyclerView rvRecycle;
    @NonNull
    public final FontTextView tvDate;
    @NonNull
    public final FontTextView tvPayType;
    @NonNull
    public final FontTextView tvSummaryInfo;
    @NonNull
    public final FontTextView tvType;

    /**
     * Private, so only bind creates instances, after every lookup has succeeded.
     */
    private EcardActivityBillBinding(LinearLayout rootView, LinearLayout llDate,
            ConstraintLayout llPayType, LinearLayout llType, StateLayout resStateLayout,
            RefreshRecyclerView rvRecycle, FontTextView tvDate, FontTextView tvPayType,
            FontTextView tvSummaryInfo, FontTextView tvType) {
        this.rootView = rootView;
        this.llDate = llDate;
        this.llPayType = llPayType;
        this.llType = llType;
        this.resStateLayout = resStateLayout;
        this.rvRecycle = rvRecycle;
        this.tvDate = tvDate;
        this.tvPayType = tvPayType;
        this.tvSummaryInfo = tvSummaryInfo;
        this.tvType = tvType;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot, so callers get the LinearLayout without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EcardActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EcardActivityBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root afterwards, so the value
        // handed to bind is the layout root and not the parent.
        View root = inflater.inflate(R.layout.ecard_activity_bill, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException from
            // this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EcardActivityBillBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so the value set before the failing lookup survives
        // the break.
        int id;
        missingId: {
            id = R.id.ll_date;
            // findChildViewById is generic, so the expected class comes from this variable; a view
            // with this id of another class makes the implicit cast throw.
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_pay_type;
            ConstraintLayout llPayType = ViewBindings.findChildViewById(rootView, id);
            if (llPayType == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.res_state_layout;
            StateLayout resStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (resStateLayout == null) {
                break missingId;
            }

            id = R.id.rv_recycle;
            RefreshRecyclerView rvRecycle = ViewBindings.findChildViewById(rootView, id);
            if (rvRecycle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            FontTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_summary_info;
            FontTextView tvSummaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryInfo == null) {
                break missingId;
            }

            id = R.id.tv_type;
            FontTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // LinearLayout throws ClassCastException here and not a missing-id error.
            return new EcardActivityBillBinding((LinearLayout) rootView, llDate, llPayType, llType,
                    resStateLayout, rvRecycle, tvDate, tvPayType, tvSummaryInfo, tvType);
        }
        // Turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
