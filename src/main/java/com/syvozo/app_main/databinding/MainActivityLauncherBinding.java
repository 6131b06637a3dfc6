/*
 * Binds the launcher layout to typed references for an ad image, a LinearLayout and two
 * FontTextView labels, plus a container field that is the ConstraintLayout root itself. inflate
 * builds the tree and calls bind, which casts the root first and then looks up the four children
 * in order. The finished binding is immutable; a missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so getRoot() and container always return the one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivLaunchAd;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final FontTextView tvIgnore;

  @NonNull
  public final FontTextView tvTime;

  private MainActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivLaunchAd,
      @NonNull LinearLayout llJump, @NonNull FontTextView tvIgnore, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivLaunchAd = ivLaunchAd;
    this.llJump = llJump;
    this.tvIgnore = tvIgnore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the ConstraintLayout root that bind
    // casts; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the "container" view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_launch_ad;
      AppCompatImageView ivLaunchAd = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunchAd == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = ViewBindings.findChildViewById(rootView, id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      FontTextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and container are passed as the same reference, cast twice.
      return new MainActivityLauncherBinding((ConstraintLayout) rootView, container, ivLaunchAd,
          llJump, tvIgnore, tvTime);
    }
    // Holds the resource name of whichever id was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
