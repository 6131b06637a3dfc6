/*
 * Binds one row of the footprint list: a check icon, a rounded goods picture, a star rating bar,
 * and name, region and score texts under a LinearLayout root. inflate creates the row tree, and
 * bind locates the six children by id, constructing the binding only when every one is found. A
 * missing child ends bind with a NullPointerException carrying that child's resource name, so the
 * row layout must keep all six ids.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

/**
 * Every field is final and assigned only by the private constructor, so the references stay tied
 * to the tree that bind received.
 */
public final class TakeoutRvItemMyFootprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final RoundImageView ivGoodsPicture;

  @NonNull
  public final AppCompatRatingBar ratingStar;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvRegion;

  @NonNull
  public final FontTextView tvScore;

  private TakeoutRvItemMyFootprintBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull RoundImageView ivGoodsPicture,
      @NonNull AppCompatRatingBar ratingStar, @NonNull FontTextView tvGoodsName,
      @NonNull FontTextView tvRegion, @NonNull FontTextView tvScore) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivGoodsPicture = ivGoodsPicture;
    this.ratingStar = ratingStar;
    this.tvGoodsName = tvGoodsName;
    this.tvRegion = tvRegion;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutRvItemMyFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the root get layout params from its XML
   * attributes without being added. When attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static TakeoutRvItemMyFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_rv_item_my_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order iv_check, iv_goods_picture, rating_star, tv_goods_name, tv_region,
   * tv_score, and id is set before each, so the thrown message names the first absent child. For
   * example, if only tv_region is missing, the first four lookups pass and the message names
   * tv_region.
   */
  @NonNull
  public static TakeoutRvItemMyFootprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      RoundImageView ivGoodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.rating_star;
      AppCompatRatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_region;
      FontTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a LinearLayout
      // raises ClassCastException only in a layout that has every child.
      return new TakeoutRvItemMyFootprintBinding((LinearLayout) rootView, ivCheck, ivGoodsPicture,
          ratingStar, tvGoodsName, tvRegion, tvScore);
    }
    // id still holds the id of the lookup that returned null, because the break happens right
    // after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
