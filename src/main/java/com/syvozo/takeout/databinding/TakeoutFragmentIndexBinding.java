/*
 * Binds the views of the takeout_fragment_index layout, whose root is a RefreshLayout, to typed
 * final fields. Callers either inflate the layout through one of the two inflate methods, or bind
 * an existing view with bind. Each inflate overload ends in bind. bind looks up every required
 * child by id and returns a filled instance, or throws a NullPointerException that names the first
 * id it could not find. Three included sub-layouts are bound through their own binding classes, so
 * a missing view inside one of them surfaces from that class's bind.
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
import com.torroria.uires.widget.marqueeview.FlipperView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;
import com.syvozo.takeout.R;

public final class TakeoutFragmentIndexBinding implements ViewBinding {
  /**
   * Same object as srlRefresh, since bind passes the inflated root for both.
   */
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final View bgHeader;

  @NonNull
  public final FontTextView btnSearch;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout coordinator;

  /**
   * Wraps the included filter layout; its own fields give access to the children inside that
   * include.
   */
  @NonNull
  public final TakeoutLayoutIndexFilterBinding filterView;

  @NonNull
  public final FlipperView flvSearch;

  @NonNull
  public final TakeoutFragmentIndexHeaderBinding headerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TakeoutLayoutIndexNoPermissionBinding llNoPermission;

  @NonNull
  public final MaxScrollNestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvMerchants;

  /**
   * Not looked up by id: bind casts the root to RefreshLayout, so this is always identical to
   * getRoot().
   */
  @NonNull
  public final RefreshLayout srlRefresh;

  @NonNull
  public final FontTextView tvLocation;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewArch;

  @NonNull
  public final View viewSearchHolder;

  private TakeoutFragmentIndexBinding(@NonNull RefreshLayout rootView, @NonNull View bgHeader,
      @NonNull FontTextView btnSearch, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout coordinator, @NonNull TakeoutLayoutIndexFilterBinding filterView,
      @NonNull FlipperView flvSearch, @NonNull TakeoutFragmentIndexHeaderBinding headerView,
      @NonNull AppCompatImageView ivBack, @NonNull TakeoutLayoutIndexNoPermissionBinding llNoPermission,
      @NonNull MaxScrollNestedScrollView nsvRoot, @NonNull RecyclerView rvMerchants,
      @NonNull RefreshLayout srlRefresh, @NonNull FontTextView tvLocation,
      @NonNull FontTextView tvTitle, @NonNull View viewArch, @NonNull View viewSearchHolder) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.btnSearch = btnSearch;
    this.clToolbar = clToolbar;
    this.coordinator = coordinator;
    this.filterView = filterView;
    this.flvSearch = flvSearch;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.llNoPermission = llNoPermission;
    this.nsvRoot = nsvRoot;
    this.rvMerchants = rvMerchants;
    this.srlRefresh = srlRefresh;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.viewArch = viewArch;
    this.viewSearchHolder = viewSearchHolder;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent. The returned root then has no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent=false still lets the inflater build layout params from
    // the parent's type, while adding the view stays under this method's control. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.takeout_fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id can throw after the root has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentIndexBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every lookup sets id before searching, so any break leaves id naming exactly the view that
    // failed. Control reaches the throw only through a break, because the block's last statement
    // returns.
    missingId: {
      id = R.id.bg_header;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.btn_search;
      FontTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.filter_view;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A layout missing a view inside the filter include
      // therefore fails here, even if a later outer id is also missing.
      TakeoutLayoutIndexFilterBinding binding_filterView = TakeoutLayoutIndexFilterBinding.bind(filterView);

      id = R.id.flv_search;
      FlipperView flvSearch = ViewBindings.findChildViewById(rootView, id);
      if (flvSearch == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      TakeoutFragmentIndexHeaderBinding binding_headerView = TakeoutFragmentIndexHeaderBinding.bind(headerView);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      View llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }
      TakeoutLayoutIndexNoPermissionBinding binding_llNoPermission = TakeoutLayoutIndexNoPermissionBinding.bind(llNoPermission);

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

      // findChildViewById searches the root's children rather than the root itself, so the root is
      // cast instead. A root that is not a RefreshLayout throws ClassCastException, not the
      // missing-view exception.
      RefreshLayout srlRefresh = (RefreshLayout) rootView;

      id = R.id.tv_location;
      FontTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      // The arguments follow the constructor's parameter order. Both the first argument and
      // srlRefresh are the same root object.
      return new TakeoutFragmentIndexBinding((RefreshLayout) rootView, bgHeader, btnSearch,
          clToolbar, coordinator, binding_filterView, flvSearch, binding_headerView, ivBack,
          binding_llNoPermission, nsvRoot, rvMerchants, srlRefresh, tvLocation, tvTitle,
          viewArch, viewSearchHolder);
    }
    // getResourceName yields the full package:type/entry name, for example "...:id/tv_title",
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
