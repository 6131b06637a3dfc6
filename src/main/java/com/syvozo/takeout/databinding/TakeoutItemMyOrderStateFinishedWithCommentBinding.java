/*
 * Holds typed references to the views of the takeout_item_my_order_state_finished_with_comment
 * layout, so callers reach its fifteen required children without repeated id lookups. Either
 * inflate overload builds the view tree and passes it to bind. Bind can also be called directly on
 * a view already inflated from this layout. It resolves each child by id and hands them all to the
 * private constructor. After construction every reference is final and non-null, and getRoot
 * returns the outer ConstraintLayout.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemMyOrderStateFinishedWithCommentBinding implements ViewBinding {
  /**
   * Outer view of the layout, exposed only through getRoot; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is one child that bind found under the root; none can be null, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout flShopName;

  @NonNull
  public final RoundImageView ivShopName;

  @NonNull
  public final LinearLayout llPriceCount;

  @NonNull
  public final LinearLayout llSelfPick;

  /**
   * Typed as ConstraintLayout, so the layout's ll_top element must be that class or a subclass;
   * otherwise bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout llTop;

  /**
   * Only the RecyclerView reference is held here; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvGoodsPic;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvGotoComment;

  @NonNull
  public final FontTextView tvOneMoreOrder;

  @NonNull
  public final FontTextView tvPickTime;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvRefundProgress;

  @NonNull
  public final FontTextView tvShopName;

  @NonNull
  public final FontTextView tvStateName;

  @NonNull
  public final FontTextView tvTagSelfPick;

  /**
   * Reachable only through bind, which has already checked every argument; it stores the
   * references as given and does no checks of its own.
   */
  private TakeoutItemMyOrderStateFinishedWithCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShopName, @NonNull RoundImageView ivShopName,
      @NonNull LinearLayout llPriceCount, @NonNull LinearLayout llSelfPick,
      @NonNull ConstraintLayout llTop, @NonNull RecyclerView rvGoodsPic,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvGotoComment,
      @NonNull FontTextView tvOneMoreOrder, @NonNull FontTextView tvPickTime,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvRefundProgress,
      @NonNull FontTextView tvShopName, @NonNull FontTextView tvStateName,
      @NonNull FontTextView tvTagSelfPick) {
    this.rootView = rootView;
    this.flShopName = flShopName;
    this.ivShopName = ivShopName;
    this.llPriceCount = llPriceCount;
    this.llSelfPick = llSelfPick;
    this.llTop = llTop;
    this.rvGoodsPic = rvGoodsPic;
    this.tvCount = tvCount;
    this.tvGotoComment = tvGotoComment;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvPickTime = tvPickTime;
    this.tvPrice = tvPrice;
    this.tvRefundProgress = tvRefundProgress;
    this.tvShopName = tvShopName;
    this.tvStateName = tvStateName;
    this.tvTagSelfPick = tvTagSelfPick;
  }

  /**
   * Returns the view stored at construction rather than looking it up again, so repeated calls
   * yield the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated from the root's XML layout
   * attributes, and the caller must supply them when adding the view.
   */
  @NonNull
  public static TakeoutItemMyOrderStateFinishedWithCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMyOrderStateFinishedWithCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout root itself and not the parent; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.takeout_item_my_order_state_finished_with_comment, parent, false);
    // Attaching is done here by hand; a true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // new view already sits inside the parent.
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMyOrderStateFinishedWithCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block sends every failed lookup to one shared error path. Because id is set
    // before each lookup, it still holds the id that failed when control leaves the block.
    missingId: {
      id = R.id.fl_shop_name;
      FrameLayout flShopName = ViewBindings.findChildViewById(rootView, id);
      if (flShopName == null) {
        break missingId;
      }

      id = R.id.iv_shop_name;
      RoundImageView ivShopName = ViewBindings.findChildViewById(rootView, id);
      if (ivShopName == null) {
        break missingId;
      }

      id = R.id.ll_price_count;
      LinearLayout llPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (llPriceCount == null) {
        break missingId;
      }

      id = R.id.ll_self_pick;
      LinearLayout llSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (llSelfPick == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvGoodsPic;
      RecyclerView rvGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goto_comment;
      FontTextView tvGotoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoComment == null) {
        break missingId;
      }

      id = R.id.tv_one_more_order;
      FontTextView tvOneMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreOrder == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      FontTextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_progress;
      FontTextView tvRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProgress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      FontTextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tv_tag_self_pick;
      FontTextView tvTagSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSelfPick == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the root passed in to be
      // a ConstraintLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new TakeoutItemMyOrderStateFinishedWithCommentBinding((ConstraintLayout) rootView,
          flShopName, ivShopName, llPriceCount, llSelfPick, llTop, rvGoodsPic, tvCount,
          tvGotoComment, tvOneMoreOrder, tvPickTime, tvPrice, tvRefundProgress, tvShopName,
          tvStateName, tvTagSelfPick);
    }
    // Turns the numeric id back into its full resource name. For example, if fl_shop_name and
    // iv_shop_name are found but ll_price_count is not, id holds R.id.ll_price_count and the name
    // ends in id/ll_price_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout lacking any required child yields no binding
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
