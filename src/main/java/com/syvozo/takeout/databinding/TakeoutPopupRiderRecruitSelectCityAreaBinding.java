/*
 * Wraps the takeout_popup_rider_recruit_select_city_area layout, exposing its ConstraintLayout
 * root plus six children: a FrameLayout, two LabelsView instances and three text views. inflate
 * creates the tree and passes it to bind. bind finds each child by id, in the order the fields are
 * declared, and calls the private constructor only after the sixth lookup succeeds. Because every
 * field is final and set once, a binding refers to the same tree for its whole lifetime.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutPopupRiderRecruitSelectCityAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCurrentView;

  /**
   * lvOpenCity and lvViewArea share the LabelsView type and are told apart only by id, so swapping
   * those ids in the layout would bind them the other way round without any error.
   */
  @NonNull
  public final LabelsView lvOpenCity;

  @NonNull
  public final LabelsView lvViewArea;

  @NonNull
  public final FontTextView tvCurrentSelectCity;

  @NonNull
  public final FontTextView tvOpenCityTitle;

  @NonNull
  public final FontTextView tvWholeCity;

  private TakeoutPopupRiderRecruitSelectCityAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCurrentView, @NonNull LabelsView lvOpenCity,
      @NonNull LabelsView lvViewArea, @NonNull FontTextView tvCurrentSelectCity,
      @NonNull FontTextView tvOpenCityTitle, @NonNull FontTextView tvWholeCity) {
    this.rootView = rootView;
    this.flCurrentView = flCurrentView;
    this.lvOpenCity = lvOpenCity;
    this.lvViewArea = lvViewArea;
    this.tvCurrentSelectCity = tvCurrentSelectCity;
    this.tvOpenCityTitle = tvOpenCityTitle;
    this.tvWholeCity = tvWholeCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; the root then has no LayoutParams until some container
   * adds it.
   */
  @NonNull
  public static TakeoutPopupRiderRecruitSelectCityAreaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupRiderRecruitSelectCityAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflated root rather than parent
    // reaches bind; parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.takeout_popup_rider_recruit_select_city_area, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupRiderRecruitSelectCityAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found;
    // for example, a missing lv_open_city stops the search before lv_view_area and the three text
    // views.
    missingId: {
      id = R.id.fl_current_view;
      FrameLayout flCurrentView = ViewBindings.findChildViewById(rootView, id);
      if (flCurrentView == null) {
        break missingId;
      }

      id = R.id.lv_open_city;
      LabelsView lvOpenCity = ViewBindings.findChildViewById(rootView, id);
      if (lvOpenCity == null) {
        break missingId;
      }

      id = R.id.lv_view_area;
      LabelsView lvViewArea = ViewBindings.findChildViewById(rootView, id);
      if (lvViewArea == null) {
        break missingId;
      }

      id = R.id.tv_current_select_city;
      FontTextView tvCurrentSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_open_city_title;
      FontTextView tvOpenCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_whole_city;
      FontTextView tvWholeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeCity == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout; this happens
      // only after all six children were found.
      return new TakeoutPopupRiderRecruitSelectCityAreaBinding((ConstraintLayout) rootView,
          flCurrentView, lvOpenCity, lvViewArea, tvCurrentSelectCity, tvOpenCityTitle, tvWholeCity);
    }
    // Builds a message such as "Missing required view with ID: com.syvozo.takeout:id/tv_whole_city"
    // from the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes out through inflate to the caller without any declared
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
