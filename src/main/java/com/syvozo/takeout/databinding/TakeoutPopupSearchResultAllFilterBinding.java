/*
 * Gives typed access to the views of the takeout_popup_search_result_all_filter layout. Either
 * inflate overload creates the view tree and passes it to bind. bind resolves every required child
 * by id in a fixed order and builds the binding only if all of them are found; otherwise it throws
 * with the resource name of the first absent id. The root is a LinearLayout that also fills
 * llContent, so getRoot() and llContent are one object. Every field is assigned once in the
 * private constructor, so a binding keeps pointing at the same views for its lifetime.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutPopupSearchResultAllFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final FontTextView btnReset;

  /**
   * Not a separate child: bind stores the root view itself here, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LabelsView lvDiscount;

  @NonNull
  public final LabelsView lvMerchantType;

  @NonNull
  public final LabelsView lvOtherService;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final FontTextView tvOtherServiceTitle;

  @NonNull
  public final FontTextView tvServiceTitle;

  @NonNull
  public final FontTextView tvShopTitle2;

  private TakeoutPopupSearchResultAllFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnConfirm, @NonNull FontTextView btnReset,
      @NonNull LinearLayout llContent, @NonNull LabelsView lvDiscount,
      @NonNull LabelsView lvMerchantType, @NonNull LabelsView lvOtherService,
      @NonNull NestedScrollView nsv, @NonNull FontTextView tvOtherServiceTitle,
      @NonNull FontTextView tvServiceTitle, @NonNull FontTextView tvShopTitle2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llContent = llContent;
    this.lvDiscount = lvDiscount;
    this.lvMerchantType = lvMerchantType;
    this.lvOtherService = lvOtherService;
    this.nsv = nsv;
    this.tvOtherServiceTitle = tvOtherServiceTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvShopTitle2 = tvShopTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree: with no parent the root receives no container layout params and is
   * added nowhere.
   */
  @NonNull
  public static TakeoutPopupSearchResultAllFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupSearchResultAllFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.takeout_popup_search_result_all_filter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several children are missing only the first is named;
   * with both btn_reset and lv_discount absent, the message names btn_reset.
   */
  @NonNull
  public static TakeoutPopupSearchResultAllFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      FontTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // No search happens for llContent; the root itself is cast, so a root that is not a
      // LinearLayout throws ClassCastException here, after btn_confirm and btn_reset were already
      // found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.lv_discount;
      LabelsView lvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscount == null) {
        break missingId;
      }

      id = R.id.lv_merchant_type;
      LabelsView lvMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (lvMerchantType == null) {
        break missingId;
      }

      id = R.id.lv_other_service;
      LabelsView lvOtherService = ViewBindings.findChildViewById(rootView, id);
      if (lvOtherService == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_other_service_title;
      FontTextView tvOtherServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      FontTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_title_2;
      FontTextView tvShopTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast a second time to fill the
      // root parameter.
      return new TakeoutPopupSearchResultAllFilterBinding((LinearLayout) rootView, btnConfirm,
          btnReset, llContent, lvDiscount, lvMerchantType, lvOtherService, nsv, tvOtherServiceTitle,
          tvServiceTitle, tvShopTitle2);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
