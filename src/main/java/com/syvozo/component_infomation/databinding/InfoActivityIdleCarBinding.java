/*
 * Wraps the layout info_activity_idle_car: inflate builds the tree and passes its root to bind,
 * which resolves twelve views by id and stores them beside the root. The lookups run in a fixed
 * order. The first one that returns null ends bind with a NullPointerException carrying that id's
 * resource name, so no partly filled binding is returned. The root has to be a ConstraintLayout,
 * because bind casts it when building the result.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

public final class InfoActivityIdleCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Typed FontTextView, and ivShare below is too, so text and font calls are what apply to them.
   * bind's unchecked cast requires the views under fl_search and iv_share to really be of that
   * class.
   */
  @NonNull
  public final FontTextView flSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FontTextView ivShare;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvClassified;

  @NonNull
  public final RecyclerView rvPriceFilter;

  @NonNull
  public final MaxScrollNestedScrollView scrollView;

  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which supplies only views that passed its null
   * checks.
   */
  private InfoActivityIdleCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FontTextView flSearch,
      @NonNull AppCompatImageView ivBack, @NonNull FontTextView ivShare,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rvClassified,
      @NonNull RecyclerView rvPriceFilter, @NonNull MaxScrollNestedScrollView scrollView,
      @NonNull RefreshLayout srlRefresh, @NonNull TabLayout tabLayout, @NonNull Banner topBanner,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llHeader = llHeader;
    this.rvClassified = rvClassified;
    this.rvPriceFilter = rvPriceFilter;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
    this.viewPager = viewPager;
  }

  /**
   * Returns the top of the inflated tree; all twelve fields point to views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityIdleCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityIdleCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be resolved; attaching through the inflater
    // would return the parent instead of the new root, which bind needs.
    View root = inflater.inflate(R.layout.info_activity_idle_car, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityIdleCarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the error can name it.
    int id;
    // The first failed lookup leaves its id in id and jumps out of the block. If fl_search and
    // view_pager were both missing, the message would name only fl_search, because it is checked
    // first.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FontTextView flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      FontTextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.rv_price_filter;
      RecyclerView rvPriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceFilter == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the root cast throws a ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new InfoActivityIdleCarBinding((ConstraintLayout) rootView, clToolbar, flSearch, ivBack,
          ivShare, llHeader, rvClassified, rvPriceFilter, scrollView, srlRefresh, tabLayout,
          topBanner, viewPager);
    }
    // Only a break reaches here. getResourceName turns the int id into its package:id/entry name,
    // so the thrown message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
