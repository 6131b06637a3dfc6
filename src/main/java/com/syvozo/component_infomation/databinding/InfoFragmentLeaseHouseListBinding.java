/*
 * Wraps the info_fragment_lease_house_list layout, rooted at a LinearLayout, as typed fields: a
 * filter container, a RecyclerView and three text views. Both inflate overloads send the inflated
 * root to bind. bind looks up the five children in order and stops at the first missing one with a
 * NullPointerException naming its resource. Otherwise it passes them to the private constructor,
 * so a returned binding has no null fields.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoFragmentLeaseHouseListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ConstraintLayout clFilter;

    public final RecyclerView rvData;

    public final FontTextView tvArea;

    public final FontTextView tvPrice;

    public final FontTextView tvRoomType;

    private InfoFragmentLeaseHouseListBinding(LinearLayout rootView, ConstraintLayout clFilter,
            RecyclerView rvData, FontTextView tvArea, FontTextView tvPrice,
            FontTextView tvRoomType) {
        this.rootView = rootView;
        this.clFilter = clFilter;
        this.rvData = rvData;
        this.tvArea = tvArea;
        this.tvPrice = tvPrice;
        this.tvRoomType = tvRoomType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are not applied, and the result is
     * unattached.
     */
    public static InfoFragmentLeaseHouseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false)
                ;}

    public static InfoFragmentLeaseHouseListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the layout root, not the parent, is returned; addView then
        // attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.info_fragment_lease_house_list
        , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoFragmentLeaseHouseListBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so if several children are absent only the first is
            // reported, e.g. cl_filter before tv_price.
            id = R.id.cl_filter;
            ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
            if (clFilter == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_area;
            FontTextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_price;
            FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_room_type;
            FontTextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomType == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all five lookups passed; another root
            // type throws ClassCastException.
            return new InfoFragmentLeaseHouseListBinding((LinearLayout) rootView, clFilter, rvData,
                    tvArea, tvPrice, tvRoomType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
