/*
 * Holds typed references to the root and eighteen named child views of the
 * ecard_activity_wallet_home layout, so callers read views as fields instead of looking them up by
 * id. inflate turns the layout into a view tree and hands its root to bind. bind looks up each id
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. Otherwise it builds the object through the private constructor. Every field is final and
 * set once there, so a binding keeps pointing at the tree it was built from.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardActivityWalletHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout ctlTinyFreePwd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final AppCompatImageView ivWalletAssitTinyFreePwd;

  @NonNull
  public final AppCompatImageView ivWalletAssitTinyFreePwdStatus;

  @NonNull
  public final LinearLayout llViewDetail;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvDetail;

  @NonNull
  public final FontTextView tvPayBill;

  @NonNull
  public final FontTextView tvPayPwd;

  @NonNull
  public final FontTextView tvSameCityCoin;

  @NonNull
  public final FontTextView tvSameCityCoinExchange;

  @NonNull
  public final FontTextView tvSameCityCoinPayCode;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitle1;

  @NonNull
  public final View viewSearchHolder;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private EcardActivityWalletHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout ctlTinyFreePwd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHelp,
      @NonNull AppCompatImageView ivToggle, @NonNull AppCompatImageView ivWalletAssitTinyFreePwd,
      @NonNull AppCompatImageView ivWalletAssitTinyFreePwdStatus,
      @NonNull LinearLayout llViewDetail, @NonNull FontTextView tvCount,
      @NonNull FontTextView tvDetail, @NonNull FontTextView tvPayBill, @NonNull FontTextView tvPayPwd,
      @NonNull FontTextView tvSameCityCoin, @NonNull FontTextView tvSameCityCoinExchange,
      @NonNull FontTextView tvSameCityCoinPayCode, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitle1, @NonNull View viewSearchHolder) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ctlTinyFreePwd = ctlTinyFreePwd;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.ivToggle = ivToggle;
    this.ivWalletAssitTinyFreePwd = ivWalletAssitTinyFreePwd;
    this.ivWalletAssitTinyFreePwdStatus = ivWalletAssitTinyFreePwdStatus;
    this.llViewDetail = llViewDetail;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvPayBill = tvPayBill;
    this.tvPayPwd = tvPayPwd;
    this.tvSameCityCoin = tvSameCityCoin;
    this.tvSameCityCoinExchange = tvSameCityCoinExchange;
    this.tvSameCityCoinPayCode = tvSameCityCoinPayCode;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.viewSearchHolder = viewSearchHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardActivityWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving layout params to whatever code later adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardActivityWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching waits for the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ecard_activity_wallet_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardActivityWalletHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed.
    // For example, if tv_pay_bill is absent, lookups stop right after tvDetail succeeds and the
    // message names tv_pay_bill. Later ids such as tv_pay_pwd are never checked.
    missingId: {
      id = R.id.cl_toolbar;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The element type is taken from the local variable, so a view of another
      // class under this id fails with ClassCastException, not null.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ctl_tiny_free_pwd;
      ConstraintLayout ctlTinyFreePwd = ViewBindings.findChildViewById(rootView, id);
      if (ctlTinyFreePwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.iv_wallet_assit_tiny_free_pwd;
      AppCompatImageView ivWalletAssitTinyFreePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletAssitTinyFreePwd == null) {
        break missingId;
      }

      id = R.id.iv_wallet_assit_tiny_free_pwd_status;
      AppCompatImageView ivWalletAssitTinyFreePwdStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletAssitTinyFreePwdStatus == null) {
        break missingId;
      }

      id = R.id.ll_view_detail;
      LinearLayout llViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (llViewDetail == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      FontTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_bill;
      FontTextView tvPayBill = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBill == null) {
        break missingId;
      }

      id = R.id.tv_pay_pwd;
      FontTextView tvPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPwd == null) {
        break missingId;
      }

      id = R.id.tv_same_city_coin;
      FontTextView tvSameCityCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCityCoin == null) {
        break missingId;
      }

      id = R.id.tv_same_city_coin_exchange;
      FontTextView tvSameCityCoinExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCityCoinExchange == null) {
        break missingId;
      }

      id = R.id.tv_same_city_coin_pay_code;
      FontTextView tvSameCityCoinPayCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCityCoinPayCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      FontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.view_search_holder;
      // Typed as plain View, so a view of any class under this id is accepted.
      View viewSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHolder == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast requires the layout's
      // root element to be a ConstraintLayout.
      return new EcardActivityWalletHomeBinding((ConstraintLayout) rootView, clToolbar, ctlTinyFreePwd,
          ivBack, ivHelp, ivToggle, ivWalletAssitTinyFreePwd, ivWalletAssitTinyFreePwdStatus,
          llViewDetail, tvCount, tvDetail, tvPayBill, tvPayPwd, tvSameCityCoin,
          tvSameCityCoinExchange, tvSameCityCoinPayCode, tvTitle, tvTitle1, viewSearchHolder);
    }
    // getResourceName gives the full name in the form package:id/entry, which is appended to the
    // fixed prefix to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
