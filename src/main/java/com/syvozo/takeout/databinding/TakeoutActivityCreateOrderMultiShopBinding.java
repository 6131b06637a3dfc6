/*
 * Binds the takeout_activity_create_order_multi_shop layout to fields for a toolbar, a back icon,
 * a title, an orders RecyclerView and a divider. It also holds the cl_cashier view, wrapped in its
 * own TakeoutLayoutOrderCashierBinding. Both inflate overloads end in bind, which looks up the ids
 * in a fixed order and builds the nested cashier binding as soon as its view is found. bind
 * constructs this object only once every id has resolved; otherwise it throws, naming the first
 * missing id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityCreateOrderMultiShopBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding built from the cl_cashier view, not the view itself; reach its inner views
   * through this object.
   */
  @NonNull
  public final TakeoutLayoutOrderCashierBinding clCashier;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewDivider;

  private TakeoutActivityCreateOrderMultiShopBinding(@NonNull FrameLayout rootView,
      @NonNull TakeoutLayoutOrderCashierBinding clCashier,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvOrders, @NonNull FontTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clCashier = clCashier;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.rvOrders = rvOrders;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityCreateOrderMultiShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityCreateOrderMultiShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_activity_create_order_multi_shop, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityCreateOrderMultiShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_cashier;
      // Found as a plain View because only the nested binding uses it; that binding's bind
      // receives it before cl_toolbar is checked.
      View clCashier = ViewBindings.findChildViewById(rootView, id);
      if (clCashier == null) {
        break missingId;
      }
      TakeoutLayoutOrderCashierBinding binding_clCashier = TakeoutLayoutOrderCashierBinding.bind(clCashier);

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All six lookups succeeded by here; the cast requires a FrameLayout root.
      return new TakeoutActivityCreateOrderMultiShopBinding((FrameLayout) rootView, binding_clCashier,
          clToolbar, ivBack, rvOrders, tvTitle, viewDivider);
    }
    // id is the one whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
