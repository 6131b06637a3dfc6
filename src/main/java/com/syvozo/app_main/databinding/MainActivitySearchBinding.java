/*
 * Binds the main_activity_search layout to typed fields: an inflate overload builds the view tree,
 * bind resolves fifteen required child views by ID and passes them to the private constructor, and
 * callers then use the public final fields plus getRoot. Because an instance is only constructed
 * at the end of bind, it either has every field set or is never created. A single absent view
 * makes bind throw instead of returning a partial binding.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainActivitySearchBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. Its type matches the cast bind applies,
   * so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ctlTopSearch;

  @NonNull
  public final ConstraintLayout ctlTopSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText etSearchContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearKeyword;

  @NonNull
  public final ConstraintLayout llSearchLayout;

  @NonNull
  public final RecyclerView rvRetrievalResult;

  @NonNull
  public final LinearLayout searchToolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final FontTextView tvSwitchAddress;

  @NonNull
  public final FontTextView tvSwitchShopGoods;

  @NonNull
  public final View vLine;

  private MainActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ctlTopSearch, @NonNull ConstraintLayout ctlTopSwitch,
      @NonNull View divider, @NonNull FontEditText etSearchContent,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClearKeyword, @NonNull ConstraintLayout llSearchLayout,
      @NonNull RecyclerView rvRetrievalResult, @NonNull LinearLayout searchToolbar,
      @NonNull View toolbarDivider, @NonNull FontTextView tvSearch,
      @NonNull FontTextView tvSwitchAddress, @NonNull FontTextView tvSwitchShopGoods,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ctlTopSearch = ctlTopSearch;
    this.ctlTopSwitch = ctlTopSwitch;
    this.divider = divider;
    this.etSearchContent = etSearchContent;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivClearKeyword = ivClearKeyword;
    this.llSearchLayout = llSearchLayout;
    this.rvRetrievalResult = rvRetrievalResult;
    this.searchToolbar = searchToolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvSearch = tvSearch;
    this.tvSwitchAddress = tvSwitchAddress;
    this.tvSwitchShopGoods = tvSwitchShopGoods;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container; the caller adds getRoot() to the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the layout's root, and bind must receive the root. Attaching is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.main_activity_search, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only on failure. id is assigned before every lookup, so at that point it
    // still holds the ID that was not found.
    missingId: {
      id = R.id.ctl_top_search;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // Checks run in field order, so if both tv_search and v_line were absent, only tv_search
      // would be reported.
      LinearLayout ctlTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctlTopSearch == null) {
        break missingId;
      }

      id = R.id.ctl_top_switch;
      ConstraintLayout ctlTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctlTopSwitch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      FontEditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_keyword;
      AppCompatImageView ivClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKeyword == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      ConstraintLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.rv_retrieval_result;
      RecyclerView rvRetrievalResult = ViewBindings.findChildViewById(rootView, id);
      if (rvRetrievalResult == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      LinearLayout searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_switch_address;
      FontTextView tvSwitchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAddress == null) {
        break missingId;
      }

      id = R.id.tv_switch_shop_goods;
      FontTextView tvSwitchShopGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchShopGoods == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new MainActivitySearchBinding((ConstraintLayout) rootView, ctlTopSearch, ctlTopSwitch,
          divider, etSearchContent, flContainer, ivBack, ivClearKeyword, llSearchLayout,
          rvRetrievalResult, searchToolbar, toolbarDivider, tvSearch, tvSwitchAddress,
          tvSwitchShopGoods, vLine);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
