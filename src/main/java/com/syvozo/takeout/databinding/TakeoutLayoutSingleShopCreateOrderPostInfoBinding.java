/*
 * Holds the views of one order-creation layout: a root ConstraintLayout, two image views and five
 * FontTextViews. Either inflate overload inflates the layout and passes the root to bind, or a
 * caller binds a view it inflated itself. bind uses the root directly as clPostInfo, then finds
 * the seven children by id in declaration order. It throws a NullPointerException naming the first
 * one that is absent. Every field is final and set once in the private constructor.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutLayoutSingleShopCreateOrderPostInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPostInfo;

  @NonNull
  public final FontTextView heightArch;

  @NonNull
  public final AppCompatImageView ivSelectAddress;

  @NonNull
  public final AppCompatImageView ivSelectTime;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvArriveTime;

  @NonNull
  public final FontTextView tvArriveTimeTitle;

  @NonNull
  public final FontTextView tvContact;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null.
   */
  private TakeoutLayoutSingleShopCreateOrderPostInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPostInfo, @NonNull FontTextView heightArch,
      @NonNull AppCompatImageView ivSelectAddress, @NonNull AppCompatImageView ivSelectTime,
      @NonNull FontTextView tvAddress, @NonNull FontTextView tvArriveTime,
      @NonNull FontTextView tvArriveTimeTitle, @NonNull FontTextView tvContact) {
    this.rootView = rootView;
    this.clPostInfo = clPostInfo;
    this.heightArch = heightArch;
    this.ivSelectAddress = ivSelectAddress;
    this.ivSelectTime = ivSelectTime;
    this.tvAddress = tvAddress;
    this.tvArriveTime = tvArriveTime;
    this.tvArriveTimeTitle = tvArriveTimeTitle;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutSingleShopCreateOrderPostInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutSingleShopCreateOrderPostInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; passing false keeps the returned view the layout root,
    // and attachment is done separately below.
    View root = inflater.inflate(R.layout.takeout_layout_single_shop_create_order_post_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutSingleShopCreateOrderPostInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child check.
      ConstraintLayout clPostInfo = (ConstraintLayout) rootView;

      // Lookups run in this order and each sets id first. If tv_arrive_time is absent, the four
      // before it pass and the break leaves id at R.id.tv_arrive_time.
      id = R.id.height_arch;
      FontTextView heightArch = ViewBindings.findChildViewById(rootView, id);
      if (heightArch == null) {
        break missingId;
      }

      id = R.id.iv_select_address;
      AppCompatImageView ivSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.iv_select_time;
      AppCompatImageView ivSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      FontTextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time_title;
      FontTextView tvArriveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      FontTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root is passed as both rootView
      // and clPostInfo.
      return new TakeoutLayoutSingleShopCreateOrderPostInfoBinding((ConstraintLayout) rootView,
          clPostInfo, heightArch, ivSelectAddress, ivSelectTime, tvAddress, tvArriveTime,
          tvArriveTimeTitle, tvContact);
    }
    // Converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
