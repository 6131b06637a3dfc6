/*
 * Binds the views of the main_item_top_shop layout to typed final fields, so callers reach the
 * cover image and the two text views without repeated lookups. Both inflate overloads create the
 * layout and hand its root to bind. bind finds each required child and throws if one is missing;
 * otherwise it builds the immutable binding. The rootView and clContainer fields refer to the same
 * ConstraintLayout.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.app_main.R;

public final class MainItemTopShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind takes it from the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvName;

  private MainItemTopShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView ivCover,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemTopShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemTopShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so the root's layout params are made
    // from it, and attaching is done on the next lines instead; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_item_top_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemTopShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Casting the root here means a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      RatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MainItemTopShopBinding((ConstraintLayout) rootView, clContainer, ivCover,
          tvDescription, tvName);
    }
    // Only the first missing id in lookup order is reported: with tv_description and tv_name both
    // absent, the message names tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
