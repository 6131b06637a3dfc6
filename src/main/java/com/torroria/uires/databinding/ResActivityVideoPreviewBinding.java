/*
 * Binds the video-preview layout by inflating it and finding a confirm text, a result-control
 * container, back and close icons and a video player view under the root, which it keeps in final
 * fields. bind builds every instance, whether reached from the inflate overloads or called on an
 * existing root. It throws on the first missing view, so a returned binding never holds null.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clResultControl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final JzvdStd viewPlayer;

  /**
   * Private; only bind calls it, after all five lookups succeed.
   */
  private ResActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnConfirm, @NonNull ConstraintLayout clResultControl,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull JzvdStd viewPlayer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clResultControl = clResultControl;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.viewPlayer = viewPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent only supplies layout params. addView below
    // throws NullPointerException for a null parent with attachToParent true.
    View root = inflater.inflate(R.layout.res_activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups in field order share one exit, and id keeps the id of the failed lookup. For
    // example, it holds R.id.iv_back when the confirm text and result control exist but the back
    // icon is missing.
    missingId: {
      id = R.id.btn_confirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_result_control;
      ConstraintLayout clResultControl = ViewBindings.findChildViewById(rootView, id);
      if (clResultControl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_player;
      // A view of another type under view_player fails here with ClassCastException, not with the
      // missing-view exception.
      JzvdStd viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ResActivityVideoPreviewBinding((ConstraintLayout) rootView, btnConfirm,
          clResultControl, ivBack, ivClose, viewPlayer);
    }
    // Only reached by a break, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
