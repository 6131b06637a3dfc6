/*
 * Binds a merchandise item layout with a ConstraintLayout root to typed references for its cover
 * image and three text views. Both inflate overloads funnel into bind. Callers can also pass an
 * already inflated root straight to bind. bind checks each required child in a fixed order. It
 * either returns a binding holding all of them or throws, naming the first child it could not
 * find.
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
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.app_main.R;

public final class MainItemScorePageMerchandiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind assigns the root to both. The
   * cast in bind throws ClassCastException if the root is any other view type.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUnit;

  private MainItemScorePageMerchandiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView ivCover,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvTitle, @NonNull FontTextView tvUnit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemScorePageMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach forced to false, so the parent's layout params can
   * size the new view without adding it. Attaching is then done by hand. When attachToParent is
   * true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static MainItemScorePageMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_score_page_merchandise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemScorePageMerchandiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clContainer;
      clContainer = (ConstraintLayout) rootView;
      // id is written before every lookup, so a break out of the labeled block leaves it holding
      // the first missing view's id. For example, if tv_price is absent, id equals R.id.tv_price
      // and the later checks never run.
      id = R.id.iv_cover;
      RatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      return new MainItemScorePageMerchandiseBinding((ConstraintLayout) rootView, clContainer,
          ivCover, tvPrice, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
