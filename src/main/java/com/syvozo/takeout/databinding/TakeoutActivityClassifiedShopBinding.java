/*
 * Holds typed references to the views of the takeout_activity_classified_shop layout so callers
 * avoid repeated id lookups. Both inflate overloads end in bind. bind resolves every required id
 * under the root in a fixed order and only then calls the private constructor, so a returned
 * instance has all its references set. The header_view child is wrapped in its own
 * TakeoutActivityClassifiedHeaderBinding rather than kept as a plain view. If any id is absent,
 * bind throws instead of returning a partial object.
 */
package com.syvozo.takeout.databinding;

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
import com.syvozo.takeout.R;

public final class TakeoutActivityClassifiedShopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgHeader;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final FontTextView flvSearch;

  /**
   * Holds the binding object built from the view found at header_view, not that view itself.
   */
  @NonNull
  public final TakeoutActivityClassifiedHeaderBinding headerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final MaxScrollNestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvMerchants;

  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewArch;

  @NonNull
  public final View viewSearchHolder;

  /**
   * Private, so bind is the only way to build an instance, and it passes references only after
   * checking each for null.
   */
  private TakeoutActivityClassifiedShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgHeader, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout coordinator, @NonNull FontTextView flvSearch,
      @NonNull TakeoutActivityClassifiedHeaderBinding headerView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCart,
      @NonNull MaxScrollNestedScrollView nsvRoot, @NonNull RecyclerView rvMerchants,
      @NonNull RefreshLayout srlRefresh, @NonNull FontTextView tvTitle, @NonNull View viewArch,
      @NonNull View viewSearchHolder) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.clToolbar = clToolbar;
    this.coordinator = coordinator;
    this.flvSearch = flvSearch;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.nsvRoot = nsvRoot;
    this.rvMerchants = rvMerchants;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
    this.viewArch = viewArch;
    this.viewSearchHolder = viewSearchHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when the caller has one.
   */
  @NonNull
  public static TakeoutActivityClassifiedShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityClassifiedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and attaching is left
    // to addView below. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_activity_classified_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityClassifiedShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in this order, so when several ids are absent the first one checked is reported;
    // for example, with both bg_header and tv_title missing, the message names bg_header.
    missingId: {
      id = R.id.bg_header;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // on no match, which is what sends control out of the block.
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      ConstraintLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.flv_search;
      FontTextView flvSearch = ViewBindings.findChildViewById(rootView, id);
      if (flvSearch == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header view goes to its own binding's bind right away, so that binding is built at
      // this point in the sequence, ahead of the iv_back lookup.
      TakeoutActivityClassifiedHeaderBinding binding_headerView = TakeoutActivityClassifiedHeaderBinding.bind(headerView);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      MaxScrollNestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_merchants;
      RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      RefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_arch;
      View viewArch = ViewBindings.findChildViewById(rootView, id);
      if (viewArch == null) {
        break missingId;
      }

      id = R.id.view_search_holder;
      View viewSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHolder == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast assumes the layout's root is
      // a ConstraintLayout.
      return new TakeoutActivityClassifiedShopBinding((ConstraintLayout) rootView, bgHeader,
          clToolbar, coordinator, flvSearch, binding_headerView, ivBack, ivCart, nsvRoot,
          rvMerchants, srlRefresh, tvTitle, viewArch, viewSearchHolder);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
