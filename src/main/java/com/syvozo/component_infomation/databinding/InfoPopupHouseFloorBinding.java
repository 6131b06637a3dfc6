/*
 * Collects the views of a house-floor popup into one object with public final fields: a header,
 * two WheelViews, two indicator views, five FontTextViews and the root container. Both inflate
 * overloads lead to bind. bind treats the root itself as the container and looks up the ten
 * required children in declaration order. The first one missing aborts binding with an exception
 * naming its id, and later ones are not searched.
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

import com.contrarywind.view.WheelView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoPopupHouseFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as plain View, so any view class under indicator_floor satisfies the lookup; the same
   * holds for indicatorFloorTotal.
   */
  @NonNull
  public final View indicatorFloor;

  @NonNull
  public final View indicatorFloorTotal;

  @NonNull
  public final FontTextView tvHouseFloor;

  @NonNull
  public final FontTextView tvHouseFloorTitle;

  @NonNull
  public final FontTextView tvHouseFloorTitleTotal;

  @NonNull
  public final FontTextView tvHouseFloorTotal;

  @NonNull
  public final FontTextView tvSubmit;

  /**
   * Like every field here it is non-null, since bind throws rather than leave a view unset.
   */
  @NonNull
  public final WheelView wheelFloor;

  @NonNull
  public final WheelView wheelFloorMax;

  private InfoPopupHouseFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clHeader,
      @NonNull View indicatorFloor, @NonNull View indicatorFloorTotal,
      @NonNull FontTextView tvHouseFloor, @NonNull FontTextView tvHouseFloorTitle,
      @NonNull FontTextView tvHouseFloorTitleTotal, @NonNull FontTextView tvHouseFloorTotal,
      @NonNull FontTextView tvSubmit, @NonNull WheelView wheelFloor,
      @NonNull WheelView wheelFloorMax) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clHeader = clHeader;
    this.indicatorFloor = indicatorFloor;
    this.indicatorFloorTotal = indicatorFloorTotal;
    this.tvHouseFloor = tvHouseFloor;
    this.tvHouseFloorTitle = tvHouseFloorTitle;
    this.tvHouseFloorTitleTotal = tvHouseFloorTitleTotal;
    this.tvHouseFloorTotal = tvHouseFloorTotal;
    this.tvSubmit = tvSubmit;
    this.wheelFloor = wheelFloor;
    this.wheelFloorMax = wheelFloorMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupHouseFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no container to apply to, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopupHouseFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate hands back the layout root; the optional attach
    // below keeps the returned binding built on that root.
    View root = inflater.inflate(R.layout.info_popup_house_floor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupHouseFloorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id message; clContainer and getRoot() are one
      // object.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.indicator_floor;
      View indicatorFloor = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFloor == null) {
        break missingId;
      }

      id = R.id.indicator_floor_total;
      View indicatorFloorTotal = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFloorTotal == null) {
        break missingId;
      }

      id = R.id.tv_house_floor;
      FontTextView tvHouseFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseFloor == null) {
        break missingId;
      }

      id = R.id.tv_house_floor_title;
      FontTextView tvHouseFloorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseFloorTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_floor_title_total;
      FontTextView tvHouseFloorTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseFloorTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_house_floor_total;
      FontTextView tvHouseFloorTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseFloorTotal == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wheel_floor;
      WheelView wheelFloor = ViewBindings.findChildViewById(rootView, id);
      if (wheelFloor == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all ten children were found.
      id = R.id.wheel_floor_max;
      WheelView wheelFloorMax = ViewBindings.findChildViewById(rootView, id);
      if (wheelFloorMax == null) {
        break missingId;
      }

      return new InfoPopupHouseFloorBinding((ConstraintLayout) rootView, clContainer, clHeader,
          indicatorFloor, indicatorFloorTotal, tvHouseFloor, tvHouseFloorTitle,
          tvHouseFloorTitleTotal, tvHouseFloorTotal, tvSubmit, wheelFloor, wheelFloorMax);
    }
    // Example: if every view through tv_submit is found but wheel_floor is not, id holds
    // R.id.wheel_floor and wheel_floor_max is never checked; the message then names the id as
    // package:id/wheel_floor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
