/*
 * Gives typed access to the views of the takeout_activity_merchant_search layout, whose root is a
 * LinearLayout. The inflate methods build the tree from that layout and pass its root to bind.
 * Bind checks ten ids one after another and calls the private constructor only when every lookup
 * returns a view. The result is a complete, unchanging set of references. Otherwise the first
 * missing id is reported in a NullPointerException.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutActivityMerchantSearchBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a LinearLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClearKeyword;

  @NonNull
  public final AppCompatImageView ivIconSearch;

  @NonNull
  public final LabelsView labelHistorySearch;

  @NonNull
  public final LinearLayout llShowHistory;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final RecyclerView rrSearchResult;

  @NonNull
  public final FontTextView tvSearch;

  /**
   * Reached only from bind, after each view has been found, so none of these arguments is null.
   */
  private TakeoutActivityMerchantSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivClearKeyword,
      @NonNull AppCompatImageView ivIconSearch, @NonNull LabelsView labelHistorySearch,
      @NonNull LinearLayout llShowHistory, @NonNull LinearLayout llTopSearch,
      @NonNull RecyclerView rrSearchResult, @NonNull FontTextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClearKeyword = ivClearKeyword;
    this.ivIconSearch = ivIconSearch;
    this.labelHistorySearch = labelHistorySearch;
    this.llShowHistory = llShowHistory;
    this.llTopSearch = llTopSearch;
    this.rrSearchResult = rrSearchResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have no parent to build params from and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; this keeps the returned view as
    // the layout's own root for bind, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.takeout_activity_merchant_search, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityMerchantSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed and is reported below.
    int id;
    // A failed lookup leaves this block through break with id set to the failing id; the ids are
    // checked from et_search to tv_search, so with both iv_clear and tv_search missing, iv_clear
    // is the one reported.
    missingId: {
      id = R.id.et_search;
      // The found view is cast to the variable's type, so a view of a different class under this
      // id throws ClassCastException instead of being treated as missing.
      FontEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear_keyword;
      AppCompatImageView ivClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKeyword == null) {
        break missingId;
      }

      id = R.id.iv_icon_search;
      AppCompatImageView ivIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.label_history_search;
      LabelsView labelHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (labelHistorySearch == null) {
        break missingId;
      }

      id = R.id.ll_show_history;
      LinearLayout llShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (llShowHistory == null) {
        break missingId;
      }

      id = R.id.ll_top_search;
      LinearLayout llTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearch == null) {
        break missingId;
      }

      id = R.id.rr_search_result;
      RecyclerView rrSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rrSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new TakeoutActivityMerchantSearchBinding((LinearLayout) rootView, etSearch, ivBack,
          ivClear, ivClearKeyword, ivIconSearch, labelHistorySearch, llShowHistory, llTopSearch,
          rrSearchResult, tvSearch);
    }
    // Converts the int id to its package:type/name resource name, so the message names the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
