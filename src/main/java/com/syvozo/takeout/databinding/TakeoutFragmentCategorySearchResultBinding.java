/*
 * Binds the category search result layout, exposing its ConstraintLayout root and one refreshable
 * result list. inflate creates the view tree and passes it to bind. bind finds rrv_list under the
 * root and builds the instance, or throws a NullPointerException with the list's resource name
 * when the id is absent.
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

public final class TakeoutFragmentCategorySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrvList;

  private TakeoutFragmentCategorySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView rrvList) {
    this.rootView = rootView;
    this.rrvList = rrvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentCategorySearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentCategorySearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_fragment_category_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentCategorySearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so the failure path below can only report rrv_list.
      id = R.id.rrv_list;
      RefreshRecyclerView rrvList = ViewBindings.findChildViewById(rootView, id);
      if (rrvList == null) {
        break missingId;
      }

      // A ClassCastException follows if the layout root is not a ConstraintLayout.
      return new TakeoutFragmentCategorySearchResultBinding((ConstraintLayout) rootView, rrvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
