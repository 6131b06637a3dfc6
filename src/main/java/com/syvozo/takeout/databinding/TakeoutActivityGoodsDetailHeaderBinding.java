/*
 * Wraps the goods-detail header layout and hands callers typed references to its child views: a
 * LinearLayout root that holds header image, name, price, tag, indicator and detail-list views.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind. Both inflate paths end in bind, which looks up each required child by id in a
 * fixed order. It stops at the first one it can't find and throws an exception naming that id.
 * Otherwise it passes every reference to the private constructor, so a finished instance never
 * holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontCheckedTextView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

/**
 * Instances are created only through bind, so every public field is set once and never reassigned.
 */
public final class TakeoutActivityGoodsDetailHeaderBinding implements ViewBinding {
  /**
   * The same object that bind receives, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btnAdd;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Not a separate child: bind fills this with the root view itself, so container and getRoot()
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FontTextView detailTitle;

  @NonNull
  public final LabelsView flTags;

  @NonNull
  public final ConstraintLayout flView;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final View indicatorDetail;

  @NonNull
  public final View indicatorRecommend;

  @NonNull
  public final FontTextView monthSaleCount;

  @NonNull
  public final RecyclerView rvDetailInfo;

  @NonNull
  public final FontCheckedTextView tvDetail;

  @NonNull
  public final FontTextView tvGoodsCount;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvOriginPrice;

  @NonNull
  public final FontTextView tvPackageCost;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontCheckedTextView tvRecommend;

  @NonNull
  public final FontTextView tvUnit;

  /**
   * Private so that a caller can't skip the null checks in bind; the argument order must match the
   * call at the end of bind.
   */
  private TakeoutActivityGoodsDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnAdd, @NonNull ConstraintLayout clDescription,
      @NonNull ConstraintLayout clInfo, @NonNull LinearLayout container,
      @NonNull FontTextView detailTitle, @NonNull LabelsView flTags,
      @NonNull ConstraintLayout flView, @NonNull AppCompatImageView headerImage,
      @NonNull View indicatorDetail, @NonNull View indicatorRecommend,
      @NonNull FontTextView monthSaleCount, @NonNull RecyclerView rvDetailInfo,
      @NonNull FontCheckedTextView tvDetail, @NonNull FontTextView tvGoodsCount,
      @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvMore,
      @NonNull FontTextView tvOriginPrice, @NonNull FontTextView tvPackageCost,
      @NonNull FontTextView tvPrice, @NonNull FontCheckedTextView tvRecommend,
      @NonNull FontTextView tvUnit) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clDescription = clDescription;
    this.clInfo = clInfo;
    this.container = container;
    this.detailTitle = detailTitle;
    this.flTags = flTags;
    this.flView = flView;
    this.headerImage = headerImage;
    this.indicatorDetail = indicatorDetail;
    this.indicatorRecommend = indicatorRecommend;
    this.monthSaleCount = monthSaleCount;
    this.rvDetailInfo = rvDetailInfo;
    this.tvDetail = tvDetail;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvMore = tvMore;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPackageCost = tvPackageCost;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static TakeoutActivityGoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityGoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams suited to parent while
    // the attach step is done by hand below.
    View root = inflater.inflate(R.layout.takeout_activity_goods_detail_header, parent, false);
    // If attachToParent is true, parent must be non-null or addView fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached by this point, so if bind throws for a missing child, root
    // stays inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child below rootView and returns a binding holding all of them, or
   * throws NullPointerException for the first id it can't find.
   */
  @NonNull
  public static TakeoutActivityGoodsDetailHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each failed lookup leaves the labeled block without reaching the return, which sends control
    // to the throw below. By then, id holds the id that failed.
    missingId: {
      id = R.id.btn_add;
      FontTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_description;
      ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. That check runs only
      // after btn_add, cl_description and cl_info have all been found; a missing one of those
      // throws NullPointerException instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.detail_title;
      FontTextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      LabelsView flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.fl_view;
      ConstraintLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.indicator_detail;
      View indicatorDetail = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDetail == null) {
        break missingId;
      }

      id = R.id.indicator_recommend;
      View indicatorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecommend == null) {
        break missingId;
      }

      id = R.id.month_sale_count;
      FontTextView monthSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (monthSaleCount == null) {
        break missingId;
      }

      id = R.id.rv_detail_info;
      RecyclerView rvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      FontCheckedTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      FontTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      FontTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_package_cost;
      FontTextView tvPackageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCost == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      FontCheckedTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reaching this line means all twenty lookups returned non-null views.
      return new TakeoutActivityGoodsDetailHeaderBinding((LinearLayout) rootView, btnAdd,
          clDescription, clInfo, container, detailTitle, flTags, flView, headerImage,
          indicatorDetail, indicatorRecommend, monthSaleCount, rvDetailInfo, tvDetail,
          tvGoodsCount, tvGoodsName, tvMore, tvOriginPrice, tvPackageCost, tvPrice, tvRecommend,
          tvUnit);
    }
    // Reached only through a break. For example, if every lookup up to tv_more succeeds and
    // tv_more fails, id is R.id.tv_more and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
