/*
 * Binds the pay code screen layout, rooted at a FrameLayout, to seven typed fields: a top
 * ConstraintLayout, a divider, an image view and four text views. inflate creates the tree from
 * the layout resource and passes its root to bind. bind resolves each child by id and throws if
 * any is absent, so a returned binding never holds a null view.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardActivityPayCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvRefresh;

  @NonNull
  public final FontTextView tvTimeCount;

  @NonNull
  public final FontTextView tvTitle;

  private EcardActivityPayCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull View divider, @NonNull AppCompatImageView ivQr,
      @NonNull FontTextView tvBalance, @NonNull FontTextView tvRefresh,
      @NonNull FontTextView tvTimeCount, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.divider = divider;
    this.ivQr = ivQr;
    this.tvBalance = tvBalance;
    this.tvRefresh = tvRefresh;
    this.tvTimeCount = tvTimeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so that it returns the layout root rather than parent, while
   * parent still shapes the root's layout params. Attaching is done by addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static EcardActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecard_activity_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardActivityPayCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_top, divider, iv_qr, tv_balance, tv_refresh, tv_time_count,
    // tv_title. The first null breaks out with id still set to that lookup, and no later lookup is
    // tried.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      FontTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      FontTextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass, matching the type that getRoot
      // returns.
      return new EcardActivityPayCodeBinding((FrameLayout) rootView, clTop, divider, ivQr,
          tvBalance, tvRefresh, tvTimeCount, tvTitle);
    }
    // Turns the failing id into its resource name; for example, a missing tv_refresh yields a
    // message ending in id/tv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
