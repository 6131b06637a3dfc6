/*
 * Wraps the main_activity_pay_result layout, whose root is a ConstraintLayout, and looks up nine
 * named child views, from the two text buttons and the status text to the scroll container and the
 * recommendation list. inflate creates the view tree and hands it to bind. bind resolves the
 * children one by one and constructs the binding only when all nine were found, so callers can use
 * any field without a null check.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnBackHome;

  @NonNull
  public final FontTextView btnBackOrder;

  /**
   * divider and headerBg are typed as plain View, so the layout may use any view class for them
   * without changing this binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View headerBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final FontTextView mainPayStatus;

  @NonNull
  public final NestedScrollView maxScroll;

  @NonNull
  public final RecyclerView rvRecommend;

  private MainActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnBackHome, @NonNull FontTextView btnBackOrder, @NonNull View divider,
      @NonNull View headerBg, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llRecommend, @NonNull FontTextView mainPayStatus,
      @NonNull NestedScrollView maxScroll, @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnBackOrder = btnBackOrder;
    this.divider = divider;
    this.headerBg = headerBg;
    this.ivIcon = ivIcon;
    this.llRecommend = llRecommend;
    this.mainPayStatus = mainPayStatus;
    this.maxScroll = maxScroll;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent supplies layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is wanted, because with true the
    // inflater would return the parent instead of the inflated layout. addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.main_activity_pay_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPayResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so id holds the missing view's id.
      // Example: if divider and iv_icon are both absent, the block breaks at divider and the
      // exception names divider only.
      id = R.id.btn_back_home;
      FontTextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_back_order;
      FontTextView btnBackOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnBackOrder == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.main_pay_status;
      FontTextView mainPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainPayStatus == null) {
        break missingId;
      }

      id = R.id.max_scroll;
      NestedScrollView maxScroll = ViewBindings.findChildViewById(rootView, id);
      if (maxScroll == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root cast requires a ConstraintLayout
      // at the top of the layout.
      return new MainActivityPayResultBinding((ConstraintLayout) rootView, btnBackHome, btnBackOrder,
          divider, headerBg, ivIcon, llRecommend, mainPayStatus, maxScroll, rvRecommend);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
