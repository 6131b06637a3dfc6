/*
 * Binds the takeout_item_merchant_discount layout, a LinearLayout root holding two FontTextViews
 * for a tag and a value. Both inflate overloads pass the root to bind, which looks up the tag and
 * then the value and returns an immutable holder, or throws naming the first view it could not
 * find.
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

public final class TakeoutItemMerchantDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvTag;

  @NonNull
  public final FontTextView tvValue;

  /**
   * Private, so every instance comes from bind with both text views already checked for null.
   */
  private TakeoutItemMerchantDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvTag, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; attaching is done
    // below.
    View root = inflater.inflate(R.layout.takeout_item_merchant_discount, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_tag is looked up first, so a layout lacking both views reports tv_tag.
    missingId: {
      id = R.id.tv_tag;
      FontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TakeoutItemMerchantDiscountBinding((LinearLayout) rootView, tvTag, tvValue);
    }
    // id still holds the lookup that failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
