/*
 * Binds the takeout_item_search_retrieval_tips_default layout. inflate builds the view tree and
 * passes its root to bind, which resolves nine child views by id and wraps them, with the root, in
 * a new instance. A child that cannot be found stops bind with a NullPointerException naming that
 * view's resource, so a returned instance has every field set. The root is not exposed as a public
 * field; only getRoot returns it.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemSearchRetrievalTipsDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass-specific methods, and any view type carrying
   * the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivViewDetail;

  @NonNull
  public final LinearLayout llTimeDistance;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FontTextView tvDeliveryPrice;

  @NonNull
  public final FontTextView tvEstimateDistance;

  @NonNull
  public final FontTextView tvEstimateTime;

  @NonNull
  public final FontTextView tvSearchTitle;

  private TakeoutItemSearchRetrievalTipsDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivIcon, @NonNull ImageView ivViewDetail,
      @NonNull LinearLayout llTimeDistance, @NonNull LinearLayout llTop,
      @NonNull FontTextView tvDeliveryPrice, @NonNull FontTextView tvEstimateDistance,
      @NonNull FontTextView tvEstimateTime, @NonNull FontTextView tvSearchTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivViewDetail = ivViewDetail;
    this.llTimeDistance = llTimeDistance;
    this.llTop = llTop;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvEstimateDistance = tvEstimateDistance;
    this.tvEstimateTime = tvEstimateTime;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attach.
   */
  @NonNull
  public static TakeoutItemSearchRetrievalTipsDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and adding the root afterwards keeps the inflated root,
   * rather than the parent, as the value handed to bind. attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static TakeoutItemSearchRetrievalTipsDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_search_retrieval_tips_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemSearchRetrievalTipsDefaultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The first absent view in field order wins. If divider and iv_icon exist but iv_view_detail
    // does not, id ends as R.id.iv_view_detail and the remaining six ids are never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_view_detail;
      ImageView ivViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDetail == null) {
        break missingId;
      }

      id = R.id.ll_time_distance;
      LinearLayout llTimeDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDistance == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      FontTextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_estimate_distance;
      FontTextView tvEstimateDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateDistance == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      FontTextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      FontTextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root cast sits here, after the lookups, so a root of the wrong type fails with
      // ClassCastException only once every child has been found.
      return new TakeoutItemSearchRetrievalTipsDefaultBinding((ConstraintLayout) rootView, divider,
          ivIcon, ivViewDetail, llTimeDistance, llTop, tvDeliveryPrice, tvEstimateDistance,
          tvEstimateTime, tvSearchTitle);
    }
    // id holds the value from the last assignment before the break, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
