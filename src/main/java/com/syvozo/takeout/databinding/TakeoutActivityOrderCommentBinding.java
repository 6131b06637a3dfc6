/*
 * Binds the takeout_activity_order_comment layout, whose root is a NestedScrollView, to twenty
 * typed descendant views. These are a check box, two edit texts, an image, two linear layouts,
 * four rating bars, a RecyclerView and nine text views. Both inflate overloads end in bind, which
 * checks each id in the order the fields are declared and reports the first absent one by resource
 * name. Otherwise it passes all twenty views and the cast root to the private constructor. Callers
 * get either a fully populated binding or an exception, never a partial one.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutActivityOrderCommentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns it without a cast at the call site. bind performs
   * the single cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is final and set once in the constructor. Because bind rejects null
   * lookups, none of them is null on a constructed instance.
   */
  @NonNull
  public final FontCheckBox cbAnonymousComment;

  @NonNull
  public final FontEditText etDeliveryCommentContent;

  @NonNull
  public final FontEditText etTotalCommentContent;

  @NonNull
  public final RoundImageView ivShopPicture;

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final LinearLayout llDeliveryService;

  @NonNull
  public final RatingBar rbDeliverScore;

  @NonNull
  public final RatingBar rbFoodTasteScore;

  @NonNull
  public final RatingBar rbGoodsPackageScore;

  @NonNull
  public final RatingBar rbMerchantsServiceScore;

  @NonNull
  public final RecyclerView rvCommentPics;

  @NonNull
  public final FontTextView tvDeliveryService;

  @NonNull
  public final FontTextView tvDeliveryServiceLevelText;

  @NonNull
  public final FontTextView tvFoodTaste;

  @NonNull
  public final FontTextView tvGoodsPackage;

  @NonNull
  public final FontTextView tvGoodsPackageLevelText;

  @NonNull
  public final FontTextView tvMerchantService;

  @NonNull
  public final FontTextView tvServiceLevelText;

  @NonNull
  public final FontTextView tvShopName;

  @NonNull
  public final FontTextView tvTasteLevelText;

  /**
   * The argument order must match the call at the end of bind exactly. Several parameters share a
   * type (four RatingBar, nine FontTextView), so a swapped pair would still compile.
   */
  private TakeoutActivityOrderCommentBinding(@NonNull NestedScrollView rootView,
      @NonNull FontCheckBox cbAnonymousComment, @NonNull FontEditText etDeliveryCommentContent,
      @NonNull FontEditText etTotalCommentContent, @NonNull RoundImageView ivShopPicture,
      @NonNull LinearLayout llBasic, @NonNull LinearLayout llDeliveryService,
      @NonNull RatingBar rbDeliverScore, @NonNull RatingBar rbFoodTasteScore,
      @NonNull RatingBar rbGoodsPackageScore, @NonNull RatingBar rbMerchantsServiceScore,
      @NonNull RecyclerView rvCommentPics, @NonNull FontTextView tvDeliveryService,
      @NonNull FontTextView tvDeliveryServiceLevelText, @NonNull FontTextView tvFoodTaste,
      @NonNull FontTextView tvGoodsPackage, @NonNull FontTextView tvGoodsPackageLevelText,
      @NonNull FontTextView tvMerchantService, @NonNull FontTextView tvServiceLevelText,
      @NonNull FontTextView tvShopName, @NonNull FontTextView tvTasteLevelText) {
    // Assignments map one-to-one to parameters. No view is checked here because bind has already
    // rejected nulls.
    this.rootView = rootView;
    this.cbAnonymousComment = cbAnonymousComment;
    this.etDeliveryCommentContent = etDeliveryCommentContent;
    this.etTotalCommentContent = etTotalCommentContent;
    this.ivShopPicture = ivShopPicture;
    this.llBasic = llBasic;
    this.llDeliveryService = llDeliveryService;
    this.rbDeliverScore = rbDeliverScore;
    this.rbFoodTasteScore = rbFoodTasteScore;
    this.rbGoodsPackageScore = rbGoodsPackageScore;
    this.rbMerchantsServiceScore = rbMerchantsServiceScore;
    this.rvCommentPics = rvCommentPics;
    this.tvDeliveryService = tvDeliveryService;
    this.tvDeliveryServiceLevelText = tvDeliveryServiceLevelText;
    this.tvFoodTaste = tvFoodTaste;
    this.tvGoodsPackage = tvGoodsPackage;
    this.tvGoodsPackageLevelText = tvGoodsPackageLevelText;
    this.tvMerchantService = tvMerchantService;
    this.tvServiceLevelText = tvServiceLevelText;
    this.tvShopName = tvShopName;
    this.tvTasteLevelText = tvTasteLevelText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView object that bind received.
    return rootView;
  }

  @NonNull
  public static TakeoutActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params for the root. The literal false keeps the
    // inflater from attaching it, leaving that to the branch below.
    View root = inflater.inflate(R.layout.takeout_activity_order_comment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise the next call throws
      // NullPointerException before any view is looked up.
      parent.addView(root);
    }
    return TakeoutActivityOrderCommentBinding.bind(root);
  }

  @NonNull
  public static TakeoutActivityOrderCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Checked first, so a layout missing this check box is reported under cb_anonymous_comment
      // even if later ids are missing too.
      id = R.id.cb_anonymous_comment;
      FontCheckBox cbAnonymousComment = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymousComment == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so at a break id always names the view that was
      // just found null.
      id = R.id.et_delivery_comment_content;
      FontEditText etDeliveryCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryCommentContent == null) {
        break missingId;
      }

      id = R.id.et_total_comment_content;
      FontEditText etTotalCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etTotalCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_shop_picture;
      RoundImageView ivShopPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPicture == null) {
        break missingId;
      }

      id = R.id.ll_basic;
      LinearLayout llBasic = ViewBindings.findChildViewById(rootView, id);
      if (llBasic == null) {
        break missingId;
      }

      id = R.id.ll_delivery_service;
      LinearLayout llDeliveryService = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryService == null) {
        break missingId;
      }

      // The four rating bars are resolved one after another. A missing one stops the walk before
      // any of the RecyclerView or text view lookups run.
      id = R.id.rb_deliver_score;
      RatingBar rbDeliverScore = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliverScore == null) {
        break missingId;
      }

      id = R.id.rb_food_taste_score;
      RatingBar rbFoodTasteScore = ViewBindings.findChildViewById(rootView, id);
      if (rbFoodTasteScore == null) {
        break missingId;
      }

      id = R.id.rb_goods_package_score;
      RatingBar rbGoodsPackageScore = ViewBindings.findChildViewById(rootView, id);
      if (rbGoodsPackageScore == null) {
        break missingId;
      }

      id = R.id.rb_merchants_service_score;
      RatingBar rbMerchantsServiceScore = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchantsServiceScore == null) {
        break missingId;
      }

      // Example: if rv_comment_pics is absent but all ten earlier ids resolve, control breaks here
      // with id equal to R.id.rv_comment_pics, and the views found so far are discarded.
      id = R.id.rv_comment_pics;
      RecyclerView rvCommentPics = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentPics == null) {
        break missingId;
      }

      id = R.id.tv_delivery_service;
      FontTextView tvDeliveryService = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryService == null) {
        break missingId;
      }

      id = R.id.tv_delivery_service_level_text;
      FontTextView tvDeliveryServiceLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryServiceLevelText == null) {
        break missingId;
      }

      id = R.id.tv_food_taste;
      FontTextView tvFoodTaste = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTaste == null) {
        break missingId;
      }

      id = R.id.tv_goods_package;
      FontTextView tvGoodsPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPackage == null) {
        break missingId;
      }

      id = R.id.tv_goods_package_level_text;
      FontTextView tvGoodsPackageLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPackageLevelText == null) {
        break missingId;
      }

      id = R.id.tv_merchant_service;
      FontTextView tvMerchantService = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantService == null) {
        break missingId;
      }

      id = R.id.tv_service_level_text;
      FontTextView tvServiceLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLevelText == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty views were found.
      id = R.id.tv_taste_level_text;
      FontTextView tvTasteLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvTasteLevelText == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only here, after every lookup. A root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new TakeoutActivityOrderCommentBinding((NestedScrollView) rootView, cbAnonymousComment,
          etDeliveryCommentContent, etTotalCommentContent, ivShopPicture, llBasic,
          llDeliveryService, rbDeliverScore, rbFoodTasteScore, rbGoodsPackageScore,
          rbMerchantsServiceScore, rvCommentPics, tvDeliveryService, tvDeliveryServiceLevelText,
          tvFoodTaste, tvGoodsPackage, tvGoodsPackageLevelText, tvMerchantService,
          tvServiceLevelText, tvShopName, tvTasteLevelText);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
