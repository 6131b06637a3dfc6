/*
 * Binds the takeout_activity_search_my_orders layout, whose root is a LinearLayout, to typed
 * fields. These cover a text input, a frame container, three image views, a LabelsView, two linear
 * layouts, two text views and a plain View. Inflation hands the layout root to bind, which looks
 * up all eleven ids in declaration order before building the object. A missing id stops the
 * process with a NullPointerException naming it, so no partial binding is ever returned.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

/**
 * Instances are made only by bind, so each field refers to a view found in the tree passed to it.
 */
public final class TakeoutActivitySearchMyOrdersBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearHistory;

  @NonNull
  public final AppCompatImageView ivClearKeyword;

  /**
   * Typed with a widget class from the uires library. The layout view with this id must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LabelsView labelSearchHistory;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final FontTextView tvSearchHistory;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; it assigns the references as given, relying on bind for the null checks.
   */
  private TakeoutActivitySearchMyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearchContent, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClearHistory,
      @NonNull AppCompatImageView ivClearKeyword, @NonNull LabelsView labelSearchHistory,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llTop,
      @NonNull FontTextView tvSearch, @NonNull FontTextView tvSearchHistory,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivClearHistory = ivClearHistory;
    this.ivClearKeyword = ivClearKeyword;
    this.labelSearchHistory = labelSearchHistory;
    this.llSearchHistory = llSearchHistory;
    this.llTop = llTop;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivitySearchMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivitySearchMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in every case: with true the inflater would return the parent, not the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.takeout_activity_search_my_orders, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all eleven ids. The lookups skip rootView itself, so a
   * non-ViewGroup root fails at the first id.
   */
  @NonNull
  public static TakeoutActivitySearchMyOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.et_search_content;
      AppCompatEditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      AppCompatImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_keyword;
      AppCompatImageView ivClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKeyword == null) {
        break missingId;
      }

      id = R.id.label_search_history;
      LabelsView labelSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      FontTextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the LinearLayout cast is the last check that
      // can throw.
      return new TakeoutActivitySearchMyOrdersBinding((LinearLayout) rootView, etSearchContent,
          flContainer, ivBack, ivClearHistory, ivClearKeyword, labelSearchHistory, llSearchHistory,
          llTop, tvSearch, tvSearchHistory, vLine);
    }
    // The reported name is that of the first id missing in declaration order, e.g. the
    // fl_container id when only etSearchContent was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
