/*
 * Binds the my orders layout, a ConstraintLayout root with one required RefreshRecyclerView child.
 * inflate builds the tree and calls bind, which either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrSearchResult;

  private TakeoutFragmentMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView rrSearchResult) {
    this.rootView = rootView;
    this.rrSearchResult = rrSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent if one is given. Attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.takeout_fragment_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentMyOrdersBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With a single lookup, the block can only break for rr_search_result, so that is the only
    // name the error can report.
    missingId: {
      id = R.id.rr_search_result;
      RefreshRecyclerView rrSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rrSearchResult == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new TakeoutFragmentMyOrdersBinding((ConstraintLayout) rootView, rrSearchResult);
    }
    // Turns the integer id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
