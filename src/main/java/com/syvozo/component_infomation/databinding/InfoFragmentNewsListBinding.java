/*
 * Wraps the info_fragment_news_list layout in a typed holder. The root is a ConstraintLayout and
 * its single required child is a RefreshRecyclerView, exposed as rrvList. Both inflate overloads
 * inflate the layout and pass the result to bind, which resolves the child by id and fails fast if
 * it is absent.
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

public final class InfoFragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrvList;

  private InfoFragmentNewsListBinding(@NonNull ConstraintLayout rootView,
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
  public static InfoFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes in the XML are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFragmentNewsListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rrv_list;
      // The lookup result is assigned straight to RefreshRecyclerView. If the view with this id
      // has another type, the failure is a ClassCastException rather than the missing-view error.
      RefreshRecyclerView rrvList = ViewBindings.findChildViewById(rootView, id);
      if (rrvList == null) {
        break missingId;
      }

      return new InfoFragmentNewsListBinding((ConstraintLayout) rootView, rrvList);
    }
    // Here id still holds R.id.rrv_list, the only id tried, so getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
