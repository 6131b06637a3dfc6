/*
 * Binds the takeout_activity_classified_header layout to its ConstraintLayout root and eight
 * public fields. One field, coordinator, is the root itself; the other seven are children: a
 * RadioGroup, three FontRadioButtons, a RecyclerView, a FontTextView and a plain View. As in the
 * other bindings, both inflate methods end in bind. bind checks the children in order and throws,
 * naming the first absent id, or returns an instance whose fields are all non-null.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityClassifiedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either reference apply to one view.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final RadioGroup groupSort;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final FontTextView tvFilter;

  @NonNull
  public final FontRadioButton tvSortCount;

  @NonNull
  public final FontRadioButton tvSortDefault;

  @NonNull
  public final FontRadioButton tvSortSpeed;

  @NonNull
  public final View viewTopBg;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as coordinator.
   */
  private TakeoutActivityClassifiedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinator, @NonNull RadioGroup groupSort,
      @NonNull RecyclerView rvCategories, @NonNull FontTextView tvFilter,
      @NonNull FontRadioButton tvSortCount, @NonNull FontRadioButton tvSortDefault,
      @NonNull FontRadioButton tvSortSpeed, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.groupSort = groupSort;
    this.rvCategories = rvCategories;
    this.tvFilter = tvFilter;
    this.tvSortCount = tvSortCount;
    this.tvSortDefault = tvSortDefault;
    this.tvSortSpeed = tvSortSpeed;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityClassifiedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityClassifiedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.takeout_activity_classified_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityClassifiedHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is used directly instead of being searched for, so this step cannot hit the
      // missing-view break and sets no id; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      // The first id is assigned before its lookup, so if group_sort is absent the message names
      // group_sort.
      id = R.id.group_sort;
      RadioGroup groupSort = ViewBindings.findChildViewById(rootView, id);
      if (groupSort == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      FontTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort_count;
      // Searched from rootView rather than from groupSort, so the button is found wherever it sits
      // below the root.
      FontRadioButton tvSortCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCount == null) {
        break missingId;
      }

      id = R.id.tv_sort_default;
      FontRadioButton tvSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDefault == null) {
        break missingId;
      }

      id = R.id.tv_sort_speed;
      FontRadioButton tvSortSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSpeed == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      // Typed as a plain View, so any view type carrying this id passes.
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The second cast repeats the first, so rootView and coordinator end up as the same
      // ConstraintLayout.
      return new TakeoutActivityClassifiedHeaderBinding((ConstraintLayout) rootView, coordinator,
          groupSort, rvCategories, tvFilter, tvSortCount, tvSortDefault, tvSortSpeed, viewTopBg);
    }
    // id holds the value from the lookup that broke out, which is always a child id, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
