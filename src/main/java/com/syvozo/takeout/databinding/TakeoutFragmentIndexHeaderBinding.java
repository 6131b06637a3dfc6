/*
 * Binds the takeout_fragment_index_header layout, a ConstraintLayout root holding a recommend
 * layout, a coupon image, a RecyclerView and a top background view. TakeoutFragmentIndexBinding
 * binds this class against its header_view include, and it can also be inflated standalone. bind
 * fills every field or throws a NullPointerException naming the missing id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.IndexRecommendLayout;

public final class TakeoutFragmentIndexHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndexRecommendLayout clRecommend;

  /**
   * Holds the root itself, so it and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final RecyclerView rvKingKong;

  @NonNull
  public final View viewTopBg;

  private TakeoutFragmentIndexHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexRecommendLayout clRecommend, @NonNull ConstraintLayout coordinator,
      @NonNull AppCompatImageView ivCoupon, @NonNull RecyclerView rvKingKong,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clRecommend = clRecommend;
    this.coordinator = coordinator;
    this.ivCoupon = ivCoupon;
    this.rvKingKong = rvKingKong;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=false here means the view is attached by the addView below. A null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.takeout_fragment_index_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentIndexHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is updated before each lookup so that a break reports the right name. coordinator needs
    // no id, so it never causes a break.
    missingId: {
      id = R.id.cl_recommend;
      IndexRecommendLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      // The root is taken directly, because the child lookup does not match the root view. A
      // non-ConstraintLayout root throws ClassCastException at this point, before iv_coupon is
      // checked.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.iv_coupon;
      AppCompatImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.rv_king_kong;
      RecyclerView rvKingKong = ViewBindings.findChildViewById(rootView, id);
      if (rvKingKong == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast as the root and once as coordinator.
      return new TakeoutFragmentIndexHeaderBinding((ConstraintLayout) rootView, clRecommend,
          coordinator, ivCoupon, rvKingKong, viewTopBg);
    }
    // Only a break reaches here, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
