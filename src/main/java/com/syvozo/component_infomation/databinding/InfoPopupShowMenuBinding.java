/*
 * Inflates or wraps the menu popup and exposes a close image, an item RecyclerView and title and
 * subtitle texts as public final fields. bind finds these four children by id in order and throws
 * on the first one missing. The root is a FrameLayout cast once and stored both as rootView and as
 * clContainer, so the two fields are the same object.
 */
package com.syvozo.component_infomation.databinding;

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
import com.syvozo.component_infomation.R;

public final class InfoPopupShowMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  private InfoPopupShowMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clContainer, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvItems, @NonNull FontTextView tvSubTitle,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupShowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater never attaches, so the view
   * passed to bind is this layout's root.
   */
  @NonNull
  public static InfoPopupShowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_popup_show_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupShowMenuBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout; otherwise this cast throws ClassCastException before any
    // lookup.
    FrameLayout clContainer = (FrameLayout) rootView;

    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups go close image, item list, subtitle, title; e.g. with rv_items and tv_title both
      // missing, only rv_items is reported.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, R.id.rv_items);
      if (rvItems == null) {
        id = R.id.rv_items;
        break missingId;
      }

      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
      if (tvSubTitle == null) {
        id = R.id.tv_sub_title;
        break missingId;
      }

      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new InfoPopupShowMenuBinding((FrameLayout) rootView, clContainer, ivClose, rvItems,
          tvSubTitle, tvTitle);
    }
    // Only a break reaches here, so id names the first missing view; the caller gets a
    // NullPointerException and no binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
