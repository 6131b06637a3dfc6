/*
 * Binds the children of the info_activity_idle_market layout to typed public fields; these include
 * a refresh layout, a scroll view, two RecyclerViews and a banner. inflate inflates the layout
 * unattached, optionally adds it to a parent and passes the root to bind. bind finds each required
 * child by its R.id constant in a fixed order, and only when all are present builds the binding
 * through the private constructor. The first missing child ends the call with a
 * NullPointerException naming its ID.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

/**
 * Stores the root and one final reference per required child and does no other work, so adapters,
 * refresh listeners and banner data all belong to the code that owns it.
 */
public final class InfoActivityIdleMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvClassified;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final MaxScrollNestedScrollView scrollView;

  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final AppCompatImageView tag;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final FontTextView tvNewPercent;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final FontTextView tvSourceFrom;

  @NonNull
  public final FontTextView tvType;

  @NonNull
  public final View viewArch;

  /**
   * Private, so only bind creates instances. With five FontTextView and three AppCompatImageView
   * parameters, the argument order in bind must match this list, since a swap would compile and
   * mix up fields.
   */
  private InfoActivityIdleMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rvClassified,
      @NonNull RecyclerView rvData, @NonNull MaxScrollNestedScrollView scrollView,
      @NonNull RefreshLayout srlRefresh, @NonNull AppCompatImageView tag, @NonNull Banner topBanner,
      @NonNull FontTextView tvNewPercent, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvSearch, @NonNull FontTextView tvSourceFrom,
      @NonNull FontTextView tvType, @NonNull View viewArch) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clToolbar = clToolbar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.rvClassified = rvClassified;
    this.rvData = rvData;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.tag = tag;
    this.topBanner = topBanner;
    this.tvNewPercent = tvNewPercent;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvSourceFrom = tvSourceFrom;
    this.tvType = tvType;
    this.viewArch = viewArch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, leaving placement of the root and its layout params to
   * the caller.
   */
  @NonNull
  public static InfoActivityIdleMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityIdleMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root. A given parent only
    // supplies layout params, and the root is added by hand below when attachToParent is true,
    // which then requires that parent to be non-null.
    View root = inflater.inflate(R.layout.info_activity_idle_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root carrying these IDs among its descendants; the root itself must be a
   * ConstraintLayout, because it is cast only after all children are found.
   */
  @NonNull
  public static InfoActivityIdleMarketBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID the exception names when more than one child is
      // absent. IDs such as cl_toolbar and iv_back also occur in the detail layout, but each
      // lookup is confined to this root.
      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_classified;
      RecyclerView rvClassified = ViewBindings.findChildViewById(rootView, id);
      if (rvClassified == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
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

      id = R.id.tag;
      AppCompatImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_new_percent;
      FontTextView tvNewPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_source_from;
      FontTextView tvSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_arch;
      View viewArch = ViewBindings.findChildViewById(rootView, id);
      if (viewArch == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the ConstraintLayout cast here throws
      // ClassCastException for a root of any other type.
      return new InfoActivityIdleMarketBinding((ConstraintLayout) rootView, clFilter, clToolbar,
          ivAdd, ivBack, llHeader, rvClassified, rvData, scrollView, srlRefresh, tag, topBanner,
          tvNewPercent, tvPrice, tvSearch, tvSourceFrom, tvType, viewArch);
    }
    // Example: a root with cl_filter but no cl_toolbar breaks at the second check with id set to
    // R.id.cl_toolbar, so the message ends with id/cl_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
