/*
 * Binds the city-selection layout by inflating it and finding eleven views under the root: a
 * search field, back and clear icons, an index view, three lists, three texts and a divider. Each
 * is held in a final field. bind is the one place instances are built, reached from either inflate
 * overload or called on an existing root. It throws at the first missing view, so every field of a
 * returned binding is non-null, and getRoot returns the same root object that was passed to bind.
 */
package com.torroria.uires.databinding;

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

import com.torroria.uires.R;
import com.torroria.uires.widget.QuickIndexView;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final QuickIndexView qivIndex;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final RecyclerView rvOpenCities;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final FontTextView tvCurrentLocation;

  @NonNull
  public final FontTextView tvOpen;

  @NonNull
  public final FontTextView tvTag;

  @NonNull
  public final View viewDivider;

  /**
   * Private; it takes the root plus eleven views, all found by bind before it calls this.
   */
  private ResActivitySelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull QuickIndexView qivIndex,
      @NonNull RecyclerView rvCities, @NonNull RecyclerView rvOpenCities,
      @NonNull RecyclerView rvSearchResult, @NonNull FontTextView tvCurrentLocation,
      @NonNull FontTextView tvOpen, @NonNull FontTextView tvTag, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.qivIndex = qivIndex;
    this.rvCities = rvCities;
    this.rvOpenCities = rvOpenCities;
    this.rvSearchResult = rvSearchResult;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvOpen = tvOpen;
    this.tvTag = tvTag;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent only gives layout params. addView below throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.res_activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResActivitySelectCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block runs eleven lookups in field order, and each miss breaks out with id still naming
    // that view, so the exception reports the first absent one. For example, it reports
    // R.id.rv_cities when the search, back, clear and index views exist but the city list does
    // not.
    missingId: {
      id = R.id.et_search;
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

      id = R.id.qiv_index;
      // A view of a different type under qiv_index fails with ClassCastException at this
      // assignment rather than with the missing-view exception.
      QuickIndexView qivIndex = ViewBindings.findChildViewById(rootView, id);
      if (qivIndex == null) {
        break missingId;
      }

      id = R.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.rv_open_cities;
      RecyclerView rvOpenCities = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenCities == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      FontTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_open;
      FontTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any view with this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ResActivitySelectCityBinding((ConstraintLayout) rootView, etSearch, ivBack, ivClear,
          qivIndex, rvCities, rvOpenCities, rvSearchResult, tvCurrentLocation, tvOpen, tvTag,
          viewDivider);
    }
    // Reached only through a break, so the message carries the resource name of the last id tried,
    // which is the one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
