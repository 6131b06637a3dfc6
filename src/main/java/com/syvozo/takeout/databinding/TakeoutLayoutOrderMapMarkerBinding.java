/*
 * Holds the icon and title views of one order map marker layout, reached through either inflate
 * overload or through bind on an existing view. bind finds the two children by id, icon first. It
 * throws a NullPointerException naming the first one that is absent; otherwise it casts the root
 * to ConstraintLayout and builds the holder.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutLayoutOrderMapMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FontTextView tvTitle;

  private TakeoutLayoutOrderMapMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutOrderMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutOrderMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // The addView below attaches it only when asked, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.takeout_layout_order_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutOrderMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error after the block names the view that failed; if
    // tv_title is missing, id equals R.id.tv_title when the break lands.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new TakeoutLayoutOrderMapMarkerBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
