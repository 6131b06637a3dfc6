/*
 * Gives typed, non-null references to the views of the info_activity_idle_house layout. inflate
 * builds the tree and passes its root to bind. bind finds all 13 required ids beneath that root in
 * a fixed order, and the private constructor stores them in final fields. A missing id stops bind
 * with a NullPointerException naming it, and a root that is not a ConstraintLayout fails the cast
 * before construction.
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

import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

public final class InfoActivityIdleHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, as are btnMy and viewArch, so any widget class may carry these ids; a
   * caller that needs more than View methods must cast the view itself.
   */
  @NonNull
  public final View btnAdd;

  @NonNull
  public final View btnMy;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * The view under fl_search must be a LinearLayout or a subclass; any other class fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout flSearch;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final MaxScrollNestedScrollView scrollView;

  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvHouseType;

  @NonNull
  public final FontTextView tvListTitle;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final View viewArch;

  /**
   * Private, so only bind builds instances, after it has checked every argument. The argument
   * order in that call must match this list, since several parameters share a type (View three
   * times, FontTextView four times).
   */
  private InfoActivityIdleHouseBinding(@NonNull ConstraintLayout rootView, @NonNull View btnAdd,
      @NonNull View btnMy, @NonNull ConstraintLayout clFilter, @NonNull LinearLayout flSearch,
      @NonNull RecyclerView rvHouse, @NonNull MaxScrollNestedScrollView scrollView,
      @NonNull RefreshLayout srlRefresh, @NonNull Banner topBanner, @NonNull FontTextView tvArea,
      @NonNull FontTextView tvHouseType, @NonNull FontTextView tvListTitle,
      @NonNull FontTextView tvPrice, @NonNull View viewArch) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMy = btnMy;
    this.clFilter = clFilter;
    this.flSearch = flSearch;
    this.rvHouse = rvHouse;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.topBanner = topBanner;
    this.tvArea = tvArea;
    this.tvHouseType = tvHouseType;
    this.tvListTitle = tvListTitle;
    this.tvPrice = tvPrice;
    this.viewArch = viewArch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityIdleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityIdleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.info_activity_idle_house, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityIdleHouseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first missing id in this order is the one reported: if both btn_add and rv_house are
    // absent, id is left as btn_add's id and the message names only that one.
    missingId: {
      id = R.id.btn_add;
      View btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_my;
      View btnMy = ViewBindings.findChildViewById(rootView, id);
      if (btnMy == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.fl_search;
      LinearLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.rv_house;
      // The list is only looked up and stored here; no adapter is set, so it stays empty until the
      // caller sets one.
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      RefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_area;
      FontTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      FontTextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      FontTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_arch;
      View viewArch = ViewBindings.findChildViewById(rootView, id);
      if (viewArch == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded; the ConstraintLayout cast throws a
      // ClassCastException if bind was given some other root.
      return new InfoActivityIdleHouseBinding((ConstraintLayout) rootView, btnAdd, btnMy, clFilter,
          flSearch, rvHouse, scrollView, srlRefresh, topBanner, tvArea, tvHouseType, tvListTitle,
          tvPrice, viewArch);
    }
    // Turns the failing id into its package:type/entry name so the message identifies the view;
    // for example, it ends in ":id/srl_refresh" if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
