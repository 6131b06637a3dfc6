/*
 * Gives typed access to the main_fragment_search_result layout, a LinearLayout root holding a
 * SlidingTabLayout and a ViewPager. The inflate overloads create the tree and call bind. bind
 * requires both children and throws naming whichever is missing first, checking tabLayout before
 * vp.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syvozo.app_main.R;

public final class MainFragmentSearchResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SlidingTabLayout tabLayout;

  public final ViewPager vp;

  private MainFragmentSearchResultBinding(LinearLayout rootView, SlidingTabLayout tabLayout,
      ViewPager vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and done by addView below, so the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException.
      return new MainFragmentSearchResultBinding((LinearLayout) rootView, tabLayout, vp);
    }
    // Example: with tabLayout found and vp absent, id is R.id.vp and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
