/*
 * Binds a list-item layout with a check image, cover image, rating bar, rating text, title,
 * content and distance text, all held in public final fields. Both inflate overloads end in bind,
 * which looks up every child by id in a fixed order and only builds the instance once all eight
 * are found. The root is kept separately and returned by getRoot. A missing child aborts bind with
 * an exception naming the first absent id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

/**
 * Instances are created only by bind, so every public field is non-null for the life of the
 * binding.
 */
public final class TakeoutItemShopCartCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbCheck;

  /**
   * Found as a child by id, so unlike the root it is a descendant view and not the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatRatingBar itemRating;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FontTextView ratingText;

  @NonNull
  public final FontTextView textContent;

  @NonNull
  public final FontTextView textTitle;

  @NonNull
  public final FontTextView tvDistance;

  private TakeoutItemShopCartCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbCheck, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatRatingBar itemRating, @NonNull RoundImageView ivCover,
      @NonNull FontTextView ratingText, @NonNull FontTextView textContent,
      @NonNull FontTextView textTitle, @NonNull FontTextView tvDistance) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.clContainer = clContainer;
    this.itemRating = itemRating;
    this.ivCover = ivCover;
    this.ratingText = ratingText;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemShopCartCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemShopCartCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only measures against parent; adding happens
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_item_shop_cart_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemShopCartCollectionBinding bind(@NonNull View rootView) {
    // The labelled block works as an early exit: each lookup stores its id here before searching.
    // A failed lookup breaks out with id still naming that view, and the code after the block
    // turns it into an error message.
    int id;
    missingId: {
      id = R.id.cb_check;
      // The generic return is cast at this assignment, so a view with this id but another class
      // fails with ClassCastException rather than a null.
      AppCompatImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: if cb_check exists but
      // cl_container and item_rating do not, only cl_container is named.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.item_rating;
      AppCompatRatingBar itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rating_text;
      FontTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.text_content;
      FontTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      FontTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      FontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new TakeoutItemShopCartCollectionBinding((ConstraintLayout) rootView, cbCheck,
          clContainer, itemRating, ivCover, ratingText, textContent, textTitle, tvDistance);
    }
    // getResourceName yields the full "package:type/entry" form, so the message identifies which
    // layout file lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
