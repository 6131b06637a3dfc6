/*
 * Gives typed access to the views of the takeout_activity_merchant_welfare layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind. Bind looks up
 * the app bar, the cashier view, an image view and a RecyclerView in that order. It builds a
 * binding only when all four are found; otherwise it throws a NullPointerException that names the
 * first one missing.
 */
package com.syvozo.takeout.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.cart.CashierView;

public final class TakeoutActivityMerchantWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CashierView cashierLayout;

  @NonNull
  public final AppCompatImageView ivActivityImage;

  @NonNull
  public final RecyclerView rrvActivity;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private TakeoutActivityMerchantWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CashierView cashierLayout,
      @NonNull AppCompatImageView ivActivityImage, @NonNull RecyclerView rrvActivity) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cashierLayout = cashierLayout;
    this.ivActivityImage = ivActivityImage;
    this.rrvActivity = rrvActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityMerchantWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityMerchantWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the check below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.takeout_activity_merchant_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityMerchantWelfareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed and is reported below.
    int id;
    // Any null lookup jumps past the return to the throw, keeping the failing id in id; with
    // appbar and rrv_activity both missing, appbar is reported because it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cashier_layout;
      CashierView cashierLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashierLayout == null) {
        break missingId;
      }

      id = R.id.iv_activity_image;
      AppCompatImageView ivActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityImage == null) {
        break missingId;
      }

      id = R.id.rrv_activity;
      RecyclerView rrvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rrvActivity == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new TakeoutActivityMerchantWelfareBinding((ConstraintLayout) rootView, appbar,
          cashierLayout, ivActivityImage, rrvActivity);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
