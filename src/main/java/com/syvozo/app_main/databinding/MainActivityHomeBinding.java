/*
 * Binds the home-screen layout to typed references: a CommonTabLayout, a FrameLayout container, a
 * top image, a Guideline and a divider View under a ConstraintLayout root. inflate creates the
 * view tree and passes its root to bind, which looks up the five children in order and constructs
 * the binding only when all are present. A missing child ends bind with a NullPointerException
 * carrying that child's resource name.
 */
package com.syvozo.app_main.databinding;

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
import com.syvozo.app_main.R;

public final class MainActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout ctlNavigation;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * Guideline is a constraint helper view; it is bound like any other child and must be present in
   * the tree for bind to succeed.
   */
  @NonNull
  public final Guideline mainGuideline;

  @NonNull
  public final View viewDivider;

  private MainActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout ctlNavigation, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivTop, @NonNull Guideline mainGuideline,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ctlNavigation = ctlNavigation;
    this.flContainer = flContainer;
    this.ivTop = ivTop;
    this.mainGuideline = mainGuideline;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout root, not the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.main_activity_home, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports the first missing view. For example, with
    // ctl_navigation and fl_container present but iv_top absent, the message names iv_top.
    int id;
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

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.main_guideline;
      Guideline mainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideline == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new MainActivityHomeBinding((ConstraintLayout) rootView, ctlNavigation, flContainer,
          ivTop, mainGuideline, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
