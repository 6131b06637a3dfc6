/*
 * Wraps takeout_item_album, whose layout is a single RatioImageView, so ivCover and the root are
 * one and the same view. bind does no id lookup, so it never reports a missing view; it only
 * checks for null and casts the root.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemAlbumBinding implements ViewBinding {
  @NonNull
  private final RatioImageView rootView;

  @NonNull
  public final RatioImageView ivCover;

  private TakeoutItemAlbumBinding(@NonNull RatioImageView rootView,
      @NonNull RatioImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public RatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.takeout_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemAlbumBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would be stored in both fields
    // and fail only later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RatioImageView; the same reference
    // becomes both fields.
    RatioImageView ivCover = (RatioImageView) rootView;
    return new TakeoutItemAlbumBinding((RatioImageView) rootView, ivCover);
  }
}
