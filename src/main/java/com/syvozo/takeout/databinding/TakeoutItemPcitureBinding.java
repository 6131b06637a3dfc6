/*
 * Binds the takeout_item_pciture layout, a FrameLayout holding a RoundImageView, to typed fields.
 * inflate hands the new root to bind, which requires iv_cover and throws naming it when it is
 * absent.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemPcitureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * Not a child view: bind assigns the root itself, so llMore and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout llMore;

  private TakeoutItemPcitureBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull FrameLayout llMore) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llMore = llMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemPcitureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemPcitureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_pciture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only iv_cover is searched for, so the missing-id path can only ever report iv_cover. A root
   * that is not a FrameLayout throws ClassCastException at the llMore cast instead.
   */
  @NonNull
  public static TakeoutItemPcitureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      FrameLayout llMore = (FrameLayout) rootView;

      return new TakeoutItemPcitureBinding((FrameLayout) rootView, ivCover, llMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
