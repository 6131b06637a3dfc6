/*
 * Binds the main_fragment_index layout, a ConstraintLayout root, to sixteen typed view fields. The
 * inflate overloads inflate that layout and pass it to bind. bind checks each of the sixteen ids
 * in field order and builds an instance only when all are present, so every field is non-null and
 * fixed for the binding's life. A missing id stops the lookup at once and throws, naming that id.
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

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.marqueeview.FlipperView;
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.app_main.R;

public final class MainFragmentIndexBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnLogin;

  @NonNull
  public final FontTextView btnOpenLocate;

  /**
   * clLocationNotice and clSearch are ConstraintLayouts bound like any other view, so their own
   * children can also be reached through them with findViewById.
   */
  @NonNull
  public final ConstraintLayout clLocationNotice;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Typed as FlipperView, so its API is reachable without a cast.
   */
  @NonNull
  public final FlipperView flvSearch;

  /**
   * headerBg and viewSearch are plain Views; only base View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final AppCompatImageView ivCloseLocateNotice;

  /**
   * ivScan and ivSign are typed as BoundDrawableTextView; code using them goes through that type's
   * API rather than an image view's.
   */
  @NonNull
  public final BoundDrawableTextView ivScan;

  @NonNull
  public final BoundDrawableTextView ivSign;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final FontTextView locateNotice;

  /**
   * rrvIndex is held as a RefreshRecyclerView; nothing in this class configures it.
   */
  @NonNull
  public final RefreshRecyclerView rrvIndex;

  @NonNull
  public final FontTextView tvCity;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final View viewSearch;

  /**
   * Argument order must match the order in which bind passes them. Several neighbouring parameters
   * share a type, so a swap would still compile.
   */
  private MainFragmentIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnLogin, @NonNull FontTextView btnOpenLocate,
      @NonNull ConstraintLayout clLocationNotice, @NonNull ConstraintLayout clSearch,
      @NonNull FlipperView flvSearch, @NonNull View headerBg,
      @NonNull AppCompatImageView ivCloseLocateNotice, @NonNull BoundDrawableTextView ivScan,
      @NonNull BoundDrawableTextView ivSign, @NonNull AppCompatImageView ivVip,
      @NonNull FontTextView locateNotice, @NonNull RefreshRecyclerView rrvIndex,
      @NonNull FontTextView tvCity, @NonNull FontTextView tvLogin, @NonNull FontTextView tvSearch,
      @NonNull View viewSearch) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnOpenLocate = btnOpenLocate;
    this.clLocationNotice = clLocationNotice;
    this.clSearch = clSearch;
    this.flvSearch = flvSearch;
    this.headerBg = headerBg;
    this.ivCloseLocateNotice = ivCloseLocateNotice;
    this.ivScan = ivScan;
    this.ivSign = ivSign;
    this.ivVip = ivVip;
    this.locateNotice = locateNotice;
    this.rrvIndex = rrvIndex;
    this.tvCity = tvCity;
    this.tvLogin = tvLogin;
    this.tvSearch = tvSearch;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root for bind; the parent, when
    // given, only produces its LayoutParams.
    View root = inflater.inflate(R.layout.main_fragment_index, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the absent view. Lookups
    // search the whole subtree below rootView, so views nested inside clSearch or clLocationNotice
    // would still be found.
    missingId: {
      id = R.id.btn_login;
      FontTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_open_locate;
      FontTextView btnOpenLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLocate == null) {
        break missingId;
      }

      id = R.id.cl_location_notice;
      ConstraintLayout clLocationNotice = ViewBindings.findChildViewById(rootView, id);
      if (clLocationNotice == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.flv_search;
      FlipperView flvSearch = ViewBindings.findChildViewById(rootView, id);
      if (flvSearch == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_close_locate_notice;
      AppCompatImageView ivCloseLocateNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLocateNotice == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      BoundDrawableTextView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      BoundDrawableTextView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.locate_notice;
      FontTextView locateNotice = ViewBindings.findChildViewById(rootView, id);
      if (locateNotice == null) {
        break missingId;
      }

      id = R.id.rrv_index;
      RefreshRecyclerView rrvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rrvIndex == null) {
        break missingId;
      }

      id = R.id.tv_city;
      FontTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FontTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new MainFragmentIndexBinding((ConstraintLayout) rootView, btnLogin, btnOpenLocate,
          clLocationNotice, clSearch, flvSearch, headerBg, ivCloseLocateNotice, ivScan, ivSign,
          ivVip, locateNotice, rrvIndex, tvCity, tvLogin, tvSearch, viewSearch);
    }
    // For example, if every id up to iv_vip resolves but locate_notice does not, the later ids are
    // never searched and the message ends with id/locate_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
