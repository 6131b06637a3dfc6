/*
 * Binds the image-preview layout by inflating it and finding a close icon, a pager indicator text
 * and a photo pager beneath the root, which it keeps in final non-null fields. The inflate
 * overloads end in bind, which either returns a full binding or throws, so callers never see a
 * half-filled one.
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
import com.torroria.uires.common.media.previewer.PhotoViewPager;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FontTextView tvPagerIndicator;

  @NonNull
  public final PhotoViewPager vpImage;

  /**
   * Private; bind is its only caller, after all three lookups have succeeded.
   */
  private ResActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull FontTextView tvPagerIndicator,
      @NonNull PhotoViewPager vpImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPagerIndicator = tvPagerIndicator;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params, and attaching is done
    // by hand below. That step throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.res_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets every miss share one exit, and id keeps the last id tried. So when
    // vpImage alone is missing, the message names R.id.vp_image.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_pager_indicator;
      FontTextView tvPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.vp_image;
      PhotoViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ResActivityImagePreviewBinding((ConstraintLayout) rootView, ivClose,
          tvPagerIndicator, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
