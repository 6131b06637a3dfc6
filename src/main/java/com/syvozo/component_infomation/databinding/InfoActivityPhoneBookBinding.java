/*
 * Binds the phone-book screen layout and exposes four required children: a toolbar
 * ConstraintLayout, a back AppCompatImageView, a RefreshRecyclerView and a title FontTextView. The
 * inflate overloads load the layout, attach it to a parent only when asked, and delegate to bind.
 * bind looks up each child and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.component_infomation.R;

public final class InfoActivityPhoneBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RefreshRecyclerView srlRefresh;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Reachable only through bind, which passes only non-null views.
   */
  private InfoActivityPhoneBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull RefreshRecyclerView srlRefresh, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation but is never auto-attached.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static InfoActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_activity_phone_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityPhoneBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A lookup that returns null jumps to the throw below with id naming that view. If cl_toolbar
    // and iv_back resolve but srl_refresh does not, id is R.id.srl_refresh and tv_title is never
    // searched.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      RefreshRecyclerView srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InfoActivityPhoneBookBinding((ConstraintLayout) rootView, clToolbar, ivBack,
          srlRefresh, tvTitle);
    }
    // The resource name gives the id in readable form, for example ending in "id/srl_refresh", in
    // place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
