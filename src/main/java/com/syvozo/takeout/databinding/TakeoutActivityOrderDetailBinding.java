/*
 * Binds the takeout_activity_order_detail layout, rooted in a ConstraintLayout, to six descendant
 * views including a MapView, plus a nested binding for the order view. inflate hands the inflated
 * root to bind. bind resolves each id in field order and throws with the resource name of the
 * first absent id. The order view is found as a plain View and then bound by
 * TakeoutLayoutOrderDetailBinding.bind before this binding is constructed.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.syvozo.takeout.R;

public final class TakeoutActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final MapView mapview;

  /**
   * A nested binding, built in bind from the view found under R.id.orderView rather than holding
   * that view itself.
   */
  @NonNull
  public final TakeoutLayoutOrderDetailBinding orderView;

  /**
   * Private, so instances come only from bind, after all six views and the nested binding exist.
   */
  private TakeoutActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ConstraintLayout clToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMenu, @NonNull MapView mapview,
      @NonNull TakeoutLayoutOrderDetailBinding orderView) {
    this.rootView = rootView;
    this.background = background;
    this.clToolbar = clToolbar;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.mapview = mapview;
    this.orderView = orderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_activity_order_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return TakeoutActivityOrderDetailBinding.bind(root);
  }

  @NonNull
  public static TakeoutActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.orderView;
      // Looked up as a plain View because its typed access comes from the nested binding made
      // next.
      View orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent orderView is reported by this method. Any
      // failure inside the nested bind surfaces from that call instead of the labelled block.
      TakeoutLayoutOrderDetailBinding binding_orderView = TakeoutLayoutOrderDetailBinding.bind(orderView);

      // The cast to ConstraintLayout comes after the nested bind. A root of another type throws
      // ClassCastException here.
      return new TakeoutActivityOrderDetailBinding((ConstraintLayout) rootView, background,
          clToolbar, coordinator, ivBack, ivMenu, mapview, binding_orderView);
    }
    // Example: if iv_menu is absent, id holds R.id.iv_menu, the map view and order view are never
    // looked up, and the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
