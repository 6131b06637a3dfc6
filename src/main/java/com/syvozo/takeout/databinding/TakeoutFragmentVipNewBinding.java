/*
 * Inflates the VIP fragment layout, whose root is a NestedScrollView, and binds twenty-one
 * descendant views. These are header and VIP description texts, red-packet and dosing-packet
 * entries, a dosing-package RecyclerView, two equity blocks with their titles and descriptions,
 * and the use-rule text. Both inflate overloads end in bind, which resolves each id in a fixed
 * sequence and returns the binding only when all are present; the first absent id aborts the chain
 * with a NullPointerException carrying its resource name. Fields are final and set once in the
 * private constructor, so a binding stays tied to one inflated view tree.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentVipNewBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * NestedScrollView so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clEquity1;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final BoundDrawableTextView ivDosingPacket;

    @NonNull
    public final BoundDrawableTextView ivRedPacket;

    @NonNull
    public final AppCompatImageView ivVipTag;

    @NonNull
    public final RecyclerView rvDosingPackage;

    /**
     * Equity 1 keeps number and unit in separate views for both count and price, so a value and
     * its unit text are set independently; equity 2 has only a description view.
     */
    @NonNull
    public final FontTextView tvEquity1Count;

    @NonNull
    public final FontTextView tvEquity1CountUnit;

    @NonNull
    public final FontTextView tvEquity1Des;

    @NonNull
    public final FontTextView tvEquity1Price;

    @NonNull
    public final FontTextView tvEquity1PriceUnit;

    @NonNull
    public final FontTextView tvEquity2Des;

    @NonNull
    public final FontTextView tvTag1;

    @NonNull
    public final FontTextView tvTag2;

    @NonNull
    public final FontTextView tvTitleEquity1;

    @NonNull
    public final FontTextView tvTitleEquity2;

    @NonNull
    public final FontTextView tvUseRule;

    @NonNull
    public final FontTextView tvVipDes;

    @NonNull
    public final FontTextView tvVipSubDes;

    @NonNull
    public final FontTextView tvX;

    @NonNull
    public final FontTextView vipEquityTitle;

    private TakeoutFragmentVipNewBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clEquity1, @NonNull ConstraintLayout clHeader,
            @NonNull BoundDrawableTextView ivDosingPacket,
            @NonNull BoundDrawableTextView ivRedPacket, @NonNull AppCompatImageView ivVipTag,
            @NonNull RecyclerView rvDosingPackage, @NonNull FontTextView tvEquity1Count,
            @NonNull FontTextView tvEquity1CountUnit, @NonNull FontTextView tvEquity1Des,
            @NonNull FontTextView tvEquity1Price, @NonNull FontTextView tvEquity1PriceUnit,
            @NonNull FontTextView tvEquity2Des, @NonNull FontTextView tvTag1,
            @NonNull FontTextView tvTag2, @NonNull FontTextView tvTitleEquity1,
            @NonNull FontTextView tvTitleEquity2, @NonNull FontTextView tvUseRule,
            @NonNull FontTextView tvVipDes, @NonNull FontTextView tvVipSubDes,
            @NonNull FontTextView tvX, @NonNull FontTextView vipEquityTitle) {
        this.rootView = rootView;
        this.clEquity1 = clEquity1;
        this.clHeader = clHeader;
        this.ivDosingPacket = ivDosingPacket;
        this.ivRedPacket = ivRedPacket;
        this.ivVipTag = ivVipTag;
        this.rvDosingPackage = rvDosingPackage;
        this.tvEquity1Count = tvEquity1Count;
        this.tvEquity1CountUnit = tvEquity1CountUnit;
        this.tvEquity1Des = tvEquity1Des;
        this.tvEquity1Price = tvEquity1Price;
        this.tvEquity1PriceUnit = tvEquity1PriceUnit;
        this.tvEquity2Des = tvEquity2Des;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTitleEquity1 = tvTitleEquity1;
        this.tvTitleEquity2 = tvTitleEquity2;
        this.tvUseRule = tvUseRule;
        this.tvVipDes = tvVipDes;
        this.tvVipSubDes = tvVipSubDes;
        this.tvX = tvX;
        this.vipEquityTitle = vipEquityTitle;
    }

    /**
     * Returns the same NestedScrollView that was cast in bind on every call; no new view is
     * created.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutFragmentVipNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached, and layout_ attributes
        // on the root element are dropped because no parent exists to build LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutFragmentVipNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the NestedScrollView root itself; parent
        // only contributes LayoutParams here.
        View root = inflater.inflate(R.layout.takeout_fragment_vip_new, parent, false);
        // Attaching afterwards keeps bind working on the layout root; passing true without a
        // parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutFragmentVipNewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Order matters only for reporting: lookups run top to bottom and stop at the first null.
        // For example, if cl_equity1 and cl_header resolve but iv_dosing_packet does not, id
        // equals R.id.iv_dosing_packet at the break and the remaining eighteen lookups are
        // skipped.
        missingId: {
            id = R.id.cl_equity1;
            ConstraintLayout clEquity1 = ViewBindings.findChildViewById(rootView, id);
            if (clEquity1 == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.iv_dosing_packet;
            // The result is typed as BoundDrawableTextView; a view with this id of another class
            // throws ClassCastException at this assignment rather than being reported as missing.
            BoundDrawableTextView ivDosingPacket = ViewBindings.findChildViewById(rootView, id);
            if (ivDosingPacket == null) {
                break missingId;
            }

            id = R.id.iv_red_packet;
            BoundDrawableTextView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPacket == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag;
            AppCompatImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag == null) {
                break missingId;
            }

            id = R.id.rv_dosing_package;
            // The dosing-package list is a plain androidx RecyclerView; this binding sets no
            // adapter or layout manager on it.
            RecyclerView rvDosingPackage = ViewBindings.findChildViewById(rootView, id);
            if (rvDosingPackage == null) {
                break missingId;
            }

            id = R.id.tv_equity1_count;
            FontTextView tvEquity1Count = ViewBindings.findChildViewById(rootView, id);
            if (tvEquity1Count == null) {
                break missingId;
            }

            id = R.id.tv_equity1_count_unit;
            FontTextView tvEquity1CountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvEquity1CountUnit == null) {
                break missingId;
            }

            id = R.id.tv_equity1_des;
            FontTextView tvEquity1Des = ViewBindings.findChildViewById(rootView, id);
            if (tvEquity1Des == null) {
                break missingId;
            }

            id = R.id.tv_equity1_price;
            FontTextView tvEquity1Price = ViewBindings.findChildViewById(rootView, id);
            if (tvEquity1Price == null) {
                break missingId;
            }

            id = R.id.tv_equity1_price_unit;
            FontTextView tvEquity1PriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvEquity1PriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_equity2_des;
            FontTextView tvEquity2Des = ViewBindings.findChildViewById(rootView, id);
            if (tvEquity2Des == null) {
                break missingId;
            }

            id = R.id.tv_tag_1;
            FontTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tv_tag_2;
            FontTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.tv_title_equity1;
            FontTextView tvTitleEquity1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEquity1 == null) {
                break missingId;
            }

            id = R.id.tv_title_equity2;
            FontTextView tvTitleEquity2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEquity2 == null) {
                break missingId;
            }

            id = R.id.tv_use_rule;
            FontTextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
            if (tvUseRule == null) {
                break missingId;
            }

            id = R.id.tv_vip_des;
            FontTextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDes == null) {
                break missingId;
            }

            id = R.id.tv_vip_sub_des;
            FontTextView tvVipSubDes = ViewBindings.findChildViewById(rootView, id);
            if (tvVipSubDes == null) {
                break missingId;
            }

            id = R.id.tv_x;
            FontTextView tvX = ViewBindings.findChildViewById(rootView, id);
            if (tvX == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return means every one of the twenty-one
            // ids resolved.
            id = R.id.vip_equity_title;
            FontTextView vipEquityTitle = ViewBindings.findChildViewById(rootView, id);
            if (vipEquityTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a NestedScrollView. It runs
            // only after all twenty-one lookups succeed, so a wrong root type shows up as
            // ClassCastException, not as a missing id.
            return new TakeoutFragmentVipNewBinding((NestedScrollView) rootView, clEquity1,
                    clHeader, ivDosingPacket, ivRedPacket, ivVipTag, rvDosingPackage, tvEquity1Count,
                    tvEquity1CountUnit, tvEquity1Des, tvEquity1Price, tvEquity1PriceUnit,
                    tvEquity2Des, tvTag1, tvTag2, tvTitleEquity1, tvTitleEquity2, tvUseRule,
                    tvVipDes, tvVipSubDes, tvX, vipEquityTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // an id unknown to rootView's resources raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
