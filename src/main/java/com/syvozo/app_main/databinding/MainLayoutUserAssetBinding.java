/*
 * Binds the main_layout_user_asset layout to typed final fields: a ConstraintLayout root holding
 * two text views and a plain View. The inflate overloads create the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws
 * with the first missing id's resource name.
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

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainLayoutUserAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvBottomText;

  @NonNull
  public final BoundDrawableTextView tvTopText;

  /**
   * Typed as plain View, so any view class carrying the view_holder id satisfies the lookup.
   */
  @NonNull
  public final View viewHolder;

  private MainLayoutUserAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvBottomText, @NonNull BoundDrawableTextView tvTopText,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.tvBottomText = tvBottomText;
    this.tvTopText = tvTopText;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutUserAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutUserAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned root as the layout's own view; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_user_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutUserAssetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tv_bottom_text;
      FontTextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      BoundDrawableTextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong class
      // surfaces as ClassCastException rather than the missing-view error.
      return new MainLayoutUserAssetBinding((ConstraintLayout) rootView, tvBottomText, tvTopText,
          viewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
