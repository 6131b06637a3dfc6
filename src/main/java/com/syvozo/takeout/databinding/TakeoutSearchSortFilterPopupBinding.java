/*
 * Binds the search sort filter popup, a ConstraintLayout root holding one RecyclerView of sort
 * items. inflate builds the layout and hands its root to bind, which finds rv_sort_item or throws
 * a NullPointerException naming it.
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

public final class TakeoutSearchSortFilterPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSortItem;

  private TakeoutSearchSortFilterPopupBinding(@NonNull ConstraintLayout rootView,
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
  public static TakeoutSearchSortFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added with addView, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static TakeoutSearchSortFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_search_sort_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is required, so the labeled block can break at one point only and the exception
   * always names rv_sort_item. The root is cast after that lookup.
   */
  @NonNull
  public static TakeoutSearchSortFilterPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_sort_item;
      RecyclerView rvSortItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSortItem == null) {
        break missingId;
      }

      return new TakeoutSearchSortFilterPopupBinding((ConstraintLayout) rootView, rvSortItem);
    }
    // getResourceName turns the stored id into its resource name, so the message identifies the
    // missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
