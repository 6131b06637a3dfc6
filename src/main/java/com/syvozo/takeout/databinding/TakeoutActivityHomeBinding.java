/*
 * Binds the home screen layout, a ConstraintLayout root holding a CommonTabLayout, a FrameLayout,
 * a Guideline, an image and a plain View. Callers get typed references to these five children.
 * Both inflate methods pass the inflated view to bind. bind looks up the children in order:
 * ctl_navigation, fl_container, guideline, iv_top, view_divider. It throws at the first one
 * missing; otherwise it hands all five to the private constructor, so no field of a built instance
 * is null.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.syvozo.takeout.R;

public final class TakeoutActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout ctlNavigation;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A Guideline is itself a View child of the root, so it is looked up and null-checked like the
   * other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final View viewDivider;

  private TakeoutActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout ctlNavigation, @NonNull FrameLayout flContainer,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivTop, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ctlNavigation = ctlNavigation;
    this.flContainer = flContainer;
    this.guideline = guideline;
    this.ivTop = ivTop;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams suited to parent; the
    // attach step is done by hand below.
    View root = inflater.inflate(R.layout.takeout_activity_home, parent, false);
    // A true attachToParent requires a non-null parent. The view is added before bind runs, so it
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityHomeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out past the return to the throw. For example, if ctl_navigation
    // and fl_container are found but guideline is not, id is R.id.guideline.
    missingId: {
      id = R.id.ctl_navigation;
      CommonTabLayout ctlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ctlNavigation == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TakeoutActivityHomeBinding((ConstraintLayout) rootView, ctlNavigation, flContainer,
          guideline, ivTop, viewDivider);
    }
    // id still holds the last id tried, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
