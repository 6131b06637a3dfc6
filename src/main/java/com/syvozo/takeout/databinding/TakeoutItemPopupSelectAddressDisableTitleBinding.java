/*
 * Binds the takeout_item_popup_select_address_disable_title layout, a LinearLayout root also
 * exposed as clMyAddressContainer, to its single required tv_disable_count FontTextView. Both
 * inflate overloads inflate detached, add to the parent on request and call bind, which needs only
 * one lookup and so checks it inline.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemPopupSelectAddressDisableTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clMyAddressContainer;

  @NonNull
  public final FontTextView tvDisableCount;

  private TakeoutItemPopupSelectAddressDisableTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clMyAddressContainer, @NonNull FontTextView tvDisableCount) {
    this.rootView = rootView;
    this.clMyAddressContainer = clMyAddressContainer;
    this.tvDisableCount = tvDisableCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemPopupSelectAddressDisableTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemPopupSelectAddressDisableTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the attachToParent branch then needs it non-null.
    View root = inflater.inflate(R.layout.takeout_item_popup_select_address_disable_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemPopupSelectAddressDisableTitleBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a non-LinearLayout root throws ClassCastException
    // even if tv_disable_count is missing.
    LinearLayout cl_my_address_container = (LinearLayout) rootView;

    int id = R.id.tv_disable_count;
    FontTextView tvDisableCount = ViewBindings.findChildViewById(rootView, id);
    if (tvDisableCount == null) {
      // The only failure path that names an id; the message ends in id/tv_disable_count as
      // resolved by getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TakeoutItemPopupSelectAddressDisableTitleBinding((LinearLayout) rootView,
        cl_my_address_container, tvDisableCount);
  }
}
