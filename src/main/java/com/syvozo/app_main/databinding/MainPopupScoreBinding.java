/*
 * Binds the main_popup_score layout to typed final fields: a confirm button, score and notice
 * texts, an icon, ivCover and a header background view. inflate creates the layout and passes its
 * root to bind. bind checks the six ids in a fixed order, stops at the first absent one and throws
 * with its name. Otherwise it builds the binding with the root cast to ConstraintLayout. The
 * fields are set once, so a binding stays tied to the views it was built from.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainPopupScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final FontTextView ivCover;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FontTextView tvNotice;

  @NonNull
  public final FontTextView tvScore;

  /**
   * Plain View, so any view type with the view_header_bg id satisfies the lookup.
   */
  @NonNull
  public final View viewHeaderBg;

  private MainPopupScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnConfirm, @NonNull FontTextView ivCover,
      @NonNull AppCompatImageView ivIcon, @NonNull FontTextView tvNotice,
      @NonNull FontTextView tvScore, @NonNull View viewHeaderBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.tvNotice = tvNotice;
    this.tvScore = tvScore;
    this.viewHeaderBg = viewHeaderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added with addView only when attachToParent is true, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.main_popup_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupScoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // Assigned to a FontTextView, so a child with id iv_cover of another view class throws
      // ClassCastException here.
      FontTextView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_header_bg;
      // With six lookups, a layout missing several ids reports only the earliest: without tv_score
      // and view_header_bg the message names tv_score.
      View viewHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBg == null) {
        break missingId;
      }

      return new MainPopupScoreBinding((ConstraintLayout) rootView, btnConfirm, ivCover, ivIcon,
          tvNotice, tvScore, viewHeaderBg);
    }
    // The message carries the resource name, ending in the entry name such as tv_score, instead of
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
