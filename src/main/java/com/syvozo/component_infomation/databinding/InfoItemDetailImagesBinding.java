/*
 * Wraps the info_item_detail_images layout, exposing clVideoCover (a ConstraintLayout found by id)
 * and two AppCompatImageViews, ivCover and videoCover. bind resolves the three ids in that order
 * and throws on the first one it cannot find. Showing or hiding the cover views is left to the
 * caller.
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

import com.syvozo.component_infomation.R;

public final class InfoItemDetailImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoCover;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView videoCover;

  private InfoItemDetailImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoCover, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView videoCover) {
    this.rootView = rootView;
    this.clVideoCover = clVideoCover;
    this.ivCover = ivCover;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemDetailImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Whether the view is added to the parent is
    // decided solely by attachToParent below.
    View root = inflater.inflate(R.layout.info_item_detail_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemDetailImagesBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cl_video_cover;
      // Unlike the root cast, this ConstraintLayout is found by id, so a layout without
      // cl_video_cover fails here with cl_video_cover named in the error.
      ConstraintLayout clVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (clVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Reached only after clVideoCover and ivCover resolve. If only video_cover is absent, id
      // ends as R.id.video_cover and the message names it.
      id = R.id.video_cover;
      AppCompatImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A root of the wrong type
      // therefore surfaces as a ClassCastException, not a missing-view error.
      return new InfoItemDetailImagesBinding((ConstraintLayout) rootView, clVideoCover, ivCover,
          videoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
