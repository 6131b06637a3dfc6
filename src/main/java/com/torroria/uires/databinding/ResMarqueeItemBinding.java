/*
 * Binds the two text views of the res_marquee_item layout to typed fields. inflate creates the
 * tree and passes it to bind, and bind can also take an existing tree. bind returns a holder only
 * when both views are found, and it throws naming the first missing id otherwise.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

/**
 * Holds the LinearLayout root and two FontTextView descendants, all final.
 */
public final class ResMarqueeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvMarqueeItem;

  @NonNull
  public final FontTextView tvMarqueeTag;

  private ResMarqueeItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvMarqueeItem, @NonNull FontTextView tvMarqueeTag) {
    this.rootView = rootView;
    this.tvMarqueeItem = tvMarqueeItem;
    this.tvMarqueeTag = tvMarqueeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only gives layout params; addView attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.res_marquee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResMarqueeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both views are absent the
      // message names tv_marquee_item.
      id = R.id.tv_marquee_item;
      FontTextView tvMarqueeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeItem == null) {
        break missingId;
      }

      id = R.id.tv_marquee_tag;
      FontTextView tvMarqueeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ResMarqueeItemBinding((LinearLayout) rootView, tvMarqueeItem, tvMarqueeTag);
    }
    // Builds the message from the full resource name, for example package:id/tv_marquee_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
