/*
 * Binds the paged merchant menu layout to typed fields. It has the same members, lookup order and
 * failure handling as TakeoutFragmentMerchantMenuBinding, except that the goods list is a
 * RefreshRecyclerView. inflate builds the tree from takeout_fragment_merchant_menu_paged and
 * passes it to bind. bind either returns a binding with every field set or throws naming the first
 * missing id. scrollRoot and getRoot return the same root object.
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
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentMerchantMenuPagedBinding implements ViewBinding {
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
  public final RefreshRecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final MaxScrollNestedScrollView scrollRoot;

  private TakeoutFragmentMerchantMenuPagedBinding(@NonNull MaxScrollNestedScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRecommend,
      @NonNull TakeoutItemMerchantGoodsTitleBinding floatTitle, @NonNull Banner ivBanner,
      @NonNull RefreshRecyclerView rvGoods, @NonNull RecyclerView rvIndex,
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
  public static TakeoutFragmentMerchantMenuPagedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentMerchantMenuPagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout params here. The attach step below needs parent
    // to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_fragment_merchant_menu_paged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentMerchantMenuPagedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break reports the exact view that was missing, and only the
    // first missing one in this order.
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
      View floatTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatTitle == null) {
        break missingId;
      }
      // Reached only when float_title was found, so the nested bind always gets a real view.
      TakeoutItemMerchantGoodsTitleBinding binding_floatTitle = TakeoutItemMerchantGoodsTitleBinding.bind(floatTitle);

      id = R.id.iv_banner;
      Banner ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      // Because the variable's type drives the generic lookup, a plain RecyclerView under rv_goods
      // fails here with a ClassCastException rather than being accepted.
      RefreshRecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      // The root is cast rather than searched. This fails with a ClassCastException if the
      // layout's root is not a MaxScrollNestedScrollView.
      MaxScrollNestedScrollView scrollRoot = (MaxScrollNestedScrollView) rootView;

      return new TakeoutFragmentMerchantMenuPagedBinding((MaxScrollNestedScrollView) rootView,
          clContainer, clRecommend, binding_floatTitle, ivBanner, rvGoods, rvIndex, scrollRoot);
    }
    // Converts the failed integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
