/*
 * Binds the delivery-section layout, a ConstraintLayout root holding one RecyclerView. inflate
 * inflates the layout and passes its root to bind, which casts the root, looks up rv_delivery_info
 * and builds the binding; a missing list raises a NullPointerException naming its id.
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

import com.syvozo.takeout.R;

public final class TakeoutLayoutOrderDetailDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvDeliveryInfo;

  private TakeoutLayoutOrderDetailDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView rvDeliveryInfo) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rvDeliveryInfo = rvDeliveryInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is done afterwards with addView, so bind
    // always gets the layout root and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_layout_order_detail_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutOrderDetailDeliveryBinding bind(@NonNull View rootView) {
    // The container is the root itself, so clContainer and getRoot() return the same object; a
    // root of another type fails this cast before the lookup runs.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id = R.id.rv_delivery_info;
    RecyclerView rvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
    if (rvDeliveryInfo == null) {
      // With only one required child there is no labeled block; the id is turned into its resource
      // name inline.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new TakeoutLayoutOrderDetailDeliveryBinding((ConstraintLayout) rootView, clContainer,
        rvDeliveryInfo);
  }
}
