/*
 * Binds the main_element_top_shop layout, which, unlike its neighbours, has a FrameLayout root.
 * bind looks up five views in order (ivBell, ivCover, rvHot, tvDescription, tvMore) and throws on
 * the first one that is missing; otherwise the private constructor stores them all. getRoot
 * returns the root typed as FrameLayout.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainElementTopShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBell;

  /**
   * Typed as FontTextView, so only that type's methods are available on it without a cast.
   */
  @NonNull
  public final FontTextView ivCover;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvMore;

  private MainElementTopShopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBell, @NonNull FontTextView ivCover,
      @NonNull RecyclerView rvHot, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvMore) {
    this.rootView = rootView;
    this.ivBell = ivBell;
    this.ivCover = ivCover;
    this.rvHot = rvHot;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainElementTopShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainElementTopShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself, which bind needs; the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.main_element_top_shop, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainElementTopShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup, so after any break it names the view that could not be
    // found.
    missingId: {
      id = R.id.iv_bell;
      AppCompatImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      FontTextView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a FrameLayout, for example a tree whose root
      // is a ConstraintLayout.
      return new MainElementTopShopBinding((FrameLayout) rootView, ivBell, ivCover, rvHot,
          tvDescription, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
