/*
 * Holds typed references to the views of the layout R.layout.info_activity_lease_shop. A caller
 * gets an instance either from inflate, which builds that layout and then binds its root, or from
 * bind on an existing tree. bind checks each required id in turn and constructs the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first id it could
 * not find. All fields are final, so a binding stays tied to one view tree.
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
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

/**
 * Only bind creates instances, because the constructor is private, so no field of a constructed
 * binding is null.
 */
public final class InfoActivityLeaseShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to ConstraintLayout, so a differently
   * rooted tree fails with a ClassCastException.
   */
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
  public final RecyclerView rvData;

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
  public final FontTextView tvShopSpace;

  @NonNull
  public final View viewArch;

  /**
   * Copies references without checks, because bind has already verified each one.
   */
  private InfoActivityLeaseShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvData, @NonNull MaxScrollNestedScrollView scrollView,
      @NonNull RefreshLayout srlRefresh, @NonNull Banner topBanner, @NonNull FontTextView tvArea,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvSearch,
      @NonNull FontTextView tvShopSpace, @NonNull View viewArch) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clToolbar = clToolbar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.topBanner = topBanner;
    this.tvArea = tvArea;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvShopSpace = tvShopSpace;
    this.viewArch = viewArch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityLeaseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityLeaseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root instead of parent,
    // while parent still supplies layout parameters; attaching happens afterwards when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.info_activity_lease_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, say, tv_price is absent, every lookup up to tv_area succeeds, id is then set to
   * R.id.tv_price, and the exception names that id; views checked later are never looked up.
   */
  @NonNull
  public static InfoActivityLeaseShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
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

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The found view is assigned to a MaxScrollNestedScrollView variable, so a view with this id
      // of another class makes the assignment throw ClassCastException rather than yield null.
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

      id = R.id.tv_shop_space;
      FontTextView tvShopSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSpace == null) {
        break missingId;
      }

      id = R.id.view_arch;
      View viewArch = ViewBindings.findChildViewById(rootView, id);
      if (viewArch == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new InfoActivityLeaseShopBinding((ConstraintLayout) rootView, clFilter, clToolbar,
          ivAdd, ivBack, rvData, scrollView, srlRefresh, topBanner, tvArea, tvPrice, tvSearch,
          tvShopSpace, viewArch);
    }
    // The resource name lets the message identify the missing view by name rather than by its int
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
