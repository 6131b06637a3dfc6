/*
 * Wraps the inflated takeout_activity_rider_recruit layout in an object with one typed field per
 * required child view, so callers reach views without repeated lookups. Both inflate overloads end
 * in bind, which looks up every id below the root in a fixed order and only then calls the private
 * constructor. If any lookup fails, no object is built and a NullPointerException naming that id
 * is thrown. Every field is final and set once, so an instance does not change after bind returns.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

/**
 * Instances come only from bind, because the constructor is private, so each public field of a
 * built binding refers to a view that was found.
 */
public final class TakeoutActivityRiderRecruitBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Bind casts its argument to NestedScrollView,
   * so a tree with another root type fails with ClassCastException once all child lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout ctlJoin;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivRiderRecruit;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tv2;

  @NonNull
  public final FontTextView tv3;

  @NonNull
  public final FontTextView tvHint;

  @NonNull
  public final FontTextView tvHint1;

  @NonNull
  public final FontTextView tvJoin;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Stores the references as given, with no checks; the non-null guarantee comes from bind testing
   * each lookup before calling here.
   */
  private TakeoutActivityRiderRecruitBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout ctlJoin, @NonNull AppCompatImageView ivArrowLeft,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatImageView ivRiderRecruit,
      @NonNull FontTextView tv1, @NonNull FontTextView tv2, @NonNull FontTextView tv3,
      @NonNull FontTextView tvHint, @NonNull FontTextView tvHint1, @NonNull FontTextView tvJoin,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ctlJoin = ctlJoin;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivRiderRecruit = ivRiderRecruit;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvJoin = tvJoin;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityRiderRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is in no hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityRiderRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach: with true the inflater would return the parent instead of
    // the layout root, and bind needs the layout root. A given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.takeout_activity_rider_recruit, parent, false);
    // Attaching needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView and their descendants, never rootView
   * itself, so rootView must be a ViewGroup. For a plain View the first lookup returns null and
   * ctl_join is reported missing.
   */
  @NonNull
  public static TakeoutActivityRiderRecruitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.ctl_join;
      ConstraintLayout ctlJoin = ViewBindings.findChildViewById(rootView, id);
      if (ctlJoin == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_rider_recruit;
      AppCompatImageView ivRiderRecruit = ViewBindings.findChildViewById(rootView, id);
      if (ivRiderRecruit == null) {
        break missingId;
      }

      id = R.id.tv_1;
      FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      FontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      FontTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      FontTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      FontTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_join;
      FontTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new TakeoutActivityRiderRecruitBinding((NestedScrollView) rootView, ctlJoin,
          ivArrowLeft, ivArrowRight, ivRiderRecruit, tv1, tv2, tv3, tvHint, tvHint1, tvJoin,
          viewLeft, viewRight);
    }
    // getResourceName gives the id in package:type/entry form, e.g. ending in id/tv_hint when
    // tvHint was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
