/*
 * Inflates or wraps the area-picking popup and exposes its header, a linear row, city and area
 * texts, a submit text and two wheel pickers as public final fields. inflate builds the tree and
 * passes it to bind, which finds seven children by id in a fixed order and throws on the first one
 * missing. The root is cast and stored both as rootView and as clContainer, so the two fields are
 * the same object.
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
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoPopupPickAreaBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same view as clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout llRoomType;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvCity;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final WheelView wheelArea;

  @NonNull
  public final WheelView wheelCity;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private InfoPopupPickAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clHeader,
      @NonNull LinearLayout llRoomType, @NonNull FontTextView tvArea, @NonNull FontTextView tvCity,
      @NonNull FontTextView tvSubmit, @NonNull WheelView wheelArea, @NonNull WheelView wheelCity) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clHeader = clHeader;
    this.llRoomType = llRoomType;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvSubmit = tvSubmit;
    this.wheelArea = wheelArea;
    this.wheelCity = wheelCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupPickAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the inflater itself never attaches, so
   * bind always receives this layout's root.
   */
  @NonNull
  public static InfoPopupPickAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_popup_pick_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupPickAreaBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout, before any child is looked
    // up.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Searches below the root; the order matters because the exception names only the first
      // missing id, e.g. cl_header before wheel_city.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, R.id.cl_header);
      if (clHeader == null) {
        id = R.id.cl_header;
        break missingId;
      }

      LinearLayout llRoomType = ViewBindings.findChildViewById(rootView, R.id.ll_room_type);
      if (llRoomType == null) {
        id = R.id.ll_room_type;
        break missingId;
      }

      FontTextView tvArea = ViewBindings.findChildViewById(rootView, R.id.tv_area);
      if (tvArea == null) {
        id = R.id.tv_area;
        break missingId;
      }

      FontTextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tv_city);
      if (tvCity == null) {
        id = R.id.tv_city;
        break missingId;
      }

      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        id = R.id.tv_submit;
        break missingId;
      }

      WheelView wheelArea = ViewBindings.findChildViewById(rootView, R.id.wheel_area);
      if (wheelArea == null) {
        id = R.id.wheel_area;
        break missingId;
      }

      WheelView wheelCity = ViewBindings.findChildViewById(rootView, R.id.wheel_city);
      if (wheelCity == null) {
        id = R.id.wheel_city;
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new InfoPopupPickAreaBinding((ConstraintLayout) rootView, clContainer, clHeader,
          llRoomType, tvArea, tvCity, tvSubmit, wheelArea, wheelCity);
    }
    // Only a break reaches here, so id is set; the resource name goes into the
    // NullPointerException message and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
