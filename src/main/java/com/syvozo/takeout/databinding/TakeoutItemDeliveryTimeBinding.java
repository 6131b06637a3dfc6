/*
 * Binds the delivery-time item layout, whose ConstraintLayout root serves as clContainer and holds
 * one required title text view. The inflate overloads build the layout and pass its root to bind.
 * bind casts the root, looks up the title by id, and throws naming that id if it is absent.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast in bind; getRoot() returns this same view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView tvTitle;

  private TakeoutItemDeliveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately, so the item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.takeout_item_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemDeliveryTimeBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before the title is
    // checked.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id = R.id.tv_title;
    FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    // The only required child, so a failure here always names tv_title in the message.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TakeoutItemDeliveryTimeBinding((ConstraintLayout) rootView, clContainer, tvTitle);
  }
}
