/*
 * Binds the location-picking layout by inflating it and looking up nine views under the root:
 * cancel and city texts, a title bar, a search field, a locate icon, a map view, two lists and a
 * cover view. Each is stored in a final field. Instances are built only by bind, reached from
 * either inflate overload or called on an existing root. bind throws on the first missing view, so
 * no instance holds a null field.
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

import com.baidu.mapapi.map.MapView;
import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontTextView city;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FontEditText etSearch;

  @NonNull
  public final AppCompatImageView fbLocate;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView rvPositions;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final View viewCover;

  /**
   * Private; bind is its only caller, so the ten arguments (root plus nine views) arrive already
   * found.
   */
  private ResActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView cancel, @NonNull FontTextView city, @NonNull ConstraintLayout clTitle,
      @NonNull FontEditText etSearch, @NonNull AppCompatImageView fbLocate, @NonNull MapView mapview,
      @NonNull RecyclerView rvPositions, @NonNull RecyclerView rvSearchResult,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.city = city;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.fbLocate = fbLocate;
    this.mapview = mapview;
    this.rvPositions = rvPositions;
    this.rvSearchResult = rvSearchResult;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. That needs a non-null
    // parent when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.res_activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine lookups run in field order, and the first that returns null leaves the block with
    // id still set to it. So a layout missing both et_search and view_cover reports only
    // et_search.
    missingId: {
      id = R.id.cancel;
      // A view of a different type under this id fails with ClassCastException at this assignment,
      // not with the missing-view exception.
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

      id = R.id.et_search;
      FontEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fb_locate;
      AppCompatImageView fbLocate = ViewBindings.findChildViewById(rootView, id);
      if (fbLocate == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rv_positions;
      RecyclerView rvPositions = ViewBindings.findChildViewById(rootView, id);
      if (rvPositions == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.view_cover;
      // viewCover is typed as plain View, so a view of any type with this id passes the lookup.
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ResActivityLocationBinding((ConstraintLayout) rootView, cancel, city, clTitle,
          etSearch, fbLocate, mapview, rvPositions, rvSearchResult, viewCover);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
