/*
 * Maps the takeout_activity_my_orders layout onto typed fields for its LinearLayout root and seven
 * descendant views, including a TabLayout and a ViewPager. inflate inflates the layout, optionally
 * attaches it, and passes the root to bind. bind resolves the seven ids in declaration order and
 * throws with the resource name of the first absent one. Otherwise it builds the instance through
 * the private constructor.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityMyOrdersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ctlTopSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView tvSearchContent;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Private, so instances only come from bind, which passes each view only after finding it
   * non-null.
   */
  private TakeoutActivityMyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctlTopSearch, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout llTop, @NonNull TabLayout tabLayout,
      @NonNull FontTextView tvSearchContent, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.ctlTopSearch = ctlTopSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.tvSearchContent = tvSearchContent;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed here because attaching is decided by attachToParent below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.takeout_activity_my_orders, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return TakeoutActivityMyOrdersBinding.bind(root);
  }

  @NonNull
  public static TakeoutActivityMyOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookups run in this order, so if both iv_search and vp_container are absent, the exception
      // names only iv_search.
      id = R.id.ctl_top_search;
      LinearLayout ctlTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctlTopSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      FontTextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after all seven lookups. A root of another type
      // throws ClassCastException here.
      return new TakeoutActivityMyOrdersBinding((LinearLayout) rootView, ctlTopSearch, ivBack,
          ivSearch, llTop, tabLayout, tvSearchContent, vpContainer);
    }
    // getResourceName gives the full package:type/entry name of the value left in id by the last
    // assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
