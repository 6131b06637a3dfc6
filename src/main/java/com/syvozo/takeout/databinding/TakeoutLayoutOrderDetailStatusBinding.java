/*
 * Wraps one inflated order-detail status layout and gives typed, non-null access to its action
 * container, action list, divider, reminder and two state text views. Callers get an instance from
 * either inflate overload, which inflates the layout and hands its root to bind, or they call bind
 * directly on a view inflated elsewhere. bind looks up each required child by id in a fixed order.
 * It then either builds the holder with every reference or throws, naming the first id it could
 * not find. All fields are final and set once in the private constructor, so a holder never
 * switches to another view tree.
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
import com.syvozo.takeout.widget.NoScrollRecyclerView;

public final class TakeoutLayoutOrderDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionView;

  /**
   * Not a separate child: bind casts the root view itself into this field, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final NoScrollRecyclerView rvActions;

  @NonNull
  public final View tvDivider;

  @NonNull
  public final FontTextView tvReminder;

  @NonNull
  public final FontTextView tvStateDes;

  @NonNull
  public final FontTextView tvStateSubDes;

  private TakeoutLayoutOrderDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionView, @NonNull ConstraintLayout clContainer,
      @NonNull NoScrollRecyclerView rvActions, @NonNull View tvDivider,
      @NonNull FontTextView tvReminder, @NonNull FontTextView tvStateDes,
      @NonNull FontTextView tvStateSubDes) {
    this.rootView = rootView;
    this.clActionView = clActionView;
    this.clContainer = clContainer;
    this.rvActions = rvActions;
    this.tvDivider = tvDivider;
    this.tvReminder = tvReminder;
    this.tvStateDes = tvStateDes;
    this.tvStateSubDes = tvStateSubDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static TakeoutLayoutOrderDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutOrderDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.takeout_layout_order_detail_status, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutOrderDetailStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single error path after this block, and id always holds
    // the id last tried. For example, if tv_divider is absent, the cl_action_view and rv_actions
    // lookups succeed, the third breaks out with id equal to R.id.tv_divider, and that name goes
    // into the exception.
    missingId: {
      id = R.id.cl_action_view;
      ConstraintLayout clActionView = ViewBindings.findChildViewById(rootView, id);
      if (clActionView == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; the cast throws ClassCastException for a
      // non-ConstraintLayout root, and only after cl_action_view was found.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rv_actions;
      NoScrollRecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      FontTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_state_des;
      FontTextView tvStateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDes == null) {
        break missingId;
      }

      id = R.id.tv_state_sub_des;
      FontTextView tvStateSubDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSubDes == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field of the new holder is
      // set.
      return new TakeoutLayoutOrderDetailStatusBinding((ConstraintLayout) rootView, clActionView,
          clContainer, rvActions, tvDivider, tvReminder, tvStateDes, tvStateSubDes);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
