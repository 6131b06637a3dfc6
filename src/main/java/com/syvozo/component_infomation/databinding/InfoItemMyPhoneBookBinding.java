/*
 * Inflates R.layout.info_item_my_phone_book, or binds a view already built from it, and exposes
 * six children plus the ConstraintLayout root as fields. The inflate overloads delegate to bind,
 * which finds each id in a fixed order. It constructs the binding only when all six exist, and
 * otherwise throws with the name of the first one missing.
 */
package com.syvozo.component_infomation.databinding;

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
import com.syvozo.component_infomation.R;

public final class InfoItemMyPhoneBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCall;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPhone;

  private InfoItemMyPhoneBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull ConstraintLayout clContainer,
      @NonNull RoundImageView ivCover, @NonNull FontTextView tvAddress, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPhone) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemMyPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this form never attaches the view and never derives
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemMyPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which is what bind
    // and getRoot expect; here the parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.info_item_my_phone_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemMyPhoneBookBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // btn_call is checked first, so a layout lacking both btn_call and tv_phone reports btn_call.
    missingId: {
      id = R.id.btn_call;
      // The button is typed FontTextView, so the XML element under btn_call must be that class or
      // a subclass.
      FontTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; all six children are
      // non-null by this point.
      return new InfoItemMyPhoneBookBinding((ConstraintLayout) rootView, btnCall, clContainer,
          ivCover, tvAddress, tvName, tvPhone);
    }
    // getResourceName gives the package:type/entry form, such as <package>:id/tv_name, for the id
    // that stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
