/*
 * Binds the takeout_fragment_main_cart layout, a ConstraintLayout root with a login prompt, an
 * error image and hint, a radio group, two font radio buttons, title and edit texts, a container
 * and a divider. The two inflate overloads inflate the layout and defer to bind. bind resolves all
 * eleven ids in a fixed order and returns a binding holding every view. If any id is absent, it
 * throws a NullPointerException naming that id, and no binding is created.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentMainCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnLogin;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed as a LinearLayout, so the layout's ll_not_login element must be one. Otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final FontTextView stateErrorHint;

  @NonNull
  public final AppCompatImageView stateErrorImg;

  /**
   * Only the RadioGroup is typed here. bind does not check whether tvCart and tvCollection sit
   * inside it.
   */
  @NonNull
  public final RadioGroup stbTab;

  @NonNull
  public final FontRadioButton tvCart;

  @NonNull
  public final FontRadioButton tvCollection;

  @NonNull
  public final FontTextView tvEdit;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View vvDivider;

  private TakeoutFragmentMainCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnLogin, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llNotLogin, @NonNull FontTextView stateErrorHint,
      @NonNull AppCompatImageView stateErrorImg, @NonNull RadioGroup stbTab,
      @NonNull FontRadioButton tvCart, @NonNull FontRadioButton tvCollection,
      @NonNull FontTextView tvEdit, @NonNull FontTextView tvTitle, @NonNull View vvDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.flContainer = flContainer;
    this.llNotLogin = llNotLogin;
    this.stateErrorHint = stateErrorHint;
    this.stateErrorImg = stateErrorImg;
    this.stbTab = stbTab;
    this.tvCart = tvCart;
    this.tvCollection = tvCollection;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.vvDivider = vvDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentMainCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
    View root = inflater.inflate(R.layout.takeout_fragment_main_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentMainCartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The checks run in field order, so with both btn_login and tv_title missing, btn_login is the
    // one reported.
    missingId: {
      id = R.id.btn_login;
      FontTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_not_login;
      LinearLayout llNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNotLogin == null) {
        break missingId;
      }

      // The state_error hint and image are both required. A layout variant without an error state
      // cannot be bound.
      id = R.id.state_error_hint;
      FontTextView stateErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorHint == null) {
        break missingId;
      }

      id = R.id.state_error_img;
      AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorImg == null) {
        break missingId;
      }

      id = R.id.stb_tab;
      RadioGroup stbTab = ViewBindings.findChildViewById(rootView, id);
      if (stbTab == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      FontRadioButton tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      FontRadioButton tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      FontTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_divider;
      View vvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vvDivider == null) {
        break missingId;
      }

      // The unchecked cast of rootView to ConstraintLayout runs only after every child lookup has
      // succeeded.
      return new TakeoutFragmentMainCartBinding((ConstraintLayout) rootView, btnLogin, flContainer,
          llNotLogin, stateErrorHint, stateErrorImg, stbTab, tvCart, tvCollection, tvEdit, tvTitle,
          vvDivider);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
