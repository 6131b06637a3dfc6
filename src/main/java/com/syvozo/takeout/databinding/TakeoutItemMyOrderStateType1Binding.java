/*
 * Gives typed access to the views of the takeout_item_my_order_state_type_1 layout, which binds
 * fourteen required children, tvContact among them. Inflating goes through the three-argument
 * inflate, which then calls bind. Bind looks each child up by id, aborts on the first one absent,
 * and only then builds the object through the private constructor. The resulting fields never
 * change and are never null, and getRoot hands back the outer ConstraintLayout.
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

public final class TakeoutItemMyOrderStateType1Binding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only via getRoot; bind stores the view it was
   * given after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every following public field is set once from a successful lookup in bind, so a
   * binding with a null child cannot exist.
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
   * Declared as ConstraintLayout, so the ll_top element in the layout must be of that type, or
   * bind throws a ClassCastException while assigning it.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView rvGoodsPic;

  /**
   * Present in this layout in place of the action views that the other order-item bindings hold,
   * and looked up between rvGoodsPic and tvCount.
   */
  @NonNull
  public final FontTextView tvContact;

  @NonNull
  public final FontTextView tvCount;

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
   * Private so that instances come only from bind, which has already verified every argument; the
   * body just copies references.
   */
  private TakeoutItemMyOrderStateType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShopName, @NonNull RoundImageView ivShopName,
      @NonNull LinearLayout llPriceCount, @NonNull LinearLayout llSelfPick,
      @NonNull ConstraintLayout llTop, @NonNull RecyclerView rvGoodsPic,
      @NonNull FontTextView tvContact, @NonNull FontTextView tvCount,
      @NonNull FontTextView tvPickTime, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvRefundProgress, @NonNull FontTextView tvShopName,
      @NonNull FontTextView tvStateName, @NonNull FontTextView tvTagSelfPick) {
    this.rootView = rootView;
    this.flShopName = flShopName;
    this.ivShopName = ivShopName;
    this.llPriceCount = llPriceCount;
    this.llSelfPick = llSelfPick;
    this.llTop = llTop;
    this.rvGoodsPic = rvGoodsPic;
    this.tvContact = tvContact;
    this.tvCount = tvCount;
    this.tvPickTime = tvPickTime;
    this.tvPrice = tvPrice;
    this.tvRefundProgress = tvRefundProgress;
    this.tvShopName = tvShopName;
    this.tvStateName = tvStateName;
    this.tvTagSelfPick = tvTagSelfPick;
  }

  /**
   * Returns the stored root, not a new lookup, so callers always get the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the root then has no layout params from its XML,
   * and the caller must add them when placing it.
   */
  @NonNull
  public static TakeoutItemMyOrderStateType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMyOrderStateType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps its return value equal to the layout root;
    // a non-null parent is used only to build layout params.
    View root = inflater.inflate(R.layout.takeout_item_my_order_state_type_1, parent, false);
    // The manual attach requires a non-null parent whenever the flag is true; a null parent then
    // fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a bind failure leaves the new view already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMyOrderStateType1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Any null lookup breaks out of this block to the shared error code below; since id is
    // reassigned just before each lookup, it names the child that was not found.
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

      id = R.id.tv_contact;
      FontTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // Runs only after all fourteen children are found. If the root view is not a
      // ConstraintLayout, the cast throws a ClassCastException rather than the missing-view error.
      return new TakeoutItemMyOrderStateType1Binding((ConstraintLayout) rootView, flShopName,
          ivShopName, llPriceCount, llSelfPick, llTop, rvGoodsPic, tvContact, tvCount, tvPickTime,
          tvPrice, tvRefundProgress, tvShopName, tvStateName, tvTagSelfPick);
    }
    // Resolves the failing id to its resource name. For example, if every lookup up to rvGoodsPic
    // succeeds but tv_contact is absent, the name ends in id/tv_contact.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers receive either a complete binding or no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
