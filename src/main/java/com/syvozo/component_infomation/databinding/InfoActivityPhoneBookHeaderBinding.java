/*
 * Binds the phone-book header layout, whose root is a LinearLayout. It exposes four required
 * children: the RecyclerView rvKingkong, a Banner, and two FontTextViews. The inflate overloads
 * load the layout and delegate to bind, which resolves each child by id and throws naming the
 * first one missing.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoActivityPhoneBookHeaderBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the sibling bindings; getRoot returns
   * this type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvKingkong;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Built only by bind once every child is known to be non-null.
   */
  private InfoActivityPhoneBookHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvKingkong, @NonNull Banner topBanner, @NonNull FontTextView tvSearch,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.rvKingkong = rvKingkong;
    this.topBanner = topBanner;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityPhoneBookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never auto-attaches; the root is added to parent only when attachToParent is true,
   * and then parent must not be null.
   */
  @NonNull
  public static InfoActivityPhoneBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_activity_phone_book_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityPhoneBookHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // top_banner and tv_title are searched only under this rootView, so views with the same id
    // names in other layouts are not matched. A null result breaks out with id naming the view
    // that failed.
    missingId: {
      id = R.id.rv_kingkong;
      RecyclerView rvKingkong = ViewBindings.findChildViewById(rootView, id);
      if (rvKingkong == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_search;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only if the layout root really is a LinearLayout; any other class throws
      // ClassCastException here.
      return new InfoActivityPhoneBookHeaderBinding((LinearLayout) rootView, rvKingkong, topBanner,
          tvSearch, tvTitle);
    }
    // For example, a missing tv_search yields a message ending in "id/tv_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
