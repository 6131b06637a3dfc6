/*
 * Provides typed references to the seventeen named child views of the info_activity_turn_business
 * layout, plus its ConstraintLayout root. A caller either inflates the layout through one of the
 * two inflate methods or passes an existing tree to bind. Both routes end in bind, which resolves
 * every child in a fixed order. It then either returns a fully populated instance or throws,
 * naming the first id it could not find. All fields are final and set once in the private
 * constructor.
 */
package com.syvozo.component_infomation.databinding;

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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.component_infomation.R;

public final class InfoActivityTurnBusinessBinding implements ViewBinding {
  /**
   * Private root of the tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg1;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnMy;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FontTextView flSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final MaxScrollNestedScrollView scrollView;

  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvHasShop;

  @NonNull
  public final FontTextView tvListTitle;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUpArea;

  /**
   * Declared as plain View, so any view class at this id is accepted; bind applies no cast to it.
   */
  @NonNull
  public final View viewArch;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private InfoActivityTurnBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bg1, @NonNull AppCompatImageView btnAdd,
      @NonNull AppCompatImageView btnMy, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clToolbar, @NonNull FontTextView flSearch,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvData,
      @NonNull MaxScrollNestedScrollView scrollView, @NonNull RefreshLayout srlRefresh,
      @NonNull FontTextView tvArea, @NonNull FontTextView tvHasShop,
      @NonNull FontTextView tvListTitle, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvUpArea, @NonNull View viewArch) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.btnAdd = btnAdd;
    this.btnMy = btnMy;
    this.clFilter = clFilter;
    this.clToolbar = clToolbar;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.tvArea = tvArea;
    this.tvHasShop = tvHasShop;
    this.tvListTitle = tvListTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUpArea = tvUpArea;
    this.viewArch = viewArch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static InfoActivityTurnBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityTurnBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and attaching is left to the explicit addView
    // below. This way the root is added at most once, and bind receives the inflated layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.info_activity_turn_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child with ViewBindings.findChildViewById below rootView, in the order the
   * fields are declared. When several views are missing, the one looked up first is reported: with
   * both tv_price and view_arch absent, the message names tv_price.
   */
  @NonNull
  public static InfoActivityTurnBusinessBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds exactly the id whose view was
    // null.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path; normal completion returns from inside the block.
    missingId: {
      id = R.id.bg_1;
      AppCompatImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_my;
      AppCompatImageView btnMy = ViewBindings.findChildViewById(rootView, id);
      if (btnMy == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FontTextView flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookups continue only while every earlier one succeeded; a null before this point means
      // this id is never queried.
      id = R.id.srl_refresh;
      RefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_area;
      FontTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_has_shop;
      FontTextView tvHasShop = ViewBindings.findChildViewById(rootView, id);
      if (tvHasShop == null) {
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

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_area;
      FontTextView tvUpArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUpArea == null) {
        break missingId;
      }

      id = R.id.view_arch;
      View viewArch = ViewBindings.findChildViewById(rootView, id);
      if (viewArch == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root class makes this line
      // throw ClassCastException instead of the exception below.
      return new InfoActivityTurnBusinessBinding((ConstraintLayout) rootView, bg1, btnAdd, btnMy,
          clFilter, clToolbar, flSearch, ivBack, rvData, scrollView, srlRefresh, tvArea, tvHasShop,
          tvListTitle, tvPrice, tvTitle, tvUpArea, viewArch);
    }
    // Turns the numeric id back into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both inflate overloads therefore receive either a complete binding or this
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
