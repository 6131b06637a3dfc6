/*
 * Binds the toolbar layout: a FrameLayout root holding back and menu icons, menu and title texts
 * and a divider view, all of them required. Both inflate overloads lead to bind, which checks the
 * children in a fixed order. bind either returns a fully populated instance or throws naming the
 * first missing id. Every field is final and checked for null before construction, so callers can
 * use them without their own checks.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResCnToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cnToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final FontTextView tvMenu;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ResCnToolbarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cnToolbar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMenu,
      @NonNull FontTextView tvMenu, @NonNull FontTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cnToolbar = cnToolbar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResCnToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResCnToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens in the next step, and only when asked. A
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.res_cn_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResCnToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cnToolbar is the root itself cast to FrameLayout, so cnToolbar and getRoot() refer to one
      // view. Nothing is looked up here, which is why id is first assigned only below.
      FrameLayout cnToolbar = (FrameLayout) rootView;

      id = R.id.iv_back;
      // The lookups run in the order iv_back, iv_menu, tv_menu, tv_title, view_divider. The first
      // one that comes back null ends the block, so later ids are never checked.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      // The result is assigned directly as a FontTextView. If the view with this id has another
      // type, the assignment throws ClassCastException rather than reporting a missing view.
      FontTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ResCnToolbarBinding((FrameLayout) rootView, cnToolbar, ivBack, ivMenu, tvMenu,
          tvTitle, viewDivider);
    }
    // id holds the lookup that failed. For example, if iv_back and iv_menu are found but tv_menu
    // is not, the message names tv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
