/*
 * Gives typed access to the res_item_image_preview layout: a ConstraintLayout root holding a
 * PinchImageView and an AppCompatImageView. Callers either inflate through one of the overloads or
 * wrap an existing view with bind. bind checks the image first and then the video cover, and
 * throws naming the first one it cannot find.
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

import com.torroria.uires.R;
import com.torroria.uires.common.media.previewer.PinchImageView;

public final class ResItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinchImageView ivImage;

  @NonNull
  public final AppCompatImageView videoCover;

  private ResItemImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinchImageView ivImage, @NonNull AppCompatImageView videoCover) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached view tree. The caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // before any add.
    View root = inflater.inflate(R.layout.res_item_image_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemImagePreviewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the error path below knows which view
    // failed.
    int id;
    missingId: {
      id = R.id.iv_image;
      PinchImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This lookup runs only if iv_image was found, so at most one missing ID is ever reported.
      id = R.id.video_cover;
      AppCompatImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even after both children are found.
      return new ResItemImagePreviewBinding((ConstraintLayout) rootView, ivImage, videoCover);
    }
    // Runs only after a break and turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
