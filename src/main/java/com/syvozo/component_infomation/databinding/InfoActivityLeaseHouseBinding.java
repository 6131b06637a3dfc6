/*
 * Binds the views of the info_activity_lease_house layout to 14 typed, final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required id in a
 * fixed order, stops at the first one that is missing, and throws with that id's resource name.
 * Only when all lookups succeed does it cast the root to ConstraintLayout and call the private
 * constructor.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

public final class InfoActivityLeaseHouseBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView bg1;

  @NonNull public final AppCompatImageView bg2;

  @NonNull public final ConstraintLayout clToolbar;

  /**
   * Typed as FontTextView despite its prefix, so callers must treat it as a text view; bind looks
   * it up as that type.
   */
  @NonNull public final FontTextView ivAdd;

  @NonNull public final AppCompatImageView ivBack;

  @NonNull public final AppCompatImageView ivDepart;

  @NonNull public final AppCompatImageView ivWhole;

  @NonNull public final MaxScrollNestedScrollView scrollView;

  @NonNull public final RefreshLayout srlRefresh;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final Banner topBanner;

  @NonNull public final FontTextView tvSearch;

  @NonNull public final View viewArch;

  @NonNull public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * the constructor only stores the references.
   */
  private InfoActivityLeaseHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bg1, @NonNull AppCompatImageView bg2,
      @NonNull ConstraintLayout clToolbar, @NonNull FontTextView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDepart,
      @NonNull AppCompatImageView ivWhole, @NonNull MaxScrollNestedScrollView scrollView,
      @NonNull RefreshLayout srlRefresh, @NonNull TabLayout tabLayout, @NonNull Banner topBanner,
      @NonNull FontTextView tvSearch, @NonNull View viewArch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.clToolbar = clToolbar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDepart = ivDepart;
    this.ivWhole = ivWhole;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
    this.tvSearch = tvSearch;
    this.viewArch = viewArch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static InfoActivityLeaseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityLeaseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's root rather than parent;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.info_activity_lease_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so the lookups see the same subtree either way.
    return bind(root);
  }

  /**
   * Accepts any root that is a ConstraintLayout containing all 14 ids below, whether it came from
   * inflate or was inflated elsewhere.
   */
  @NonNull
  public static InfoActivityLeaseHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view. If bg_2
    // and view_pager are both absent, bg_2 is reported because it is checked earlier.
    missingId: {
      id = R.id.bg_1;
      AppCompatImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      AppCompatImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      FontTextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_depart;
      AppCompatImageView ivDepart = ViewBindings.findChildViewById(rootView, id);
      if (ivDepart == null) {
        break missingId;
      }

      id = R.id.iv_whole;
      AppCompatImageView ivWhole = ViewBindings.findChildViewById(rootView, id);
      if (ivWhole == null) {
        break missingId;
      }

      // This id and tabLayout are camelCase while the others are snake_case; each lookup must
      // match the layout's id exactly.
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

      id = R.id.tv_search;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_arch;
      View viewArch = ViewBindings.findChildViewById(rootView, id);
      if (viewArch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new InfoActivityLeaseHouseBinding((ConstraintLayout) rootView, bg1, bg2, clToolbar,
          ivAdd, ivBack, ivDepart, ivWhole, scrollView, srlRefresh, tabLayout, topBanner, tvSearch,
          viewArch, viewPager);
    }
    // Reached only through a break, so id names a view that was looked up and not found;
    // getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
