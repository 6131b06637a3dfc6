/*
 * Binds the order screen layout, a LinearLayout root holding a top search area, a TabLayout and a
 * ViewPager, to typed fields. inflate creates the tree and passes it to bind. bind looks up six
 * children in a fixed order, assigning id before each one, and throws at the first that is absent.
 * Otherwise it casts the root and builds the binding, so a returned binding never has a null
 * field.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTopSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A LinearLayout found by id among the root's descendants, held separately from rootView, which
   * is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView tvSearchContent;

  @NonNull
  public final ViewPager vpContainer;

  private TakeoutFragmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlTopSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llTop, @NonNull TabLayout tabLayout,
      @NonNull FontTextView tvSearchContent, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.ctlTopSearch = ctlTopSearch;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.tvSearchContent = tvSearchContent;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only supplies layout params, since attach is false here. The attach step
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentOrderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If both ctl_top_search and iv_search are missing, the error names only ctl_top_search,
    // because lookups stop at the first null.
    missingId: {
      id = R.id.ctl_top_search;
      ConstraintLayout ctlTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctlTopSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The variable's type drives the generic lookup, so a view of a different class under this
      // id throws a ClassCastException rather than breaking out.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      FontTextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups, so a missing child is reported before a
      // root that is not a LinearLayout.
      return new TakeoutFragmentOrderBinding((LinearLayout) rootView, ctlTopSearch, ivSearch, llTop,
          tabLayout, tvSearchContent, vpContainer);
    }
    // id still holds the lookup that returned null, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
