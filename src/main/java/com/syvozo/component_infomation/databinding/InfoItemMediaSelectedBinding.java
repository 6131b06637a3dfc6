/*
 * Binds an inflated info_item_media_selected layout: a clear image, a cover image and a first-tag
 * text view. Both inflate overloads inflate without attaching, attach only on request and then
 * call bind. bind looks up the three children in a fixed order and casts the root only once all
 * are found. A missing child ends binding with a NullPointerException naming its resource.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

public final class InfoItemMediaSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a RoundImageView like the cover, so both image fields share the same view class.
   */
  @NonNull
  public final RoundImageView ivClear;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FontTextView tvFirstTag;

  private InfoItemMediaSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivClear, @NonNull RoundImageView ivCover,
      @NonNull FontTextView tvFirstTag) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivCover = ivCover;
    this.tvFirstTag = tvFirstTag;
  }

  /**
   * Returns the ConstraintLayout passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view stays detached until the caller adds getRoot().
   */
  @NonNull
  public static InfoItemMediaSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemMediaSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; when attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.info_item_media_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain iv_clear, iv_cover and tv_first_tag, and must be a ConstraintLayout or
   * the final cast fails.
   */
  @NonNull
  public static InfoItemMediaSelectedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break skips the remaining lookups. For example, if iv_clear is absent, iv_cover is never
    // searched and the message names iv_clear.
    missingId: {
      id = R.id.iv_clear;
      RoundImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_first_tag;
      FontTextView tvFirstTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTag == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a missing child is reported ahead
      // of a wrong root type.
      return new InfoItemMediaSelectedBinding((ConstraintLayout) rootView, ivClear, ivCover,
          tvFirstTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
