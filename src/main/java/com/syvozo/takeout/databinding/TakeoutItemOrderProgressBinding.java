/*
 * Binds the takeout_item_order_progress layout, a ConstraintLayout with three text views and two
 * plain views, to final fields. Both inflate overloads end in bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up the five children in a fixed order and throws with the
 * resource name of the first missing id. Otherwise it casts the root and constructs the binding.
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

public final class TakeoutItemOrderProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvActionTime;

  @NonNull
  public final FontTextView tvStateDes;

  @NonNull
  public final FontTextView tvStateName;

  /**
   * Typed as plain View, so any view class with this id passes the lookup, and only View
   * properties are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTag;

  private TakeoutItemOrderProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvActionTime, @NonNull FontTextView tvStateDes,
      @NonNull FontTextView tvStateName, @NonNull View viewLine, @NonNull View viewTag) {
    this.rootView = rootView;
    this.tvActionTime = tvActionTime;
    this.tvStateDes = tvStateDes;
    this.tvStateName = tvStateName;
    this.viewLine = viewLine;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's XML layout_ attributes unapplied. Pass the container as parent
   * through the other overload when those attributes matter.
   */
  @NonNull
  public static TakeoutItemOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens only after all five lookups, so a missing child is reported before a
   * wrong root type would be. Example: with view_line absent, id is R.id.view_line when the break
   * fires, and the message names view_line.
   */
  @NonNull
  public static TakeoutItemOrderProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_action_time;
      FontTextView tvActionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTime == null) {
        break missingId;
      }

      id = R.id.tv_state_des;
      FontTextView tvStateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDes == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      FontTextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      return new TakeoutItemOrderProgressBinding((ConstraintLayout) rootView, tvActionTime,
          tvStateDes, tvStateName, viewLine, viewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
