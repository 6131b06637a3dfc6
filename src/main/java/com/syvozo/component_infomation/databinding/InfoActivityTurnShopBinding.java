/*
 * Binds the views of the info_activity_turn_shop layout to typed final fields, using the same
 * steps as the other binding. inflate builds the tree and calls bind, bind looks up each required
 * id under the root, and the first absent id ends in a NullPointerException naming it. A
 * successful bind builds an immutable instance whose getRoot returns the root ConstraintLayout.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.cardview.PandaCardView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

/**
 * Instances come only from bind, so each field refers to a view that was found in the given tree.
 */
public final class InfoActivityTurnShopBinding implements ViewBinding {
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
  public final PandaCardView pcvSearch;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as MaxScrollNestedScrollView rather than a plain scroll view, so the layout's scrollView
   * id must resolve to that class or bind throws ClassCastException.
   */
  @NonNull
  public final MaxScrollNestedScrollView scrollView;

  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final FontTextView tvUpArea;

  @NonNull
  public final View viewArch;

  private InfoActivityTurnShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull PandaCardView pcvSearch, @NonNull RecyclerView rvData,
      @NonNull MaxScrollNestedScrollView scrollView, @NonNull RefreshLayout srlRefresh,
      @NonNull Banner topBanner, @NonNull FontTextView tvArea, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvSearch, @NonNull FontTextView tvUpArea, @NonNull View viewArch) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clToolbar = clToolbar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.pcvSearch = pcvSearch;
    this.rvData = rvData;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.topBanner = topBanner;
    this.tvArea = tvArea;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvUpArea = tvUpArea;
    this.viewArch = viewArch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityTurnShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityTurnShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater derive layout params for the
    // root from the parent, while attaching waits for the check below; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.info_activity_turn_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityTurnShopBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labeled block to the throw after it, with id still
    // holding the id that failed.
    missingId: {
      // The ids are checked in alphabetical order, so if several are missing, only the first in
      // this order, such as cl_filter before view_arch, is reported.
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

      id = R.id.pcv_search;
      PandaCardView pcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (pcvSearch == null) {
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

      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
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

      id = R.id.tv_search;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_up_area;
      FontTextView tvUpArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUpArea == null) {
        break missingId;
      }

      id = R.id.view_arch;
      View viewArch = ViewBindings.findChildViewById(rootView, id);
      if (viewArch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded; a different
      // root class fails here with ClassCastException.
      return new InfoActivityTurnShopBinding((ConstraintLayout) rootView, clFilter, clToolbar, ivAdd,
          ivBack, pcvSearch, rvData, scrollView, srlRefresh, topBanner, tvArea, tvPrice, tvSearch,
          tvUpArea, viewArch);
    }
    // Resolves the failed numeric id to its resource name so the NullPointerException message
    // names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
