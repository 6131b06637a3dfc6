/*
 * Binds the takeout_activity_rider_recruit_input_info layout to typed fields for its check box,
 * text inputs, option rows and text views, with a ScrollView as root. Inflation goes through
 * inflate, which always hands the layout root to bind. Bind checks fifteen ids one by one, in the
 * order the fields are declared, and builds the object only when all are present. The first absent
 * id ends the search and is reported through a NullPointerException carrying its resource name, so
 * later ids are never checked in that case.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

/**
 * Holds final references fixed at bind time; no method reassigns them, and the binding owns no
 * views beyond what the inflated tree already contains.
 */
public final class TakeoutActivityRiderRecruitInputInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind requires the layout root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontCheckBox cbAgree;

  @NonNull
  public final FontEditText etInputDetailAddress;

  /**
   * Typed as AppCompatEditText while etName and etInputDetailAddress use FontEditText. Each field
   * type must match the view class declared in the layout, since the generic lookup casts at
   * assignment and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final FontEditText etName;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final FontTextView tvAgreeContract;

  @NonNull
  public final FontTextView tvGetCode;

  @NonNull
  public final FontTextView tvSelectAddress;

  @NonNull
  public final FontTextView tvSubmitNow;

  @NonNull
  public final FontTextView tvType1;

  @NonNull
  public final FontTextView tvType1Desc;

  @NonNull
  public final FontTextView tvType2;

  @NonNull
  public final FontTextView tvType2Desc;

  /**
   * Private so that a binding cannot be built with views that bind has not found.
   */
  private TakeoutActivityRiderRecruitInputInfoBinding(@NonNull ScrollView rootView,
      @NonNull FontCheckBox cbAgree, @NonNull FontEditText etInputDetailAddress,
      @NonNull AppCompatEditText etMobile, @NonNull FontEditText etName,
      @NonNull AppCompatEditText etVerifyCode, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull FontTextView tvAgreeContract,
      @NonNull FontTextView tvGetCode, @NonNull FontTextView tvSelectAddress,
      @NonNull FontTextView tvSubmitNow, @NonNull FontTextView tvType1,
      @NonNull FontTextView tvType1Desc, @NonNull FontTextView tvType2,
      @NonNull FontTextView tvType2Desc) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etInputDetailAddress = etInputDetailAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etVerifyCode = etVerifyCode;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.tvAgreeContract = tvAgreeContract;
    this.tvGetCode = tvGetCode;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSubmitNow = tvSubmitNow;
    this.tvType1 = tvType1;
    this.tvType1Desc = tvType1Desc;
    this.tvType2 = tvType2;
    this.tvType2Desc = tvType2Desc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityRiderRecruitInputInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityRiderRecruitInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root even when attaching; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.takeout_activity_rider_recruit_input_info, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose descendants carry these ids, not only on a fresh
   * result of inflate.
   */
  @NonNull
  public static TakeoutActivityRiderRecruitInputInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.cb_agree;
      // findChildViewById returns null both when the id is absent and when rootView is not a
      // ViewGroup, so either case lands in the throw below.
      FontCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_input_detail_address;
      FontEditText etInputDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInputDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      FontEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.tv_agree_contract;
      FontTextView tvAgreeContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeContract == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      FontTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      FontTextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_submit_now;
      FontTextView tvSubmitNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNow == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      FontTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type1_desc;
      FontTextView tvType1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvType1Desc == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      FontTextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type2_desc;
      FontTextView tvType2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvType2Desc == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast to ScrollView is the
      // last check that can fail.
      return new TakeoutActivityRiderRecruitInputInfoBinding((ScrollView) rootView, cbAgree,
          etInputDetailAddress, etMobile, etName, etVerifyCode, llType1, llType2, tvAgreeContract,
          tvGetCode, tvSelectAddress, tvSubmitNow, tvType1, tvType1Desc, tvType2, tvType2Desc);
    }
    // id still holds the value set just before the failed lookup, e.g. the tv_get_code id if
    // cbAgree through tvAgreeContract were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
