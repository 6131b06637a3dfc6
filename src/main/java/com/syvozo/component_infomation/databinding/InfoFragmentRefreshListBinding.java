/*
 * Wraps the info_fragment_refresh_list layout in a typed holder. The root is a ConstraintLayout
 * with one required RefreshRecyclerView, rrvList. Either inflate overload inflates the layout and
 * hands the root to bind, which resolves rrvList by id and throws if it is absent. It has the same
 * shape as the news list binding above, but a different layout resource.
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

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.component_infomation.R;

public final class InfoFragmentRefreshListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrvList;

  private InfoFragmentRefreshListBinding(@NonNull ConstraintLayout rootView,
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
  public static InfoFragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView leaves the outcome of attachToParent in
    // this method's hands. When the flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.info_fragment_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFragmentRefreshListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rrv_list;
      // Only the root's subtree is searched by this id. A RefreshRecyclerView placed elsewhere in
      // the window will not satisfy it.
      RefreshRecyclerView rrvList = ViewBindings.findChildViewById(rootView, id);
      if (rrvList == null) {
        break missingId;
      }

      // Construction happens only after the lookup succeeds, so every instance holds a non-null
      // rrvList.
      return new InfoFragmentRefreshListBinding((ConstraintLayout) rootView, rrvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
