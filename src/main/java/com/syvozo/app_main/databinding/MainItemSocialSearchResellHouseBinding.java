/*
 * Binds the layout main_item_social_search_resell_house, rooted in a LinearLayout, to typed fields
 * for five required children: a RoundImageView, a LabelsView and three FontTextViews. Either
 * inflate overload creates the tree and calls bind; bind can also wrap a tree inflated elsewhere.
 * bind checks each child in a fixed order and calls the private constructor only when all are
 * found, so no field of an instance is ever null.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.app_main.R;

/**
 * A view binding class for the layout {@code main_item_social_search_resell_house.xml}.
 * This class provides direct access to views in the layout and supports both
 * inflation and binding to existing views.
 */
public final class MainItemSocialSearchResellHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LabelsView lvTags;

  @NonNull
  public final FontTextView tvAreaInfo;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, leaving bind as the only path to an instance and keeping the non-null guarantee of
   * every field.
   */
  private MainItemSocialSearchResellHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull LabelsView lvTags,
      @NonNull FontTextView tvAreaInfo, @NonNull FontTextView tvPriceTitle,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lvTags = lvTags;
    this.tvAreaInfo = tvAreaInfo;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root that bind was given, cast there before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSocialSearchResellHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved and the returned view is
    // detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSocialSearchResellHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater because it would otherwise return the parent, and bind
    // has to receive the new root itself.
    View root = inflater.inflate(R.layout.main_item_social_search_resell_house, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSocialSearchResellHouseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was not found
    // below rootView.
    missingId: {
      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lv_tags;
      LabelsView lvTags = ViewBindings.findChildViewById(rootView, id);
      if (lvTags == null) {
        break missingId;
      }

      id = R.id.tv_area_info;
      FontTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MainItemSocialSearchResellHouseBinding((LinearLayout) rootView, ivImage, lvTags,
          tvAreaInfo, tvPriceTitle, tvTitle);
    }
    // For example, if the first three lookups succeed and tv_price_title is absent, id equals
    // R.id.tv_price_title and getResourceName yields its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
