/*
 * Binds the layout main_item_social_search_transfer_business, rooted in a ConstraintLayout, to
 * typed fields for five required children: a RoundImageView and four FontTextViews. Each inflate
 * overload inflates the tree and passes it to bind, which can also wrap a tree inflated elsewhere.
 * bind resolves the children in a fixed order and builds the instance only when every one is
 * found, so a missing ID surfaces as an exception during binding.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.app_main.R;

/**
 * A view binding class for the layout {@code main_item_social_search_transfer_business.xml}.
 * This class provides direct access to views in the layout and supports both
 * inflation and binding to existing views.
 */
public final class MainItemSocialSearchTransferBusinessBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot for callers that attach or display it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUnit;

  /**
   * Private, so bind is the only caller, and it passes only views already checked for null.
   */
  private MainItemSocialSearchTransferBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvUnit) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout parameters are not resolved and the returned view is
   * detached.
   */
  @NonNull
  public static MainItemSocialSearchTransferBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSocialSearchTransferBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; false keeps the inflater returning the new
    // root instead of the parent.
    View root = inflater.inflate(R.layout.main_item_social_search_transfer_business, parent, false);
    // Attaching happens here, so a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSocialSearchTransferBusinessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // A break skips the constructor call with id still holding the failing ID; findChildViewById
    // searches below rootView, and a view of the wrong type fails the assignment with
    // ClassCastException.
    missingId: {
      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MainItemSocialSearchTransferBusinessBinding((ConstraintLayout) rootView, ivImage,
          tvDescription, tvPrice, tvTitle, tvUnit);
    }
    // For example, if iv_image and tv_description are found but tv_price is not, id equals
    // R.id.tv_price, and getResourceName gives its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
