/*
 * Wraps an inflated filter popup layout and exposes its sixteen widgets as typed, non-null public
 * fields, so callers use them without repeated lookups. Fifteen of them are children found by ID,
 * and llContent is the root itself. Both inflate overloads build the view tree and pass it to
 * bind. bind is the only caller of the private constructor and throws as soon as a required child
 * is absent. The root must be a ConstraintLayout, because bind casts it for both the private root
 * field and llContent. Once built, the object holds only these final references.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.NoAutoScrollScrollView;

public final class TakeoutPopupIndexFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final FontTextView btnReset;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Refers to the same object as rootView. bind takes it from the root cast rather than from a
   * child lookup, so it has no ID check of its own.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final FontEditText priceEnd;

  @NonNull
  public final FontEditText priceStart;

  @NonNull
  public final FontCheckBox rbMerchantsPost;

  @NonNull
  public final FontCheckBox rbSystemPost;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final NoAutoScrollScrollView scrollView;

  @NonNull
  public final FontTextView tvDash;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvServiceTitle;

  @NonNull
  public final FontTextView tvShopTitle2;

  @NonNull
  public final FontTextView tvTypeTitle;

  /**
   * Private, so every instance has passed bind's null checks. It only stores the references it is
   * given.
   */
  private TakeoutPopupIndexFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnConfirm, @NonNull FontTextView btnReset, @NonNull LinearLayout llBtn,
      @NonNull ConstraintLayout llContent, @NonNull FontEditText priceEnd,
      @NonNull FontEditText priceStart, @NonNull FontCheckBox rbMerchantsPost,
      @NonNull FontCheckBox rbSystemPost, @NonNull RecyclerView rvDiscount,
      @NonNull RecyclerView rvType, @NonNull NoAutoScrollScrollView scrollView,
      @NonNull FontTextView tvDash, @NonNull FontTextView tvPriceTitle,
      @NonNull FontTextView tvServiceTitle, @NonNull FontTextView tvShopTitle2,
      @NonNull FontTextView tvTypeTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.priceEnd = priceEnd;
    this.priceStart = priceStart;
    this.rbMerchantsPost = rbMerchantsPost;
    this.rbSystemPost = rbSystemPost;
    this.rvDiscount = rvDiscount;
    this.rvType = rvType;
    this.scrollView = scrollView;
    this.tvDash = tvDash;
    this.tvPriceTitle = tvPriceTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvShopTitle2 = tvShopTitle2;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Returns the top-level view that callers attach to a window or parent. It is the same object as
   * llContent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into layout params
   * and does not attach the view. The caller adds it somewhere later.
   */
  @NonNull
  public static TakeoutPopupIndexFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupIndexFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params that
    // match that parent. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.takeout_popup_index_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupIndexFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still holding that
    // lookup's ID. Reaching the return at the end of the block means all fifteen children were
    // found.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that failed. For
      // example, if price_start is missing, id equals R.id.price_start, and rb_merchants_post and
      // every later ID are never searched.
      id = R.id.btn_confirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      FontTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // llContent is not looked up by ID, because it is the root itself and the child lookup
      // searches only beneath the root. The cast throws ClassCastException if the root is some
      // other type.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.price_end;
      FontEditText priceEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceEnd == null) {
        break missingId;
      }

      id = R.id.price_start;
      FontEditText priceStart = ViewBindings.findChildViewById(rootView, id);
      if (priceStart == null) {
        break missingId;
      }

      id = R.id.rb_merchants_post;
      FontCheckBox rbMerchantsPost = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchantsPost == null) {
        break missingId;
      }

      id = R.id.rb_system_post;
      FontCheckBox rbSystemPost = ViewBindings.findChildViewById(rootView, id);
      if (rbSystemPost == null) {
        break missingId;
      }

      id = R.id.rv_discount;
      RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NoAutoScrollScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_dash;
      FontTextView tvDash = ViewBindings.findChildViewById(rootView, id);
      if (tvDash == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      FontTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_title_2;
      FontTextView tvShopTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      FontTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root is cast again here for the private field, so rootView and llContent end up as one
      // object.
      return new TakeoutPopupIndexFilterBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          llBtn, llContent, priceEnd, priceStart, rbMerchantsPost, rbSystemPost, rvDiscount, rvType,
          scrollView, tvDash, tvPriceTitle, tvServiceTitle, tvShopTitle2, tvTypeTitle);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its package:type/name
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is ever returned. A mismatch between the layout's IDs and the fields
    // stops here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
