/*
 * Binds the merchant menu layout, whose root is a MaxScrollNestedScrollView, to typed fields.
 * inflate creates the tree and hands it to bind. bind finds each required child by id in order and
 * throws at the first missing one; otherwise it builds the binding. The view under float_title is
 * not stored directly but wrapped in a nested TakeoutItemMerchantGoodsTitleBinding, and scrollRoot
 * is the root itself.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentMerchantMenuBinding implements ViewBinding {
  @NonNull
  private final MaxScrollNestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final TakeoutItemMerchantGoodsTitleBinding floatTitle;

  @NonNull
  public final Banner ivBanner;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final MaxScrollNestedScrollView scrollRoot;

  private TakeoutFragmentMerchantMenuBinding(@NonNull MaxScrollNestedScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRecommend,
      @NonNull TakeoutItemMerchantGoodsTitleBinding floatTitle, @NonNull Banner ivBanner,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvIndex,
      @NonNull MaxScrollNestedScrollView scrollRoot) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clRecommend = clRecommend;
    this.floatTitle = floatTitle;
    this.ivBanner = ivBanner;
    this.rvGoods = rvGoods;
    this.rvIndex = rvIndex;
    this.scrollRoot = scrollRoot;
  }

  @Override
  @NonNull
  public MaxScrollNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentMerchantMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentMerchantMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_fragment_merchant_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentMerchantMenuBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With six child lookups, id after a break holds whichever of them came first in this order
    // and returned null.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.float_title;
      // Looked up as a plain View because it is handed on to the nested binding's bind rather than
      // stored itself.
      View floatTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      TakeoutItemMerchantGoodsTitleBinding binding_floatTitle = TakeoutItemMerchantGoodsTitleBinding.bind(floatTitle);

      id = R.id.iv_banner;
      // The Banner type is applied through inference, so a view of another class under iv_banner
      // throws a ClassCastException instead of breaking out.
      Banner ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a missing child is reported before a wrong root
      // type is.
      MaxScrollNestedScrollView scrollRoot = (MaxScrollNestedScrollView) rootView;

      return new TakeoutFragmentMerchantMenuBinding((MaxScrollNestedScrollView) rootView,
          clContainer, clRecommend, binding_floatTitle, ivBanner, rvGoods, rvIndex, scrollRoot);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
