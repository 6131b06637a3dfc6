/*
 * Gives typed access to the twelve child views of the takeout_item_get_coupon layout, whose root
 * is a ConstraintLayout: four containers, seven FontTextView or TextView labels and one
 * FontCheckedTextView. Both inflate overloads funnel into bind, which looks up every child in a
 * fixed order and either builds the holder with all twelve references or throws naming the first
 * absent id. The holder is immutable after construction, and the views stay owned by the inflated
 * hierarchy; the binding only keeps references to them. Callers set coupon data directly on the
 * public fields.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontCheckedTextView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemGetCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout while ctlRight is a ConstraintLayout; each field's class must match the
   * view class used in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ctlLeft;

  @NonNull
  public final ConstraintLayout ctlRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FontTextView tvCouponName;

  @NonNull
  public final FontTextView tvCouponPrice;

  @NonNull
  public final FontTextView tvCouponType;

  @NonNull
  public final FontTextView tvDateValidity;

  @NonNull
  public final TextView tvDotLine;

  @NonNull
  public final FontCheckedTextView tvGetNow;

  @NonNull
  public final FontTextView tvLimit;

  @NonNull
  public final FontTextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TakeoutItemGetCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ctlLeft, @NonNull ConstraintLayout ctlRight,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull FontTextView tvCouponName, @NonNull FontTextView tvCouponPrice,
      @NonNull FontTextView tvCouponType, @NonNull FontTextView tvDateValidity,
      @NonNull TextView tvDotLine, @NonNull FontCheckedTextView tvGetNow,
      @NonNull FontTextView tvLimit, @NonNull FontTextView tvUnit) {
    this.rootView = rootView;
    this.ctlLeft = ctlLeft;
    this.ctlRight = ctlRight;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponType = tvCouponType;
    this.tvDateValidity = tvDateValidity;
    this.tvDotLine = tvDotLine;
    this.tvGetNow = tvGetNow;
    this.tvLimit = tvLimit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this returns the item root for bind even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.takeout_item_get_coupon, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemGetCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when one returns null the break leaves id pointing
    // at that view; for example, if ctl_left through tv_coupon_price are found but tv_coupon_type
    // is missing, the exception names tv_coupon_type and later ids are never checked.
    missingId: {
      id = R.id.ctl_left;
      LinearLayout ctlLeft = ViewBindings.findChildViewById(rootView, id);
      if (ctlLeft == null) {
        break missingId;
      }

      id = R.id.ctl_right;
      ConstraintLayout ctlRight = ViewBindings.findChildViewById(rootView, id);
      if (ctlRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      FontTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      FontTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      FontTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_date_validity;
      FontTextView tvDateValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValidity == null) {
        break missingId;
      }

      id = R.id.tv_dot_line;
      TextView tvDotLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDotLine == null) {
        break missingId;
      }

      id = R.id.tv_get_now;
      // Assigned to a FontCheckedTextView, so a view of another class with this id fails on
      // assignment instead of returning null.
      FontCheckedTextView tvGetNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNow == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      FontTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still throws if the root is not a
      // ConstraintLayout.
      return new TakeoutItemGetCouponBinding((ConstraintLayout) rootView, ctlLeft, ctlRight, llLeft,
          llRight, tvCouponName, tvCouponPrice, tvCouponType, tvDateValidity, tvDotLine, tvGetNow,
          tvLimit, tvUnit);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message, so no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
