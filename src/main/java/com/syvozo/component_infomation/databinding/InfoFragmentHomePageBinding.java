/*
 * Wraps the info_fragment_home_page layout, whose root is a FrameLayout, and exposes its single
 * RecyclerView child rv_info. inflate passes the inflated root to bind, which throws
 * NullPointerException naming rv_info if that child is absent and otherwise builds the binding.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.component_infomation.R;

public final class InfoFragmentHomePageBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final RecyclerView rvInfo;

    private InfoFragmentHomePageBinding(FrameLayout rootView, RecyclerView rvInfo) {
        this.rootView = rootView;
        this.rvInfo = rvInfo;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static InfoFragmentHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false)
                ;}

    public static InfoFragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; it is added to the parent by hand
        // only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.info_fragment_home_page
        , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoFragmentHomePageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rv_info;
            RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInfo == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; any other root type throws
            // ClassCastException here, after rv_info was found.
            return new InfoFragmentHomePageBinding((FrameLayout) rootView, rvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
