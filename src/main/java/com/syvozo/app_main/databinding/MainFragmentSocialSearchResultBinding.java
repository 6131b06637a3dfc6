/*
 * Gives typed access to the main_fragment_social_search_result layout, a ConstraintLayout root
 * holding one RefreshRecyclerView. bind, reached from both inflate overloads, exposes the root
 * both as getRoot() and as clContainer. It requires only rrv_list, so that is the only id its
 * exception can name.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.app_main.R;

public final class MainFragmentSocialSearchResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContainer;

  public final RefreshRecyclerView rrvList;

  private MainFragmentSocialSearchResultBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, RefreshRecyclerView rrvList) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rrvList = rrvList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentSocialSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentSocialSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView below rather than by the inflater, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.main_fragment_social_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentSocialSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast, not looked up, so it cannot take the missing-view path; a root of another type
      // throws ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rrv_list;
      RefreshRecyclerView rrvList = ViewBindings.findChildViewById(rootView, id);
      if (rrvList == null) {
        break missingId;
      }

      return new MainFragmentSocialSearchResultBinding((ConstraintLayout) rootView, clContainer,
          rrvList);
    }
    // id can only hold R.id.rrv_list here, so the message always ends with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
