/*
 * Binds the rider's intended work address search screen: a search input, clear and search icons,
 * and a result list under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up the four children in order and either constructs the binding or throws a
 * NullPointerException naming the first missing id. Fields are final and set only in the private
 * constructor.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.takeout.R;

/**
 * 骑手设置期望工作地点
 */
public final class TakeoutRiderIntentWorkAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchContent;

  @NonNull
  public final ImageView ivClearKeyword;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  private TakeoutRiderIntentWorkAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearchContent, @NonNull ImageView ivClearKeyword,
      @NonNull ImageView ivIconSearch, @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClearKeyword = ivClearKeyword;
    this.ivIconSearch = ivIconSearch;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutRiderIntentWorkAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added with addView afterwards, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static TakeoutRiderIntentWorkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_rider_intent_work_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run et_search_content, iv_clear_keyword, iv_icon_search, rv_search_result, and id is
   * reassigned before each, so a break leaves the missing one's id. For instance, with the edit
   * text and clear icon present but iv_icon_search absent, the message names iv_icon_search and
   * rv_search_result is not checked.
   */
  @NonNull
  public static TakeoutRiderIntentWorkAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_search_content;
      AppCompatEditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_clear_keyword;
      ImageView ivClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKeyword == null) {
        break missingId;
      }

      id = R.id.iv_icon_search;
      ImageView ivIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to LinearLayout here.
      return new TakeoutRiderIntentWorkAddressBinding((LinearLayout) rootView, etSearchContent,
          ivClearKeyword, ivIconSearch, rvSearchResult);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
