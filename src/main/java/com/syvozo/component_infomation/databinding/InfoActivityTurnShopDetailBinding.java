/*
 * Wraps the info_activity_turn_shop_detail layout in an object whose public final fields point at
 * its child views, so callers use typed fields instead of looking views up by id. Both inflate
 * overloads inflate the layout and hand its root to bind. bind finds each child by id in a fixed
 * order and passes them all to the private constructor, which only stores them. If a child is
 * absent, bind stops at that one, turns its id into a resource name and throws
 * NullPointerException, so a returned binding has no null view fields.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

/**
 * 转铺详情
 */
public final class InfoActivityTurnShopDetailBinding implements ViewBinding {

    /**
     * Root of the bound layout, the same object passed to bind and cast to ConstraintLayout; kept
     * private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and assigned once in the constructor; bind constructs only
     * after every lookup returned non-null, so none of these fields is null in a returned binding.
     */
    public final FontTextView btnCall;

    public final FontTextView btnChat;

    public final ConstraintLayout clInfo1;

    public final ConstraintLayout clMenu;

    public final ConstraintLayout clToolbar;

    public final AppCompatImageView ivAddress;

    public final RoundImageView ivAvatar;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivCollect;

    public final AppCompatImageView ivShare;

    public final RecyclerView rvConfigs;

    public final NestedScrollView scrollView;

    public final Banner topBanner;

    /**
     * Declared as plain View, so the element behind top_divider may be any view type; callers get
     * only View methods without a cast.
     */
    public final View topDivider;

    /**
     * Typed BoundDrawableTextView rather than FontTextView like its neighbours; if the layout
     * element with id tv_address is of another type, the assignment in bind throws
     * ClassCastException instead of the missing-view error.
     */
    public final BoundDrawableTextView tvAddress;

    public final FontTextView tvAddressLevel;

    public final FontTextView tvAddressLevelTitle;

    public final FontTextView tvAddressTitle;

    public final FontTextView tvConfigTitle;

    public final FontTextView tvCreateTime;

    public final FontTextView tvDescription;

    public final FontTextView tvFloor;

    public final FontTextView tvFloorTitle;

    public final FontTextView tvIndicator;

    public final FontTextView tvName;

    public final FontTextView tvPhone;

    public final FontTextView tvPrice;

    public final FontTextView tvPriceTitle;

    public final FontTextView tvTitle;

    public final FontTextView tvUpArea;

    public final FontTextView tvUpAreaTitle;

    /**
     * Private, so bind is the only way to build an instance. The parameter order must line up with
     * the argument list in bind; most parameters share the FontTextView type, so swapping two of
     * them would still compile and point fields at the wrong views.
     */
    private InfoActivityTurnShopDetailBinding(ConstraintLayout rootView, FontTextView btnCall,
            FontTextView btnChat, ConstraintLayout clInfo1, ConstraintLayout clMenu,
            ConstraintLayout clToolbar, AppCompatImageView ivAddress, RoundImageView ivAvatar,
            AppCompatImageView ivBack, AppCompatImageView ivCollect, AppCompatImageView ivShare,
            RecyclerView rvConfigs, NestedScrollView scrollView, Banner topBanner, View topDivider,
            BoundDrawableTextView tvAddress, FontTextView tvAddressLevel,
            FontTextView tvAddressLevelTitle, FontTextView tvAddressTitle,
            FontTextView tvConfigTitle, FontTextView tvCreateTime, FontTextView tvDescription,
            FontTextView tvFloor, FontTextView tvFloorTitle, FontTextView tvIndicator,
            FontTextView tvName, FontTextView tvPhone, FontTextView tvPrice,
            FontTextView tvPriceTitle, FontTextView tvTitle, FontTextView tvUpArea,
            FontTextView tvUpAreaTitle) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnChat = btnChat;
        this.clInfo1 = clInfo1;
        this.clMenu = clMenu;
        this.clToolbar = clToolbar;
        this.ivAddress = ivAddress;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivShare = ivShare;
        this.rvConfigs = rvConfigs;
        this.scrollView = scrollView;
        this.topBanner = topBanner;
        this.topDivider = topDivider;
        this.tvAddress = tvAddress;
        this.tvAddressLevel = tvAddressLevel;
        this.tvAddressLevelTitle = tvAddressLevelTitle;
        this.tvAddressTitle = tvAddressTitle;
        this.tvConfigTitle = tvConfigTitle;
        this.tvCreateTime = tvCreateTime;
        this.tvDescription = tvDescription;
        this.tvFloor = tvFloor;
        this.tvFloorTitle = tvFloorTitle;
        this.tvIndicator = tvIndicator;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
        this.tvTitle = tvTitle;
        this.tvUpArea = tvUpArea;
        this.tvUpAreaTitle = tvUpAreaTitle;
    }

    /**
     * Satisfies ViewBinding by returning the root given to bind; after inflate, that is the
     * freshly inflated layout root, whether or not it was added to a parent.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no parent to build LayoutParams from, and the
     * root's layout_ attributes are not applied; the result is unattached.
     */
    public static InfoActivityTurnShopDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false)
                ;}

    public static InfoActivityTurnShopDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated root instead of
        // the parent; a non-null parent still supplies the LayoutParams for the root.
        View root = inflater.inflate(R.layout.info_activity_turn_shop_detail
        , parent, false);
        // Attaching is done by hand afterwards; calling with attachToParent true and a null parent
        // throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the complete inflated tree, and a missing child surfaces as the
        // exception thrown by bind.
        return bind(root);
    }

    /**
     * Works on any view, whether inflated here or elsewhere; the tree must already contain every
     * required child, and rootView must be a ConstraintLayout for the final cast to succeed.
     */
    public static InfoActivityTurnShopDetailBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Labeled block used as an early exit: each null check breaks to the error code after the
        // block, and the only normal way out is the return at its end.
        missingId: {
            // Lookups run in this fixed order and stop at the first absent view, so only that one
            // is reported; for example, with both btn_chat and tv_name missing, the message names
            // btn_chat. Setting id before each lookup is what keeps the reported id correct.
            id = R.id.btn_call;
            // findChildViewById searches below rootView and returns null when no view has the id;
            // the generic result is cast on assignment, so a view of the wrong type throws
            // ClassCastException here.
            FontTextView btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btn_chat;
            FontTextView btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.cl_info1;
            ConstraintLayout clInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (clInfo1 == null) {
                break missingId;
            }

            id = R.id.cl_menu;
            ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
            if (clMenu == null) {
                break missingId;
            }

            id = R.id.cl_toolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.iv_address;
            AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.rv_configs;
            RecyclerView rvConfigs = ViewBindings.findChildViewById(rootView, id);
            if (rvConfigs == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_banner;
            Banner topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tv_address;
            BoundDrawableTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_level;
            FontTextView tvAddressLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLevel == null) {
                break missingId;
            }

            id = R.id.tv_address_level_title;
            FontTextView tvAddressLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLevelTitle == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            FontTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_config_title;
            FontTextView tvConfigTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConfigTitle == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_description;
            FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_floor;
            FontTextView tvFloor = ViewBindings.findChildViewById(rootView, id);
            if (tvFloor == null) {
                break missingId;
            }

            id = R.id.tv_floor_title;
            FontTextView tvFloorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFloorTitle == null) {
                break missingId;
            }

            id = R.id.tv_indicator;
            FontTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicator == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_price;
            FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_title;
            FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_up_area;
            FontTextView tvUpArea = ViewBindings.findChildViewById(rootView, id);
            if (tvUpArea == null) {
                break missingId;
            }

            id = R.id.tv_up_area_title;
            FontTextView tvUpAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpAreaTitle == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all lookups passed; a root that is not
            // a ConstraintLayout throws ClassCastException rather than the missing-view exception.
            return new InfoActivityTurnShopDetailBinding((ConstraintLayout) rootView, btnCall,
                    btnChat, clInfo1, clMenu, clToolbar, ivAddress, ivAvatar, ivBack, ivCollect,
                    ivShare, rvConfigs, scrollView, topBanner, topDivider, tvAddress,
                    tvAddressLevel, tvAddressLevelTitle, tvAddressTitle, tvConfigTitle,
                    tvCreateTime, tvDescription, tvFloor, tvFloorTitle, tvIndicator, tvName,
                    tvPhone, tvPrice, tvPriceTitle, tvTitle, tvUpArea, tvUpAreaTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for a readable message, and itself throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a layout mismatch must catch NullPointerException, the
        // type used here for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
