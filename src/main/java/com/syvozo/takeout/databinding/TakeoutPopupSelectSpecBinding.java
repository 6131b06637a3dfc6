/*
 * Holds typed references to the views of the product spec selection popup and builds them in one
 * of two ways. inflate creates the layout's view tree and hands its root to bind, while bind takes
 * an existing tree, looks up each required child by id and passes them all to the private
 * constructor. Every field is final and assigned only there, so a binding stays tied to the tree
 * it was built from. bind throws a NullPointerException naming the first required id it cannot
 * find, so a renamed or removed id in the layout fails at bind time rather than when the field is
 * later used.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.cart.CountView;

/**
 * 商品规格选择
 */
public final class TakeoutPopupSelectSpecBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that bind also stores in
   * clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnAddCart;

  /**
   * Not looked up by id: bind assigns the root view itself here, so clContainer and getRoot()
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CountView countView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RatioImageView ivGoodsPicture;

  @NonNull
  public final RecyclerView rvSpecs;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOrigin;

  @NonNull
  public final FontTextView tvSpecTitle;

  @NonNull
  public final FontTextView tvSpecValue;

  @NonNull
  public final FontTextView tvUnit;

  private TakeoutPopupSelectSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnAddCart, @NonNull ConstraintLayout clContainer,
      @NonNull CountView countView, @NonNull AppCompatImageView ivClose,
      @NonNull RatioImageView ivGoodsPicture, @NonNull RecyclerView rvSpecs,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvGoodsName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceOrigin,
      @NonNull FontTextView tvSpecTitle, @NonNull FontTextView tvSpecValue,
      @NonNull FontTextView tvUnit) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.clContainer = clContainer;
    this.countView = countView;
    this.ivClose = ivClose;
    this.ivGoodsPicture = ivGoodsPicture;
    this.rvSpecs = rvSpecs;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvSpecTitle = tvSpecTitle;
    this.tvSpecValue = tvSpecValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not turned into layout params; a caller
   * that adds the root to a container later must supply them.
   */
  @NonNull
  public static TakeoutPopupSelectSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The parent is passed only so the root's XML layout
   * attributes become layout params suited to it, and attaching is done afterwards with addView.
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static TakeoutPopupSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_popup_select_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, storing its id in id just before the lookup.
   * The first null result breaks out of the labeled block, and the code after it turns the last
   * stored id into a resource name for the exception. For example, if btn_add_cart and count_view
   * are present but iv_close is missing, id holds R.id.iv_close at the break, so the message names
   * iv_close and later ids are never checked.
   */
  @NonNull
  public static TakeoutPopupSelectSpecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_add_cart;
      FontTextView btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      // The root is cast here, after btn_add_cart is found, so a root that is not a
      // ConstraintLayout raises ClassCastException only once that first child exists.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.count_view;
      CountView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      RatioImageView ivGoodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.rv_specs;
      RecyclerView rvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      FontTextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_spec_title;
      FontTextView tvSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTitle == null) {
        break missingId;
      }

      id = R.id.tv_spec_value;
      FontTextView tvSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned non-null; the root is cast again for
      // the rootView field.
      return new TakeoutPopupSelectSpecBinding((ConstraintLayout) rootView, btnAddCart,
          clContainer, countView, ivClose, ivGoodsPicture, rvSpecs, tvCount, tvGoodsName, tvPrice,
          tvPriceOrigin, tvSpecTitle, tvSpecValue, tvUnit);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view rather than the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
