/*
 * Wraps the home layout (info_activity_home) in the same way: inflate builds the tree and calls
 * bind, which checks eighteen ids under the root and stores the results. Seventeen of them are
 * kept as typed views. The view under the id activities is turned into its own
 * InfoLayoutHotActivitiesBinding, so callers reach that section's inner views through the
 * activities field. A missing id stops bind with a NullPointerException that names it, so a
 * returned binding has every field set. The root is cast to ConstraintLayout, so the layout's top
 * view must be of that class.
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
import com.torroria.uires.widget.marqueeview.FlipperView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

public final class InfoActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a child binding for the included section rather than a view, so its inner views are
   * reached as activities.someField instead of by separate lookups in this class.
   */
  @NonNull
  public final InfoLayoutHotActivitiesBinding activities;

  @NonNull
  public final ConstraintLayout clAnnounce;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final FlipperView flvAnnounce;

  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAnnounceTag;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rvKingkong;

  @NonNull
  public final MaxScrollNestedScrollView scrollView;

  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private and reached only from bind, which builds the nested binding first and then passes it
   * in alongside the plain views.
   */
  private InfoActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoLayoutHotActivitiesBinding activities, @NonNull ConstraintLayout clAnnounce,
      @NonNull ConstraintLayout content, @NonNull View divider, @NonNull FlipperView flvAnnounce,
      @NonNull AppCompatImageView headerBg, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivAnnounceTag, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llHeader, @NonNull ViewPager pager, @NonNull RecyclerView rvKingkong,
      @NonNull MaxScrollNestedScrollView scrollView, @NonNull RefreshLayout srlRefresh,
      @NonNull TabLayout tabLayout, @NonNull Banner topBanner, @NonNull FontTextView tvSearch,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.activities = activities;
    this.clAnnounce = clAnnounce;
    this.content = content;
    this.divider = divider;
    this.flvAnnounce = flvAnnounce;
    this.headerBg = headerBg;
    this.ivAdd = ivAdd;
    this.ivAnnounceTag = ivAnnounceTag;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.pager = pager;
    this.rvKingkong = rvKingkong;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top of the inflated tree, which contains every view held in the fields, including
   * the included section.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call because inflating with attach set to true
    // returns the parent, not the new root, and bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.info_activity_home, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree that was already inflated elsewhere, as long as it has a ConstraintLayout root
   * and holds all eighteen ids below.
   */
  @NonNull
  public static InfoActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the error can name it.
    int id;
    // Every lookup writes its id into id before searching. A break therefore leaves the id of the
    // failing lookup in place for the message after the block.
    missingId: {
      id = R.id.activities;
      // Looked up as a plain View, because only the included section's root carries this id;
      // typing its inner views is left to InfoLayoutHotActivitiesBinding.
      View activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }
      // Built right after the null check and before the other lookups, so any exception thrown
      // from the nested bind comes before the remaining ids here are checked.
      InfoLayoutHotActivitiesBinding binding_activities = InfoLayoutHotActivitiesBinding.bind(activities);

      id = R.id.cl_announce;
      ConstraintLayout clAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (clAnnounce == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.pager;
      // As with every lookup here, the cast to ViewPager is unchecked; a view of another class
      // under pager fails with a ClassCastException instead of a null.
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

      id = R.id.tv_search;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root runs only once all lookups have passed; a root of any other class
      // throws a ClassCastException here.
      return new InfoActivityHomeBinding((ConstraintLayout) rootView, binding_activities, clAnnounce,
          content, divider, flvAnnounce, headerBg, ivAdd, ivAnnounceTag, ivBack, llHeader, pager,
          rvKingkong, scrollView, srlRefresh, tabLayout, topBanner, tvSearch, tvTitle);
    }
    // Reached only by a break. getResourceName maps the int id back to its package:id/entry name,
    // so the message names the failing view, for example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
