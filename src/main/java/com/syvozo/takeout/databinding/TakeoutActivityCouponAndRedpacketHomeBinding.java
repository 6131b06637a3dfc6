/*
 * Binds the takeout_activity_coupon_and_redpacket_home layout, whose root is a LinearLayout, to
 * fields for a back icon, a tab strip, a ViewPager, a divider and two text views. Both inflate
 * overloads lead to bind. bind finds the six children in declaration order and builds the object
 * only after all are present; the first absent id ends the search and is named in a
 * NullPointerException.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityCouponAndRedpacketHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as the Material TabLayout, so the view found at tabLayout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView tvViewHistory;

  @NonNull
  public final FontTextView tvViewInstruction;

  @NonNull
  public final ViewPager vpContainer;

  private TakeoutActivityCouponAndRedpacketHomeBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivBack, @NonNull TabLayout tabLayout,
      @NonNull FontTextView tvViewHistory, @NonNull FontTextView tvViewInstruction,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvViewHistory = tvViewHistory;
    this.tvViewInstruction = tvViewInstruction;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityCouponAndRedpacketHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityCouponAndRedpacketHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the layout root itself as
    // bind's input; with attach true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.takeout_activity_coupon_and_redpacket_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityCouponAndRedpacketHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Checks stop at the first miss: if tabLayout and vp_container were both absent, id would
    // still equal R.id.tabLayout when control leaves the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_view_history;
      FontTextView tvViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHistory == null) {
        break missingId;
      }

      id = R.id.tv_view_instruction;
      FontTextView tvViewInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInstruction == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout for the cast
      // to hold.
      return new TakeoutActivityCouponAndRedpacketHomeBinding((LinearLayout) rootView, divider,
          ivBack, tabLayout, tvViewHistory, tvViewInstruction, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
