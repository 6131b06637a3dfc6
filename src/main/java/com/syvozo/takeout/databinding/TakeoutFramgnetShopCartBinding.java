/*
 * Binds the three text views of the takeout_framgnet_shop_cart layout, whose root is a
 * ConstraintLayout, to final fields. Both inflate overloads end in bind. bind resolves cart_title,
 * collection_title and shop_cart_edit in that order and throws with the name of the first one it
 * does not find.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutFramgnetShopCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cartTitle;

  @NonNull
  public final FontTextView collectionTitle;

  @NonNull
  public final FontTextView shopCartEdit;

  private TakeoutFramgnetShopCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView cartTitle, @NonNull FontTextView collectionTitle,
      @NonNull FontTextView shopCartEdit) {
    this.rootView = rootView;
    this.cartTitle = cartTitle;
    this.collectionTitle = collectionTitle;
    this.shopCartEdit = shopCartEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFramgnetShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFramgnetShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Adding happens just below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_framgnet_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before testing its result, so a break leaves the failing id for the
   * message. If cart_title is found but collection_title is not, the message names
   * collection_title and shop_cart_edit is never looked up.
   */
  @NonNull
  public static TakeoutFramgnetShopCartBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.cart_title;
      FontTextView cartTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartTitle == null) {
        break missingId;
      }

      id = R.id.collection_title;
      FontTextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.shop_cart_edit;
      FontTextView shopCartEdit = ViewBindings.findChildViewById(rootView, id);
      if (shopCartEdit == null) {
        break missingId;
      }

      // Only reached with all three views present; the cast requires a ConstraintLayout root.
      return new TakeoutFramgnetShopCartBinding((ConstraintLayout) rootView, cartTitle,
          collectionTitle, shopCartEdit);
    }
    // Converts the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
