/*
 * Holds typed references to the views of the info_activity_free_ride layout, whose root is a
 * RefreshLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves each child by ID in a fixed order and throws on the first one that is absent. Otherwise
 * it builds the binding, and getRoot returns the same RefreshLayout. srlRefresh is not looked up
 * but taken from the root itself.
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

import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

public final class InfoActivityFreeRideBinding implements ViewBinding {
  /**
   * Always the same object as srlRefresh, since bind fills both from the view it is given.
   */
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clFindCar;

  @NonNull
  public final ConstraintLayout clFindUser;

  @NonNull
  public final AppCompatImageView ivFindCar;

  @NonNull
  public final AppCompatImageView ivFindCarChecked;

  @NonNull
  public final AppCompatImageView ivFindUser;

  @NonNull
  public final AppCompatImageView ivFindUserChecked;

  @NonNull
  public final MaxScrollNestedScrollView scrollView;

  /**
   * A public alias of rootView, so callers can work with the refresh layout without going through
   * getRoot.
   */
  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final FontTextView tvFindCar;

  @NonNull
  public final FontTextView tvFindUser;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, with bind as its only caller. The four AppCompatImageView parameters sit next to each
   * other, so their order must match the call in bind, or the checked and unchecked images would
   * be swapped without a compile error.
   */
  private InfoActivityFreeRideBinding(@NonNull RefreshLayout rootView,
      @NonNull ConstraintLayout clFindCar, @NonNull ConstraintLayout clFindUser,
      @NonNull AppCompatImageView ivFindCar, @NonNull AppCompatImageView ivFindCarChecked,
      @NonNull AppCompatImageView ivFindUser, @NonNull AppCompatImageView ivFindUserChecked,
      @NonNull MaxScrollNestedScrollView scrollView, @NonNull RefreshLayout srlRefresh,
      @NonNull Banner topBanner, @NonNull FontTextView tvFindCar,
      @NonNull FontTextView tvFindUser, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clFindCar = clFindCar;
    this.clFindUser = clFindUser;
    this.ivFindCar = ivFindCar;
    this.ivFindCarChecked = ivFindCarChecked;
    this.ivFindUser = ivFindUser;
    this.ivFindUserChecked = ivFindUserChecked;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.topBanner = topBanner;
    this.tvFindCar = tvFindCar;
    this.tvFindUser = tvFindUser;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned View is the inflated
    // RefreshLayout and not the parent. addView below does the attaching, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_activity_free_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityFreeRideBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so a break leaves the failing ID for the message below. For
    // example, if iv_find_car is missing, id is R.id.iv_find_car and the later lookups never run.
    int id;
    missingId: {
      id = R.id.cl_find_car;
      ConstraintLayout clFindCar = ViewBindings.findChildViewById(rootView, id);
      if (clFindCar == null) {
        break missingId;
      }

      id = R.id.cl_find_user;
      ConstraintLayout clFindUser = ViewBindings.findChildViewById(rootView, id);
      if (clFindUser == null) {
        break missingId;
      }

      id = R.id.iv_find_car;
      AppCompatImageView ivFindCar = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCar == null) {
        break missingId;
      }

      id = R.id.iv_find_car_checked;
      AppCompatImageView ivFindCarChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCarChecked == null) {
        break missingId;
      }

      id = R.id.iv_find_user;
      AppCompatImageView ivFindUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFindUser == null) {
        break missingId;
      }

      id = R.id.iv_find_user_checked;
      AppCompatImageView ivFindUserChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivFindUserChecked == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast instead of looked up, because
      // findChildViewById examines only the root's children and would not match the root. A root
      // of another type throws ClassCastException here, before top_banner is searched.
      RefreshLayout srlRefresh = (RefreshLayout) rootView;

      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_find_car;
      FontTextView tvFindCar = ViewBindings.findChildViewById(rootView, id);
      if (tvFindCar == null) {
        break missingId;
      }

      id = R.id.tv_find_user;
      FontTextView tvFindUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFindUser == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the first argument and srlRefresh are the same
      // object cast twice.
      return new InfoActivityFreeRideBinding((RefreshLayout) rootView, clFindCar, clFindUser,
          ivFindCar, ivFindCarChecked, ivFindUser, ivFindUserChecked, scrollView, srlRefresh,
          topBanner, tvFindCar, tvFindUser, viewPager);
    }
    // Resolves the numeric ID to its package:type/entry name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
