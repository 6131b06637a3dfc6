/*
 * Binds the takeout_activity_buy_vip_record layout to its ConstraintLayout root and five children:
 * a ConstraintLayout, a RefreshRecyclerView and three FontTextViews. Inflation always goes through
 * bind, which checks the children in the order cl_tips, rrv_data, tv_sub_title, tv_title,
 * tv_title_title and stops at the first missing one. A layout lacking both tv_title and
 * tv_sub_title therefore reports only tv_sub_title.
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
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

public final class TakeoutActivityBuyVipRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final RefreshRecyclerView rrvData;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleTitle;

  /**
   * Private, so every instance comes from bind with all references non-null.
   */
  private TakeoutActivityBuyVipRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTips, @NonNull RefreshRecyclerView rrvData,
      @NonNull FontTextView tvSubTitle, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitleTitle) {
    this.rootView = rootView;
    this.clTips = clTips;
    this.rrvData = rrvData;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityBuyVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params, and the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityBuyVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.takeout_activity_buy_vip_record, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityBuyVipRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block to the throw; success leaves only by returning.
    missingId: {
      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.rrv_data;
      // The generic lookup means a view of another type with this id throws ClassCastException at
      // this assignment.
      RefreshRecyclerView rrvData = ViewBindings.findChildViewById(rootView, id);
      if (rrvData == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      FontTextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TakeoutActivityBuyVipRecordBinding((ConstraintLayout) rootView, clTips, rrvData,
          tvSubTitle, tvTitle, tvTitleTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
