/*
 * Binds the address select screen layout to 15 typed fields. One of them, floatTitle, is itself a
 * binding for an included section header rather than a view. inflate creates the view tree and
 * passes it to bind. bind looks up each id under the root in alphabetical order and returns a
 * fully filled binding, or throws naming the first id it could not find.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnLocate;

  @NonNull
  public final FontTextView btnSetting;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontTextView city;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText etSearch;

  /**
   * Holds a TakeoutItemSectionAddressHeaderBinding built from the view with id float_title, not
   * that view itself; the constructor parameter has the same type.
   */
  @NonNull
  public final TakeoutItemSectionAddressHeaderBinding floatTitle;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final FontTextView stateErrorHint;

  @NonNull
  public final AppCompatImageView stateErrorImg;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final View viewCover;

  /**
   * Private, so instances come only from bind after every lookup has succeeded against the same
   * root.
   */
  private TakeoutActivityAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnLocate, @NonNull FontTextView btnSetting,
      @NonNull FontTextView cancel, @NonNull FontTextView city, @NonNull ConstraintLayout clTitle,
      @NonNull View divider, @NonNull FontEditText etSearch,
      @NonNull TakeoutItemSectionAddressHeaderBinding floatTitle,
      @NonNull LinearLayout llNoPermission, @NonNull RecyclerView rvAddress,
      @NonNull RecyclerView rvSearchResult, @NonNull FontTextView stateErrorHint,
      @NonNull AppCompatImageView stateErrorImg, @NonNull FontTextView tvAddress,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.btnLocate = btnLocate;
    this.btnSetting = btnSetting;
    this.cancel = cancel;
    this.city = city;
    this.clTitle = clTitle;
    this.divider = divider;
    this.etSearch = etSearch;
    this.floatTitle = floatTitle;
    this.llNoPermission = llNoPermission;
    this.rvAddress = rvAddress;
    this.rvSearchResult = rvSearchResult;
    this.stateErrorHint = stateErrorHint;
    this.stateErrorImg = stateErrorImg;
    this.tvAddress = tvAddress;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from one and is left unattached.
   */
  @NonNull
  public static TakeoutActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only supplies layout params. The addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.takeout_activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityAddressSelectBinding bind(@NonNull View rootView) {
    // id keeps the value of the last lookup tried, so after a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_locate;
      FontTextView btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      FontTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.cancel;
      FontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city;
      FontTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search;
      FontEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.float_title;
      // The float_title view is first found as a plain View and checked for null like the others,
      // so a missing include is reported by its own id before any nested bind runs.
      View floatTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatTitle == null) {
        break missingId;
      }
      // The nested bind runs here, before ll_no_permission and the later ids are checked, so any
      // exception it throws comes ahead of a missing-view error for those ids. Only the nested
      // binding is kept, not the raw View.
      TakeoutItemSectionAddressHeaderBinding binding_floatTitle = TakeoutItemSectionAddressHeaderBinding.bind(floatTitle);

      id = R.id.ll_no_permission;
      LinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.state_error_hint;
      FontTextView stateErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorHint == null) {
        break missingId;
      }

      id = R.id.state_error_img;
      AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // binding_floatTitle, not the floatTitle View, goes into the constructor. The root is cast
      // to ConstraintLayout, which throws ClassCastException for any other root type.
      return new TakeoutActivityAddressSelectBinding((ConstraintLayout) rootView, btnLocate,
          btnSetting, cancel, city, clTitle, divider, etSearch, binding_floatTitle, llNoPermission,
          rvAddress, rvSearchResult, stateErrorHint, stateErrorImg, tvAddress, viewCover);
    }
    // Example: with btn_setting and view_cover both absent, the search breaks at btn_setting, the
    // second id, and the message names it in package:id/btn_setting form; view_cover is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
