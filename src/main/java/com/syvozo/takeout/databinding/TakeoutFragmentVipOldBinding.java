/*
 * Gathers the views of the takeout_fragment_vip_old layout, whose root is a NestedScrollView, into
 * one object with a final field per child view. Callers either inflate the layout through one of
 * the two inflate overloads or pass an existing root to bind. Both routes end in bind, which looks
 * up each required child by id and throws at the first one it cannot find. Once built, the object
 * holds fixed references, so later code reads views from its fields instead of repeating id
 * lookups.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentVipOldBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RecyclerView rvDosingPackage;

  @NonNull
  public final FontTextView tvAddOverdue;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvCountTitle;

  @NonNull
  public final FontTextView tvEquityDes;

  @NonNull
  public final FontTextView tvLatestOverdue;

  @NonNull
  public final FontTextView tvTitleEquity;

  @NonNull
  public final FontTextView tvVipDes;

  @NonNull
  public final FontTextView tvVipOverdue;

  @NonNull
  public final FontTextView tvVipSubDes;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling this.
   */
  private TakeoutFragmentVipOldBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RoundImageView ivAvatar,
      @NonNull RecyclerView rvDosingPackage, @NonNull FontTextView tvAddOverdue,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvCountTitle,
      @NonNull FontTextView tvEquityDes, @NonNull FontTextView tvLatestOverdue,
      @NonNull FontTextView tvTitleEquity, @NonNull FontTextView tvVipDes,
      @NonNull FontTextView tvVipOverdue, @NonNull FontTextView tvVipSubDes) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivAvatar = ivAvatar;
    this.rvDosingPackage = rvDosingPackage;
    this.tvAddOverdue = tvAddOverdue;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvEquityDes = tvEquityDes;
    this.tvLatestOverdue = tvLatestOverdue;
    this.tvTitleEquity = tvTitleEquity;
    this.tvVipDes = tvVipDes;
    this.tvVipOverdue = tvVipOverdue;
    this.tvVipSubDes = tvVipSubDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentVipOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentVipOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is left to the step below, so the view is added at most once. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.takeout_fragment_vip_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout that lacks any required id throws here rather than on
    // first use of a field.
    return bind(root);
  }

  /**
   * Looks up all twelve children under rootView in a fixed order and builds the object only if
   * every lookup returns a view. ViewBindings.findChildViewById returns null for an absent id, and
   * that null is what triggers the break.
   */
  @NonNull
  public static TakeoutFragmentVipOldBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // The ids are checked in this order, so if both cl_header and tv_count are absent, the error
      // names cl_header.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_dosing_package;
      RecyclerView rvDosingPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvDosingPackage == null) {
        break missingId;
      }

      id = R.id.tv_add_overdue;
      FontTextView tvAddOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOverdue == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      FontTextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_equity_des;
      FontTextView tvEquityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityDes == null) {
        break missingId;
      }

      id = R.id.tv_latest_overdue;
      FontTextView tvLatestOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestOverdue == null) {
        break missingId;
      }

      id = R.id.tv_title_equity;
      FontTextView tvTitleEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEquity == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      FontTextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      id = R.id.tv_vip_overdue;
      FontTextView tvVipOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOverdue == null) {
        break missingId;
      }

      id = R.id.tv_vip_sub_des;
      FontTextView tvVipSubDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSubDes == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root to be
      // a NestedScrollView and throws ClassCastException if it is not.
      return new TakeoutFragmentVipOldBinding((NestedScrollView) rootView, clHeader, ivAvatar,
          rvDosingPackage, tvAddOverdue, tvCount, tvCountTitle, tvEquityDes, tvLatestOverdue,
          tvTitleEquity, tvVipDes, tvVipOverdue, tvVipSubDes);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that id into its full resource name for the message; a layout lacking
    // iv_avatar gives a message ending in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout that does not match these
    // fields fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
