/*
 * Gives typed access to the eight required children of the
 * takeout_activity_rider_recruit_signup_success layout under a ConstraintLayout root. Callers
 * inflate through either overload or call bind on an existing tree. Bind resolves each id in
 * declaration order and either returns a complete binding or throws a NullPointerException naming
 * the first id it could not find.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

/**
 * All fields are final and non-null once an instance exists, since bind is the only path to the
 * private constructor.
 */
public final class TakeoutActivityRiderRecruitSignupSuccessBinding implements ViewBinding {
  /**
   * The layout root must be a ConstraintLayout; bind casts to it after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconSuccess;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final FontTextView tvIGotIt;

  @NonNull
  public final FontTextView tvMobile;

  @NonNull
  public final FontTextView tvSignUpName;

  @NonNull
  public final FontTextView tvSuccessHint;

  @NonNull
  public final FontTextView tvSuccessMsg;

  @NonNull
  public final FontTextView tvWorkPlace;

  /**
   * Copies each reference into its field with no validation; bind has already checked every value
   * for null.
   */
  private TakeoutActivityRiderRecruitSignupSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconSuccess, @NonNull LinearLayout llTopInfo,
      @NonNull FontTextView tvIGotIt, @NonNull FontTextView tvMobile,
      @NonNull FontTextView tvSignUpName, @NonNull FontTextView tvSuccessHint,
      @NonNull FontTextView tvSuccessMsg, @NonNull FontTextView tvWorkPlace) {
    this.rootView = rootView;
    this.ivIconSuccess = ivIconSuccess;
    this.llTopInfo = llTopInfo;
    this.tvIGotIt = tvIGotIt;
    this.tvMobile = tvMobile;
    this.tvSignUpName = tvSignUpName;
    this.tvSuccessHint = tvSuccessHint;
    this.tvSuccessMsg = tvSuccessMsg;
    this.tvWorkPlace = tvWorkPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityRiderRecruitSignupSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityRiderRecruitSignupSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.takeout_activity_rider_recruit_signup_success, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView, so rootView must be a ViewGroup and the ids must belong to
   * its descendants.
   */
  @NonNull
  public static TakeoutActivityRiderRecruitSignupSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_icon_success;
      ImageView ivIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSuccess == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_i_got_it;
      FontTextView tvIGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvIGotIt == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      FontTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_name;
      FontTextView tvSignUpName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpName == null) {
        break missingId;
      }

      id = R.id.tv_success_hint;
      FontTextView tvSuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessHint == null) {
        break missingId;
      }

      id = R.id.tv_success_msg;
      FontTextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      id = R.id.tv_work_place;
      FontTextView tvWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPlace == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; a root of another type throws
      // ClassCastException here.
      return new TakeoutActivityRiderRecruitSignupSuccessBinding((ConstraintLayout) rootView,
          ivIconSuccess, llTopInfo, tvIGotIt, tvMobile, tvSignUpName, tvSuccessHint, tvSuccessMsg,
          tvWorkPlace);
    }
    // The message uses the resource name of the first id not found, e.g. the tv_mobile id when the
    // first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
