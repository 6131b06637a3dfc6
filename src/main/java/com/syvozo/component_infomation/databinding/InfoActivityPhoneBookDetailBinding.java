/*
 * Binds the phone-book detail layout and exposes fourteen required children. They include two
 * FontTextView buttons, a CardView around a map, a Baidu MapView, a NestedScrollView, a Banner, a
 * plain divider View, several FontTextView labels, and a Tencent SDK WebView inside a FrameLayout.
 * Both inflate overloads load the layout and delegate to bind. bind checks the children one by one
 * in a fixed order and constructs the binding only when all fourteen are present. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;
import com.tencent.smtt.sdk.WebView;

public final class InfoActivityPhoneBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCall;

  @NonNull
  public final FontTextView btnNavigate;

  /**
   * Declared as CardView despite the fl prefix; bind looks it up as that class.
   */
  @NonNull
  public final CardView flMap;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Banner topBanner;

  /**
   * Typed as plain View, so any widget class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvDistance;

  @NonNull
  public final FontTextView tvIndicator;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind after fourteen successful non-null checks, so no field is ever null.
   */
  private InfoActivityPhoneBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull FontTextView btnNavigate, @NonNull CardView flMap,
      @NonNull FrameLayout flWebView, @NonNull MapView mapview,
      @NonNull NestedScrollView scrollView, @NonNull Banner topBanner, @NonNull View topDivider,
      @NonNull FontTextView tvAddress, @NonNull FontTextView tvDistance,
      @NonNull FontTextView tvIndicator, @NonNull FontTextView tvPhone,
      @NonNull FontTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnNavigate = btnNavigate;
    this.flMap = flMap;
    this.flWebView = flWebView;
    this.mapview = mapview;
    this.scrollView = scrollView;
    this.topBanner = topBanner;
    this.topDivider = topDivider;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvIndicator = tvIndicator;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns the ConstraintLayout root that contains every view referenced by the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityPhoneBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added only when attachToParent is true, which needs a
   * non-null parent. The added root already carries layout parameters built against that parent.
   */
  @NonNull
  public static InfoActivityPhoneBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_activity_phone_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Each lookup is assigned to a typed local, so an id tied to a different widget class in the
   * layout fails with ClassCastException rather than the missing-view exception below.
   */
  @NonNull
  public static InfoActivityPhoneBookDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The first null lookup breaks out with id set to that view's id, and every later lookup is
    // skipped. For example, if btn_call through mapview resolve but scrollView does not, id equals
    // R.id.scrollView and the remaining eight ids are never searched.
    missingId: {
      id = R.id.btn_call;
      FontTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      FontTextView btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.fl_map;
      CardView flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.fl_webView;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      FontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      FontTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast then requires the root itself to
      // be a ConstraintLayout.
      return new InfoActivityPhoneBookDetailBinding((ConstraintLayout) rootView, btnCall,
          btnNavigate, flMap, flWebView, mapview, scrollView, topBanner, topDivider, tvAddress,
          tvDistance, tvIndicator, tvPhone, tvTitle, webView);
    }
    // Maps the failing numeric id to its resource name, so in the example the message ends in
    // "id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
