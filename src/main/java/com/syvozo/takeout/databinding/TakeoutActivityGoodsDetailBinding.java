/*
 * Binds the goods-detail screen layout to typed view references through the same inflate-then-bind
 * path. bind looks up each required id under the root and aborts with a NullPointerException
 * naming the first missing one. One entry is not looked up: the root itself fills the container
 * field, so two fields of the result point at the same object.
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

import com.torroria.uires.widget.fontviews.FontCheckedTextView;
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.cart.CashierView;

/**
 * Instances come only from bind, so every public field is non-null once construction returns.
 */
public final class TakeoutActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgHeader;

  /**
   * A custom view from this module; bind checks only that the id resolves, and the class must
   * match or the assignment fails.
   */
  @NonNull
  public final CashierView cashierLayout;

  /**
   * The same object that getRoot returns, as bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackCollapse;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivMenuCollapse;

  /**
   * A nested binding for the floating add-to-cart sub-layout, reached through its own fields.
   */
  @NonNull
  public final TakeoutLayoutGoodsDetailAddcartBinding layoutFloatAdd;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final FontCheckedTextView titleDetail;

  @NonNull
  public final View titleIndicatorDetail;

  @NonNull
  public final View titleIndicatorRecommend;

  @NonNull
  public final FontCheckedTextView titleRecommend;

  @NonNull
  public final ConstraintLayout toolbarCollapse;

  private TakeoutActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgHeader, @NonNull CashierView cashierLayout,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBackCollapse, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivMenuCollapse,
      @NonNull TakeoutLayoutGoodsDetailAddcartBinding layoutFloatAdd, @NonNull RecyclerView rvGoods,
      @NonNull FontCheckedTextView titleDetail, @NonNull View titleIndicatorDetail,
      @NonNull View titleIndicatorRecommend, @NonNull FontCheckedTextView titleRecommend,
      @NonNull ConstraintLayout toolbarCollapse) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.cashierLayout = cashierLayout;
    this.clContainer = clContainer;
    this.ivBack = ivBack;
    this.ivBackCollapse = ivBackCollapse;
    this.ivMenu = ivMenu;
    this.ivMenuCollapse = ivMenuCollapse;
    this.layoutFloatAdd = layoutFloatAdd;
    this.rvGoods = rvGoods;
    this.titleDetail = titleDetail;
    this.titleIndicatorDetail = titleIndicatorDetail;
    this.titleIndicatorRecommend = titleIndicatorRecommend;
    this.titleRecommend = titleRecommend;
    this.toolbarCollapse = toolbarCollapse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the layout is inflated unattached and added manually only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.takeout_activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing id stops the walk.
   */
  @NonNull
  public static TakeoutActivityGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the failed lookup, which the throw below
    // resolves to a name.
    missingId: {
      id = R.id.bg_header;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.cashier_layout;
      CashierView cashierLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashierLayout == null) {
        // findChildViewById never matches the root itself, so the container is taken by casting
        // the root instead. That cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        break missingId;
      }

      // cl_container is the root view itself
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_collapse;
      AppCompatImageView ivBackCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCollapse == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu_collapse;
      AppCompatImageView ivMenuCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCollapse == null) {
        break missingId;
      }

      id = R.id.layout_float_add;
      View layoutFloatAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatAdd == null) {
        break missingId;
      }
      // Can throw for a view missing inside the sub-layout, and that exception escapes without
      // passing through the break path.
      TakeoutLayoutGoodsDetailAddcartBinding binding_layoutFloatAdd = TakeoutLayoutGoodsDetailAddcartBinding.bind(layoutFloatAdd);

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.title_detail;
      FontCheckedTextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.title_indicator_detail;
      View titleIndicatorDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleIndicatorDetail == null) {
        break missingId;
      }

      id = R.id.title_indicator_recommend;
      View titleIndicatorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleIndicatorRecommend == null) {
        break missingId;
      }

      id = R.id.title_recommend;
      FontCheckedTextView titleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend == null) {
        break missingId;
      }

      id = R.id.toolbar_collapse;
      ConstraintLayout toolbarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapse == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as clContainer.
      return new TakeoutActivityGoodsDetailBinding(clContainer, bgHeader,
          cashierLayout, clContainer, ivBack, ivBackCollapse, ivMenu, ivMenuCollapse,
          binding_layoutFloatAdd, rvGoods, titleDetail, titleIndicatorDetail,
          titleIndicatorRecommend, titleRecommend, toolbarCollapse);
    }
    // For example, if toolbar_collapse is absent, id still holds its value here, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
