/*
 * Wraps the info_fragment_home layout as typed fields, including a nested binding for the included
 * layout with id activities. inflate hands the inflated root to bind. bind looks up children in a
 * fixed order, binds the included layout through InfoLayoutHotActivitiesBinding.bind, reuses the
 * root itself as clContainer, and passes everything to the private constructor. A missing child
 * stops bind at that point with a NullPointerException naming its resource, so a returned binding
 * has no null fields.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.marqueeview.FlipperView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

public final class InfoFragmentHomeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Holds a binding object rather than a view; its root is the child found under the id
     * activities, and its fields reach into that included layout.
     */
    public final InfoLayoutHotActivitiesBinding activities;

    public final ConstraintLayout clAnnounce;

    /**
     * Refers to the same object as rootView: bind does not look it up but reuses the root, so both
     * getRoot and this field return one view.
     */
    public final ConstraintLayout clContainer;

    public final View divider;

    public final FlipperView flvAnnounce;

    public final AppCompatImageView headerBg;

    public final AppCompatImageView ivAdd;

    /**
     * 公告icon
     */
    public final AppCompatImageView ivAnnounceTag;

    public final LinearLayout llHeader;

    /**
     * 标签页
     */
    public final ViewPager pager;

    public final RecyclerView rvKingkong;

    public final MaxScrollNestedScrollView scrollView;

    public final RefreshLayout srlRefresh;

    public final TabLayout tabLayout;

    /**
     * 顶部轮播图
     */
    public final Banner topBanner;

    public final View viewHeader;

    /**
     * Private; only bind builds instances, and its argument order must match these parameters,
     * several of which share a type.
     */
    private InfoFragmentHomeBinding(ConstraintLayout rootView,
            InfoLayoutHotActivitiesBinding activities, ConstraintLayout clAnnounce,
            ConstraintLayout clContainer, View divider, FlipperView flvAnnounce,
            AppCompatImageView headerBg, AppCompatImageView ivAdd, AppCompatImageView ivAnnounceTag,
            LinearLayout llHeader, ViewPager pager, RecyclerView rvKingkong,
            MaxScrollNestedScrollView scrollView, RefreshLayout srlRefresh, TabLayout tabLayout,
            Banner topBanner, View viewHeader) {
        this.rootView = rootView;
        this.activities = activities;
        this.clAnnounce = clAnnounce;
        this.clContainer = clContainer;
        this.divider = divider;
        this.flvAnnounce = flvAnnounce;
        this.headerBg = headerBg;
        this.ivAdd = ivAdd;
        this.ivAnnounceTag = ivAnnounceTag;
        this.llHeader = llHeader;
        this.pager = pager;
        this.rvKingkong = rvKingkong;
        this.scrollView = scrollView;
        this.srlRefresh = srlRefresh;
        this.tabLayout = tabLayout;
        this.topBanner = topBanner;
        this.viewHeader = viewHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not turned into LayoutParams, and
     * the returned root is unattached.
     */
    public static InfoFragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false)
                ;}

    public static InfoFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the inflater returns the layout root; attaching is
        // done below, and attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.info_fragment_home
        , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoFragmentHomeBinding bind(View rootView) {
        int id;
        missingId: {
            // The included layout is found by its id on this side first; if that id is absent, the
            // reported name is activities, not any of its inner children.
            id = R.id.activities;
            View activities = ViewBindings.findChildViewById(rootView, id);
            if (activities == null) {
                break missingId;
            }
            // Delegates to the nested binding's bind with the found view as its root; anything
            // that method throws propagates out of this bind before any later child here is
            // checked.
            InfoLayoutHotActivitiesBinding binding_activities = InfoLayoutHotActivitiesBinding.bind(activities);

            id = R.id.cl_announce;
            ConstraintLayout clAnnounce = ViewBindings.findChildViewById(rootView, id);
            if (clAnnounce == null) {
                break missingId;
            }

            // There is no id assignment here, so id still holds cl_announce. The root is cast at
            // this point, so a root that is not a ConstraintLayout fails with ClassCastException
            // before divider and the rest are looked up.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.flv_announce;
            FlipperView flvAnnounce = ViewBindings.findChildViewById(rootView, id);
            if (flvAnnounce == null) {
                break missingId;
            }

            id = R.id.header_bg;
            AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
            if (headerBg == null) {
                break missingId;
            }

            id = R.id.iv_add;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_announce_tag;
            AppCompatImageView ivAnnounceTag = ViewBindings.findChildViewById(rootView, id);
            if (ivAnnounceTag == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.rv_kingkong;
            RecyclerView rvKingkong = ViewBindings.findChildViewById(rootView, id);
            if (rvKingkong == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MaxScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            RefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_banner;
            Banner topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.view_header;
            View viewHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewHeader == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument; it is the same object already cast
            // for clContainer.
            return new InfoFragmentHomeBinding((ConstraintLayout) rootView, binding_activities,
                    clAnnounce, clContainer, divider, flvAnnounce, headerBg, ivAdd, ivAnnounceTag,
                    llHeader, pager, rvKingkong, scrollView, srlRefresh, tabLayout, topBanner,
                    viewHeader);
        }
        // Reached only by a break; the numeric id becomes a package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
