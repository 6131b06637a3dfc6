/*
 * Binds the layout info_activity_mine to typed references for its root ConstraintLayout and five
 * children: a filter container, a divider, a ViewPager, a RecyclerView and a TabLayout. Either
 * inflate method inflates the layout and passes its root to bind. bind resolves the children in
 * field order and builds the holder only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvozo.component_infomation.R;

public final class InfoActivityMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final TabLayout tabLayout;

  private InfoActivityMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull View divider, @NonNull ViewPager pager,
      @NonNull RecyclerView rvBusiness, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.divider = divider;
    this.pager = pager;
    this.rvBusiness = rvBusiness;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_activity_mine, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws; parent otherwise only
    // supplies layout parameters to the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityMineBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the failed view's id; if cl_filter and pager are both absent, the
    // message names cl_filter because it is checked first.
    missingId: {
      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rv_business;
      RecyclerView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root passes the
      // lookups and then throws ClassCastException.
      return new InfoActivityMineBinding((ConstraintLayout) rootView, clFilter, divider, pager,
          rvBusiness, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
