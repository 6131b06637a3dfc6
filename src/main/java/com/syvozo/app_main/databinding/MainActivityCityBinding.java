/*
 * Binds the city-selection layout to typed references: three RecyclerViews, seven FontTextView
 * labels and a plain divider View, all under a FrameLayout root. inflate produces the tree and
 * defers to bind, which resolves the eleven children in a fixed order and passes them, with the
 * cast root, to the private constructor. The resulting binding is immutable; callers reach views
 * through its public final fields and the root through getRoot. A missing view aborts the bind
 * with a NullPointerException naming that view's resource id.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainActivityCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOpenCities;

  @NonNull
  public final RecyclerView rvOpenDirect;

  @NonNull
  public final RecyclerView rvVisitCities;

  @NonNull
  public final FontTextView tvLatestVisit;

  @NonNull
  public final FontTextView tvLocationCity;

  @NonNull
  public final FontTextView tvLocationCityTitle;

  @NonNull
  public final FontTextView tvOpenCityTitle;

  @NonNull
  public final FontTextView tvSelectCity;

  @NonNull
  public final FontTextView tvSelectDirect;

  @NonNull
  public final FontTextView tvSetLocation;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  private MainActivityCityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOpenCities, @NonNull RecyclerView rvOpenDirect,
      @NonNull RecyclerView rvVisitCities, @NonNull FontTextView tvLatestVisit,
      @NonNull FontTextView tvLocationCity, @NonNull FontTextView tvLocationCityTitle,
      @NonNull FontTextView tvOpenCityTitle, @NonNull FontTextView tvSelectCity,
      @NonNull FontTextView tvSelectDirect, @NonNull FontTextView tvSetLocation,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvOpenCities = rvOpenCities;
    this.rvOpenDirect = rvOpenDirect;
    this.rvVisitCities = rvVisitCities;
    this.tvLatestVisit = tvLatestVisit;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationCityTitle = tvLocationCityTitle;
    this.tvOpenCityTitle = tvOpenCityTitle;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectDirect = tvSelectDirect;
    this.tvSetLocation = tvSetLocation;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree is built detached and gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the FrameLayout root itself rather than the
    // parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.main_activity_city, parent, false);
    // Attaching after inflation requires parent to be non-null; calling with a null parent and
    // true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup returns null, the break leaves id naming
    // that specific view. For example, if rv_open_cities and rv_open_direct are found but
    // rv_visit_cities is not, id holds R.id.rv_visit_cities.
    int id;
    // Labeled block: completing all lookups returns from inside it, and any break skips to the
    // error path below.
    missingId: {
      id = R.id.rv_open_cities;
      RecyclerView rvOpenCities = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenCities == null) {
        break missingId;
      }

      id = R.id.rv_open_direct;
      RecyclerView rvOpenDirect = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenDirect == null) {
        break missingId;
      }

      id = R.id.rv_visit_cities;
      RecyclerView rvVisitCities = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitCities == null) {
        break missingId;
      }

      id = R.id.tv_latest_visit;
      FontTextView tvLatestVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVisit == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      FontTextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_location_city_title;
      FontTextView tvLocationCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_city_title;
      FontTextView tvOpenCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      FontTextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_select_direct;
      FontTextView tvSelectDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDirect == null) {
        break missingId;
      }

      id = R.id.tv_set_location;
      FontTextView tvSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLocation == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a tree with a different top view fails here with
      // ClassCastException even when every child was found.
      return new MainActivityCityBinding((FrameLayout) rootView, rvOpenCities, rvOpenDirect,
          rvVisitCities, tvLatestVisit, tvLocationCity, tvLocationCityTitle, tvOpenCityTitle,
          tvSelectCity, tvSelectDirect, tvSetLocation, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
