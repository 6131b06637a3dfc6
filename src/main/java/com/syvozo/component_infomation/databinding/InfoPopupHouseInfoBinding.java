/*
 * Gathers a house-info popup's views into one object with public final fields: a header, a
 * LinearLayout, two indicator views, two FontRadioButtons, three FontTextViews and four
 * WheelViews. bind takes the root as the container, then looks up the thirteen children one after
 * another. The first absent id ends the search with an exception naming it, so a returned binding
 * has every field set. The two inflate overloads only create the view tree and pass its root to
 * bind.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoPopupHouseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id; the same holds for
   * indicatorRoomType.
   */
  @NonNull
  public final View indicatorOrientation;

  @NonNull
  public final View indicatorRoomType;

  @NonNull
  public final LinearLayout llRoomType;

  @NonNull
  public final FontTextView tvHouseOrientation;

  /**
   * The lookup result is cast to FontRadioButton at assignment, so the view under this id must be
   * that class or a subclass, else binding throws ClassCastException; tvHouseRoomTitle follows the
   * same rule.
   */
  @NonNull
  public final FontRadioButton tvHouseOrientationTitle;

  @NonNull
  public final FontTextView tvHouseRoom;

  @NonNull
  public final FontRadioButton tvHouseRoomTitle;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final WheelView wheelHall;

  @NonNull
  public final WheelView wheelOrientation;

  @NonNull
  public final WheelView wheelRoom;

  @NonNull
  public final WheelView wheelToilet;

  private InfoPopupHouseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clHeader,
      @NonNull View indicatorOrientation, @NonNull View indicatorRoomType,
      @NonNull LinearLayout llRoomType, @NonNull FontTextView tvHouseOrientation,
      @NonNull FontRadioButton tvHouseOrientationTitle, @NonNull FontTextView tvHouseRoom,
      @NonNull FontRadioButton tvHouseRoomTitle, @NonNull FontTextView tvSubmit,
      @NonNull WheelView wheelHall, @NonNull WheelView wheelOrientation,
      @NonNull WheelView wheelRoom, @NonNull WheelView wheelToilet) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clHeader = clHeader;
    this.indicatorOrientation = indicatorOrientation;
    this.indicatorRoomType = indicatorRoomType;
    this.llRoomType = llRoomType;
    this.tvHouseOrientation = tvHouseOrientation;
    this.tvHouseOrientationTitle = tvHouseOrientationTitle;
    this.tvHouseRoom = tvHouseRoom;
    this.tvHouseRoomTitle = tvHouseRoomTitle;
    this.tvSubmit = tvSubmit;
    this.wheelHall = wheelHall;
    this.wheelOrientation = wheelOrientation;
    this.wheelRoom = wheelRoom;
    this.wheelToilet = wheelToilet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopupHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the root of info_popup_house_info itself, which is
    // what bind needs; attaching is handled separately below.
    View root = inflater.inflate(R.layout.info_popup_house_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupHouseInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException first, and
      // clContainer ends up the same object getRoot() returns.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.indicator_orientation;
      View indicatorOrientation = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOrientation == null) {
        break missingId;
      }

      id = R.id.indicator_room_type;
      View indicatorRoomType = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRoomType == null) {
        break missingId;
      }

      id = R.id.ll_room_type;
      LinearLayout llRoomType = ViewBindings.findChildViewById(rootView, id);
      if (llRoomType == null) {
        break missingId;
      }

      id = R.id.tv_house_orientation;
      FontTextView tvHouseOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseOrientation == null) {
        break missingId;
      }

      id = R.id.tv_house_orientation_title;
      FontRadioButton tvHouseOrientationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseOrientationTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_room;
      FontTextView tvHouseRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseRoom == null) {
        break missingId;
      }

      id = R.id.tv_house_room_title;
      FontRadioButton tvHouseRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wheel_hall;
      WheelView wheelHall = ViewBindings.findChildViewById(rootView, id);
      if (wheelHall == null) {
        break missingId;
      }

      id = R.id.wheel_orientation;
      WheelView wheelOrientation = ViewBindings.findChildViewById(rootView, id);
      if (wheelOrientation == null) {
        break missingId;
      }

      id = R.id.wheel_room;
      WheelView wheelRoom = ViewBindings.findChildViewById(rootView, id);
      if (wheelRoom == null) {
        break missingId;
      }

      // The thirteenth and last lookup; passing it means every child was found.
      id = R.id.wheel_toilet;
      WheelView wheelToilet = ViewBindings.findChildViewById(rootView, id);
      if (wheelToilet == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the four WheelViews, would still compile but bind the wrong views.
      return new InfoPopupHouseInfoBinding((ConstraintLayout) rootView, clContainer, clHeader,
          indicatorOrientation, indicatorRoomType, llRoomType, tvHouseOrientation,
          tvHouseOrientationTitle, tvHouseRoom, tvHouseRoomTitle, tvSubmit, wheelHall,
          wheelOrientation, wheelRoom, wheelToilet);
    }
    // Example: with every view up to tv_submit found and wheel_hall missing, id holds
    // R.id.wheel_hall, the three later wheels are never searched, and the message ends with
    // package:id/wheel_hall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
