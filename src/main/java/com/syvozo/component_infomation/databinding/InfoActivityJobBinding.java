/*
 * Binds the job layout, whose root is a RefreshLayout, to typed fields. inflate builds the view
 * tree and passes its root to bind, which finds seventeen children by ID in a fixed order and then
 * calls the private constructor. The refresh layout field is not looked up: it is the root itself,
 * so rootView and srlRefresh refer to the same object. The first missing child ends bind with an
 * exception naming that child's ID.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

public final class InfoActivityJobBinding implements ViewBinding {
  /**
   * Same object as srlRefresh; getRoot returns it.
   */
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnMy;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FontRadioButton rbNearby;

  @NonNull
  public final FontRadioButton rbNewest;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final FontTextView rvFilter;

  @NonNull
  public final MaxScrollNestedScrollView scrollView;

  /**
   * Holds the root view, not a child, so no ID lookup stands behind it and it can never trigger
   * the missing-view exception.
   */
  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final FontTextView tvSearch;

  /**
   * Private; bind passes the root twice, once as rootView and once as srlRefresh.
   */
  private InfoActivityJobBinding(@NonNull RefreshLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnMy,
      @NonNull ConstraintLayout content, @NonNull View divider,
      @NonNull AppCompatImageView headerBg, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llHeader, @NonNull ViewPager pager,
      @NonNull FontRadioButton rbNearby, @NonNull FontRadioButton rbNewest, @NonNull RadioGroup rg,
      @NonNull FontTextView rvFilter, @NonNull MaxScrollNestedScrollView scrollView,
      @NonNull RefreshLayout srlRefresh, @NonNull TabLayout tabLayout, @NonNull Banner topBanner,
      @NonNull FontTextView tvSearch) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMy = btnMy;
    this.content = content;
    this.divider = divider;
    this.headerBg = headerBg;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.pager = pager;
    this.rbNearby = rbNearby;
    this.rbNewest = rbNewest;
    this.rg = rg;
    this.rvFilter = rvFilter;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    // Returns the RefreshLayout root, which is the same object as srlRefresh.
    return rootView;
  }

  @NonNull
  public static InfoActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attach stays false so that inflate returns the root
    // itself for bind rather than the parent.
    View root = inflater.inflate(R.layout.info_activity_job, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityJobBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so on break it names the missing view.
    missingId: {
      // Lookups stop at the first miss. For example, if btn_add is found but btn_my is absent, the
      // exception names btn_my, and content and every later ID are never looked up.
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_my;
      AppCompatImageView btnMy = ViewBindings.findChildViewById(rootView, id);
      if (btnMy == null) {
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
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rb_nearby;
      FontRadioButton rbNearby = ViewBindings.findChildViewById(rootView, id);
      if (rbNearby == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      FontRadioButton rbNewest = ViewBindings.findChildViewById(rootView, id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      FontTextView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      RefreshLayout srlRefresh = (RefreshLayout) rootView;

      // The root cast just above runs before tabLayout is looked up. A root that is not a
      // RefreshLayout therefore throws ClassCastException here, even if every remaining child
      // exists.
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

      // The root is cast again to fill the rootView field; this cast cannot fail, since the same
      // cast already succeeded above.
      return new InfoActivityJobBinding((RefreshLayout) rootView, btnAdd, btnMy, content, divider,
          headerBg, ivAdd, ivBack, llHeader, pager, rbNearby, rbNewest, rg, rvFilter, scrollView,
          srlRefresh, tabLayout, topBanner, tvSearch);
    }
    // getResourceName converts the failing numeric ID into its resource name, so the message
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
