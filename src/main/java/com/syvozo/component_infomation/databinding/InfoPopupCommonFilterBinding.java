/*
 * Holds typed references to a filter popup's menu container, its RecyclerView, and its confirm,
 * reset and title texts, all taken from one inflated layout. Callers either use the inflate
 * overloads, which hand the new root to bind, or call bind on a tree they already have. bind
 * checks each required id in order and fails on the first absent one.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoPopupCommonFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvReset;

  @NonNull
  public final FontTextView tvTitle;

  private InfoPopupCommonFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenu, @NonNull RecyclerView rvFilter,
      @NonNull FontTextView tvConfirm, @NonNull FontTextView tvReset,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.rvFilter = rvFilter;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopupCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent; attaching is done
    // by hand below so the bound view is the root.
    View root = inflater.inflate(R.layout.info_popup_common_filter, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupCommonFilterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      FontTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only now, after all five lookups have succeeded.
      return new InfoPopupCommonFilterBinding((ConstraintLayout) rootView, clMenu, rvFilter,
          tvConfirm, tvReset, tvTitle);
    }
    // getResourceName turns the int id into its full name, so the message reads, for example,
    // package:id/tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
