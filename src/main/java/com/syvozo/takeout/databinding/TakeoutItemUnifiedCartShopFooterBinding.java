/*
 * Holds typed references to the cost views of the takeout_item_unified_cart_shop_footer layout.
 * Inflation always yields a detached root that is optionally added to a parent afterwards, and
 * then bind finds the five children. A missing child ends bind with an exception naming that
 * child's resource id, so a holder only exists when the layout has every child.
 */
package com.syvozo.takeout.databinding;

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
import com.syvozo.takeout.R;

public final class TakeoutItemUnifiedCartShopFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCosQuestion;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final FontTextView tvPrePackageCost;

  @NonNull
  public final FontTextView tvPrePostCost;

  @NonNull
  public final FontTextView tvPrePostCostOrigin;

  /**
   * Called only from bind after all five children have been found.
   */
  private TakeoutItemUnifiedCartShopFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCosQuestion, @NonNull LinearLayout llPost,
      @NonNull FontTextView tvPrePackageCost, @NonNull FontTextView tvPrePostCost,
      @NonNull FontTextView tvPrePostCostOrigin) {
    this.rootView = rootView;
    this.ivCosQuestion = ivCosQuestion;
    this.llPost = llPost;
    this.tvPrePackageCost = tvPrePackageCost;
    this.tvPrePostCost = tvPrePostCost;
    this.tvPrePostCostOrigin = tvPrePostCostOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemUnifiedCartShopFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to inflate so root is the layout's own root view; any attaching is done
   * afterwards, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static TakeoutItemUnifiedCartShopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_shop_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a ConstraintLayout and whose children carry the five ids.
   */
  @NonNull
  public static TakeoutItemUnifiedCartShopFooterBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      // id is set first so that on a break it names the view that was missing, which the code
      // after the block reports.
      id = R.id.iv_cos_question;
      AppCompatImageView ivCosQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCosQuestion == null) {
        break missingId;
      }

      id = R.id.ll_post;
      // findChildViewById is generic, so a view with this id that is not a LinearLayout passes the
      // lookup and then throws ClassCastException on this assignment.
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.tv_pre_package_cost;
      FontTextView tvPrePackageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePackageCost == null) {
        break missingId;
      }

      id = R.id.tv_pre_post_cost;
      FontTextView tvPrePostCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePostCost == null) {
        break missingId;
      }

      id = R.id.tv_pre_post_cost_origin;
      FontTextView tvPrePostCostOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePostCostOrigin == null) {
        break missingId;
      }

      return new TakeoutItemUnifiedCartShopFooterBinding((ConstraintLayout) rootView, ivCosQuestion,
          llPost, tvPrePackageCost, tvPrePostCost, tvPrePostCostOrigin);
    }
    // If the layout lacks tv_pre_post_cost_origin, id holds that resource at the break, and the
    // message ends with ":id/tv_pre_post_cost_origin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
