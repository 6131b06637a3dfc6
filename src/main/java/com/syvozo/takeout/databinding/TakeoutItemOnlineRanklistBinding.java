/*
 * Binds the layout takeout_item_online_ranklist, whose twenty-one child views are exposed as final
 * public fields next to the root. inflate loads the layout unattached, optionally adds it to a
 * given parent, and passes the new root to bind. bind fills the fields by looking up ids in a
 * fixed order and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id, so callers never see a partly filled binding.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutItemOnlineRanklistBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the root to that class,
   * and a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookingTag;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final AppCompatImageView ivRankBg;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final LabelsView lvLabels;

  @NonNull
  public final FontTextView tvAverageConsume;

  @NonNull
  public final FontTextView tvBookingTime;

  @NonNull
  public final FontTextView tvBookingTitle;

  /**
   * The one text field typed AppCompatTextView rather than FontTextView. The view in the layout
   * must be of a matching class: findChildViewById returns through a generic cast, so a mismatch
   * throws ClassCastException at the assignment in bind, not the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView tvBusinessStatus;

  @NonNull
  public final FontTextView tvDeliveryDistance;

  @NonNull
  public final FontTextView tvDeliveryNeedTime;

  @NonNull
  public final FontTextView tvDeliveryPrice;

  @NonNull
  public final FontTextView tvDeliveryType;

  @NonNull
  public final FontTextView tvIsFreeDelivery;

  @NonNull
  public final FontTextView tvMonthSale;

  @NonNull
  public final FontTextView tvNewStoreDiscount;

  @NonNull
  public final FontTextView tvRankPos;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final FontTextView tvTakeOrderNum;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private TakeoutItemOnlineRanklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookingTag, @NonNull ConstraintLayout ctlTop,
      @NonNull RoundImageView ivImage, @NonNull AppCompatImageView ivRankBg,
      @NonNull AppCompatImageView ivTriangle, @NonNull LabelsView lvLabels,
      @NonNull FontTextView tvAverageConsume, @NonNull FontTextView tvBookingTime,
      @NonNull FontTextView tvBookingTitle, @NonNull AppCompatTextView tvBusinessStatus,
      @NonNull FontTextView tvDeliveryDistance, @NonNull FontTextView tvDeliveryNeedTime,
      @NonNull FontTextView tvDeliveryPrice, @NonNull FontTextView tvDeliveryType,
      @NonNull FontTextView tvIsFreeDelivery, @NonNull FontTextView tvMonthSale,
      @NonNull FontTextView tvNewStoreDiscount, @NonNull FontTextView tvRankPos,
      @NonNull FontTextView tvScore, @NonNull FontTextView tvTakeOrderNum,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clBookingTag = clBookingTag;
    this.ctlTop = ctlTop;
    this.ivImage = ivImage;
    this.ivRankBg = ivRankBg;
    this.ivTriangle = ivTriangle;
    this.lvLabels = lvLabels;
    this.tvAverageConsume = tvAverageConsume;
    this.tvBookingTime = tvBookingTime;
    this.tvBookingTitle = tvBookingTitle;
    this.tvBusinessStatus = tvBusinessStatus;
    this.tvDeliveryDistance = tvDeliveryDistance;
    this.tvDeliveryNeedTime = tvDeliveryNeedTime;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryType = tvDeliveryType;
    this.tvIsFreeDelivery = tvIsFreeDelivery;
    this.tvMonthSale = tvMonthSale;
    this.tvNewStoreDiscount = tvNewStoreDiscount;
    this.tvRankPos = tvRankPos;
    this.tvScore = tvScore;
    this.tvTakeOrderNum = tvTakeOrderNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemOnlineRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemOnlineRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as this item's root. Passing true would return the
    // parent, and bind would then look for these ids in the wrong tree.
    View root = inflater.inflate(R.layout.takeout_item_online_ranklist, parent, false);
    // Attaching with a null parent throws NullPointerException here, so a true flag needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches the root's descendants. The order of the
   * steps decides which id is reported when more than one is absent.
   */
  @NonNull
  public static TakeoutItemOnlineRanklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Because id is set before every lookup, a break leaves it on the failing id. For example, if
    // lv_labels is absent, the five lookups before it succeed, id holds R.id.lv_labels, and the
    // message ends with a name of the form package:id/lv_labels.
    missingId: {
      id = R.id.cl_booking_tag;
      ConstraintLayout clBookingTag = ViewBindings.findChildViewById(rootView, id);
      if (clBookingTag == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      ConstraintLayout ctlTop = ViewBindings.findChildViewById(rootView, id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg;
      AppCompatImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.lv_labels;
      LabelsView lvLabels = ViewBindings.findChildViewById(rootView, id);
      if (lvLabels == null) {
        break missingId;
      }

      id = R.id.tv_average_consume;
      FontTextView tvAverageConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageConsume == null) {
        break missingId;
      }

      id = R.id.tv_booking_time;
      FontTextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tv_booking_title;
      FontTextView tvBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_status;
      AppCompatTextView tvBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessStatus == null) {
        break missingId;
      }

      id = R.id.tv_delivery_distance;
      FontTextView tvDeliveryDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDistance == null) {
        break missingId;
      }

      id = R.id.tv_delivery_need_time;
      FontTextView tvDeliveryNeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNeedTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      FontTextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      FontTextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_is_free_delivery;
      FontTextView tvIsFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFreeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      FontTextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tv_new_store_discount;
      FontTextView tvNewStoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStoreDiscount == null) {
        break missingId;
      }

      id = R.id.tv_rank_pos;
      FontTextView tvRankPos = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPos == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_take_order_num;
      FontTextView tvTakeOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The arguments must follow the
      // constructor's parameter order: most share the type FontTextView, so swapping two would
      // still compile but bind the wrong views.
      return new TakeoutItemOnlineRanklistBinding((ConstraintLayout) rootView, clBookingTag,
          ctlTop, ivImage, ivRankBg, ivTriangle, lvLabels, tvAverageConsume, tvBookingTime,
          tvBookingTitle, tvBusinessStatus, tvDeliveryDistance, tvDeliveryNeedTime, tvDeliveryPrice,
          tvDeliveryType, tvIsFreeDelivery, tvMonthSale, tvNewStoreDiscount, tvRankPos, tvScore,
          tvTakeOrderNum, tvTitle);
    }
    // getResourceName gives the readable package:id/entry name for the id left over from the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
