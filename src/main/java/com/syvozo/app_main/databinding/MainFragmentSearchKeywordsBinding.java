/*
 * Gives typed access to the views of the main_fragment_search_keywords layout: two LabelsViews,
 * two FontTextViews and an image view inside a ConstraintLayout root. The inflate overloads build
 * the tree and pass it to bind. bind checks each required child in turn and either returns the
 * holder or throws naming the first missing id. clContainer is the root itself, so it is never
 * looked up.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.app_main.R;

public final class MainFragmentSearchKeywordsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  public final ConstraintLayout clContainer;

  public final AppCompatImageView ivClearHistory;

  public final LabelsView labelHotSearch;

  public final LabelsView labelSearchHistory;

  public final FontTextView tvHotSearch;

  public final FontTextView tvSearchHistory;

  private MainFragmentSearchKeywordsBinding(ConstraintLayout rootView, ConstraintLayout clContainer,
      AppCompatImageView ivClearHistory, LabelsView labelHotSearch, LabelsView labelSearchHistory,
      FontTextView tvHotSearch, FontTextView tvSearchHistory) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivClearHistory = ivClearHistory;
    this.labelHotSearch = labelHotSearch;
    this.labelSearchHistory = labelSearchHistory;
    this.tvHotSearch = tvHotSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root can be added by addView below. A null parent with
    // attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.main_fragment_search_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentSearchKeywordsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is first assigned for iv_clear_history, since the
    // root step before it needs no id.
    int id;
    missingId: {
      // A cast instead of a lookup, so it cannot trigger the missing-view path, but a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_clear_history;
      AppCompatImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.label_hot_search;
      LabelsView labelHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (labelHotSearch == null) {
        break missingId;
      }

      // Both LabelsViews are required. A layout with label_hot_search but no label_search_history
      // still fails, with the message naming label_search_history.
      id = R.id.label_search_history;
      LabelsView labelSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      FontTextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      FontTextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      return new MainFragmentSearchKeywordsBinding((ConstraintLayout) rootView, clContainer,
          ivClearHistory, labelHotSearch, labelSearchHistory, tvHotSearch, tvSearchHistory);
    }
    // Turns the saved id into its full resource name so the exception message names the absent
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
