/*
 * Inflates or wraps the price-filter popup and exposes a menu container, minimum and maximum edit
 * fields, a custom-range row, a filter RecyclerView and confirm, reset and title texts as public
 * final fields. bind looks up these nine children by id in a fixed order and throws on the first
 * one missing. Unlike the popups that alias their root, clMenu is a real child found by id, and
 * the root is reachable only through getRoot.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoPopupPriceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a child by id, so this is a different view from the root.
   */
  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final FontEditText etMax;

  @NonNull
  public final FontEditText etMin;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvCustomTitle;

  @NonNull
  public final FontTextView tvReset;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private; bind calls it only after all nine lookups returned a view.
   */
  private InfoPopupPriceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenu, @NonNull FontEditText etMax, @NonNull FontEditText etMin,
      @NonNull LinearLayout llCustom, @NonNull RecyclerView rvFilter,
      @NonNull FontTextView tvConfirm, @NonNull FontTextView tvCustomTitle,
      @NonNull FontTextView tvReset, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.etMax = etMax;
    this.etMin = etMin;
    this.llCustom = llCustom;
    this.rvFilter = rvFilter;
    this.tvConfirm = tvConfirm;
    this.tvCustomTitle = tvCustomTitle;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; attach
   * is never delegated to the inflater, so bind gets this layout's root.
   */
  @NonNull
  public static InfoPopupPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_popup_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupPriceFilterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Searches below the root in this order; et_max is checked before et_min, so if both are
      // missing the message names et_max.
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, R.id.cl_menu);
      if (clMenu == null) {
        id = R.id.cl_menu;
        break missingId;
      }

      FontEditText etMax = ViewBindings.findChildViewById(rootView, R.id.et_max);
      if (etMax == null) {
        id = R.id.et_max;
        break missingId;
      }

      FontEditText etMin = ViewBindings.findChildViewById(rootView, R.id.et_min);
      if (etMin == null) {
        id = R.id.et_min;
        break missingId;
      }

      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, R.id.ll_custom);
      if (llCustom == null) {
        id = R.id.ll_custom;
        break missingId;
      }

      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, R.id.rv_filter);
      if (rvFilter == null) {
        id = R.id.rv_filter;
        break missingId;
      }

      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      FontTextView tvCustomTitle = ViewBindings.findChildViewById(rootView, R.id.tv_custom_title);
      if (tvCustomTitle == null) {
        id = R.id.tv_custom_title;
        break missingId;
      }

      FontTextView tvReset = ViewBindings.findChildViewById(rootView, R.id.tv_reset);
      if (tvReset == null) {
        id = R.id.tv_reset;
        break missingId;
      }

      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new InfoPopupPriceFilterBinding((ConstraintLayout) rootView, clMenu, etMax, etMin,
          llCustom, rvFilter, tvConfirm, tvCustomTitle, tvReset, tvTitle);
    }
    // Only a break reaches here, so id is always set; its resource name forms the
    // NullPointerException message, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
