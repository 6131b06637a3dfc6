/*
 * Holds typed references to the two text entries, tvCart and tvShare, of the goods share popup
 * menu, which sit under a LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up both texts by id and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

/**
 * 分享商品详情弹出菜单
 */
public final class TakeoutPopupShareMerchantGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCart;

  @NonNull
  public final FontTextView tvShare;

  private TakeoutPopupShareMerchantGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvCart, @NonNull FontTextView tvShare) {
    this.rootView = rootView;
    this.tvCart = tvCart;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupShareMerchantGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added with addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static TakeoutPopupShareMerchantGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_popup_share_merchant_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_cart is checked before tv_share, so if both are missing the message names tv_cart. The root
   * is cast to LinearLayout only after both are found.
   */
  @NonNull
  public static TakeoutPopupShareMerchantGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_cart;
      FontTextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_share;
      FontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new TakeoutPopupShareMerchantGoodsBinding((LinearLayout) rootView, tvCart, tvShare);
    }
    // id holds whichever of the two ids failed, because each is assigned just before its own
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
