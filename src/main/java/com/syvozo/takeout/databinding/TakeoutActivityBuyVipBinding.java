/*
 * Binds the takeout_activity_buy_vip layout, whose root is a ConstraintLayout, to references for
 * five child views, among them a toolbar ConstraintLayout and a FrameLayout container. Both
 * inflate methods end in bind. It resolves each child by id in field order and either returns a
 * complete instance or throws, naming the first absent id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnRecord;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null.
   */
  private TakeoutActivityBuyVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnRecord, @NonNull ConstraintLayout clToolbar,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivBack, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.clToolbar = clToolbar;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root must be placed in a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, while
    // the parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.takeout_activity_buy_vip, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityBuyVipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Set before the lookup so that, if this view is absent, the throw below reports this id.
      id = R.id.btn_record;
      FontTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Declared as a plain View, so a view of any type carrying this id satisfies the lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new TakeoutActivityBuyVipBinding((ConstraintLayout) rootView, btnRecord, clToolbar,
          flContainer, ivBack, viewBg);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
