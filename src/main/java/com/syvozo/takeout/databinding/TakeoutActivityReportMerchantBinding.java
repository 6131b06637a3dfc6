/*
 * Keeps typed references to the eight named views of the report-merchant layout and its
 * FrameLayout root. Each inflate overload creates the layout and passes its root to bind. bind
 * checks the views in the constructor's parameter order and throws at the first one that is
 * absent, naming its resource. When all are present, it builds an instance whose final fields are
 * all non-null.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityReportMerchantBinding implements ViewBinding {
  /**
   * Layout root, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested ConstraintLayout found by its own id, not the root; bind requires it like any other
   * view.
   */
  @NonNull
  public final ConstraintLayout ctlSelect;

  @NonNull
  public final FontEditText etMobile;

  @NonNull
  public final FontEditText etReportContent;

  @NonNull
  public final RecyclerView rvReportImg;

  @NonNull
  public final FontTextView tvContact;

  @NonNull
  public final FontTextView tvSelectType;

  /**
   * Required like the rest: a layout without tv_show_input_text_length cannot be bound, even
   * though the other views are present.
   */
  @NonNull
  public final FontTextView tvShowInputTextLength;

  @NonNull
  public final FontTextView tvSubmit;

  private TakeoutActivityReportMerchantBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctlSelect, @NonNull FontEditText etMobile,
      @NonNull FontEditText etReportContent, @NonNull RecyclerView rvReportImg,
      @NonNull FontTextView tvContact, @NonNull FontTextView tvSelectType,
      @NonNull FontTextView tvShowInputTextLength, @NonNull FontTextView tvSubmit) {
    this.rootView = rootView;
    this.ctlSelect = ctlSelect;
    this.etMobile = etMobile;
    this.etReportContent = etReportContent;
    this.rvReportImg = rvReportImg;
    this.tvContact = tvContact;
    this.tvSelectType = tvSelectType;
    this.tvShowInputTextLength = tvShowInputTextLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityReportMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityReportMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root and not parent; attaching is
    // done separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_activity_report_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityReportMerchantBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so breaking out leaves id naming the first absent
    // view. If et_mobile and tv_submit are both missing, for example, et_mobile is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.ctl_select;
      ConstraintLayout ctlSelect = ViewBindings.findChildViewById(rootView, id);
      if (ctlSelect == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      // The lookup takes its type from this variable, so a view with id et_mobile that is not a
      // FontEditText throws ClassCastException here instead of breaking.
      FontEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_report_content;
      FontEditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.rv_report_img;
      RecyclerView rvReportImg = ViewBindings.findChildViewById(rootView, id);
      if (rvReportImg == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      FontTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      FontTextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_show_input_text_length;
      FontTextView tvShowInputTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInputTextLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException
      // unless the layout root is a FrameLayout.
      return new TakeoutActivityReportMerchantBinding((FrameLayout) rootView, ctlSelect, etMobile,
          etReportContent, rvReportImg, tvContact, tvSelectType, tvShowInputTextLength, tvSubmit);
    }
    // getResourceName gives the full package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
