/*
 * Gives typed access to the takeout_popup_search_result_sort layout, a ConstraintLayout root with
 * one required RecyclerView child. inflate creates the tree and calls bind, which either returns a
 * binding holding both views or throws naming the missing id.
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

public final class TakeoutPopupSearchResultSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSortItem;

  private TakeoutPopupSearchResultSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSortItem) {
    this.rootView = rootView;
    this.rvSortItem = rvSortItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupSearchResultSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupSearchResultSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater; addView below does it, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_popup_search_result_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupSearchResultSortBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // With a single lookup, the only possible missing-view message names rvSortItem.
      id = R.id.rvSortItem;
      RecyclerView rvSortItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSortItem == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException instead of
      // returning.
      return new TakeoutPopupSearchResultSortBinding((ConstraintLayout) rootView, rvSortItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
