/*
 * Binds the capture screen layout: a ConstraintLayout root with a back icon, two
 * BoundDrawableTextView controls, a SurfaceView preview and a ViewfinderView, all required. Both
 * inflate overloads lead to bind, which looks the children up in a fixed order. bind returns an
 * instance only when all five are found and otherwise throws naming the first missing id. Here
 * previewView is a plain SurfaceView, unlike the camera PreviewView used by the video-record
 * layout.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.zxing.view.ViewfinderView;

public final class ResFragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BoundDrawableTextView ivFlash;

  @NonNull
  public final BoundDrawableTextView ivSelectImg;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ResFragmentCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull BoundDrawableTextView ivFlash,
      @NonNull BoundDrawableTextView ivSelectImg, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivSelectImg = ivSelectImg;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResFragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResFragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.res_fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResFragmentCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Lookups run in the order iv_back, iv_flash, iv_select_img, preview_view, viewfinder_view,
      // and stop at the first null.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      // iv_flash is assigned as a BoundDrawableTextView, so a view of another type under this id
      // throws ClassCastException on assignment.
      BoundDrawableTextView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_select_img;
      BoundDrawableTextView ivSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // The view under preview_view must be a SurfaceView or a subclass of it for this assignment
      // to succeed.
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root itself is cast and must be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ResFragmentCaptureBinding((ConstraintLayout) rootView, ivBack, ivFlash,
          ivSelectImg, previewView, viewfinderView);
    }
    // id holds the lookup that failed. For example, if the first three views exist but
    // preview_view does not, the message names preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
