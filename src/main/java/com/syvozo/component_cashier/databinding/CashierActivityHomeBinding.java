/*
 * Holds typed references to the views of the layout cashier_activity_home, so callers need not
 * look each one up. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves all fifteen child views in a fixed order and passes them, with the root, to the private
 * constructor. Every reference is final and set once there, so an instance exists only when every
 * view was found. getRoot returns the same root the layout was inflated into.
 */
package com.syvozo.component_cashier.databinding;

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

import com.torroria.uires.widget.SwitchButton;
import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_cashier.R;

public final class CashierActivityHomeBinding implements ViewBinding {
  /**
   * The inflated layout root; it is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnPay;

  @NonNull
  public final FontCheckBox cbAlipay;

  @NonNull
  public final FontCheckBox cbWepay;

  @NonNull
  public final AppCompatImageView ivAnnounce;

  /**
   * Despite the iv prefix this is a FontTextView, matching the type bind assigns from the
   * iv_balance lookup.
   */
  @NonNull
  public final FontTextView ivBalance;

  @NonNull
  public final LinearLayout llAlipay;

  /**
   * A ConstraintLayout, not a LinearLayout, though it shares the ll prefix with llAlipay and
   * llWepay.
   */
  @NonNull
  public final ConstraintLayout llBalance;

  @NonNull
  public final LinearLayout llWepay;

  @NonNull
  public final FontTextView tvAlipay;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvAnnounce;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvCurrentUse;

  @NonNull
  public final FontTextView tvPayTitle;

  @NonNull
  public final SwitchButton useBalance;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private CashierActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnPay,
      @NonNull FontCheckBox cbAlipay, @NonNull FontCheckBox cbWepay,
      @NonNull AppCompatImageView ivAnnounce, @NonNull FontTextView ivBalance,
      @NonNull LinearLayout llAlipay, @NonNull ConstraintLayout llBalance,
      @NonNull LinearLayout llWepay, @NonNull FontTextView tvAlipay, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvAnnounce, @NonNull FontTextView tvBalance,
      @NonNull FontTextView tvCurrentUse, @NonNull FontTextView tvPayTitle,
      @NonNull SwitchButton useBalance) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbAlipay = cbAlipay;
    this.cbWepay = cbWepay;
    this.ivAnnounce = ivAnnounce;
    this.ivBalance = ivBalance;
    this.llAlipay = llAlipay;
    this.llBalance = llBalance;
    this.llWepay = llWepay;
    this.tvAlipay = tvAlipay;
    this.tvAmount = tvAmount;
    this.tvAnnounce = tvAnnounce;
    this.tvBalance = tvBalance;
    this.tvCurrentUse = tvCurrentUse;
    this.tvPayTitle = tvPayTitle;
    this.useBalance = useBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached; the
   * caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static CashierActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent is used only for layout params, then adds the
   * root itself when asked. Passing attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static CashierActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cashier_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in field order inside the labeled block. The first null lookup breaks out
   * with id still holding that view's id, so only the earliest missing view is reported. For
   * example, if btn_pay and cb_alipay are found but cb_wepay is not, the block stops at the third
   * lookup and the message names cb_wepay. rootView must be a ConstraintLayout or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static CashierActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_pay;
      FontTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      FontCheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wepay;
      FontCheckBox cbWepay = ViewBindings.findChildViewById(rootView, id);
      if (cbWepay == null) {
        break missingId;
      }

      id = R.id.iv_announce;
      AppCompatImageView ivAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnounce == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      FontTextView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      ConstraintLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_wepay;
      LinearLayout llWepay = ViewBindings.findChildViewById(rootView, id);
      if (llWepay == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      FontTextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      FontTextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_current_use;
      FontTextView tvCurrentUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUse == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      FontTextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.use_balance;
      SwitchButton useBalance = ViewBindings.findChildViewById(rootView, id);
      if (useBalance == null) {
        break missingId;
      }

      return new CashierActivityHomeBinding((ConstraintLayout) rootView, btnPay, cbAlipay, cbWepay,
          ivAnnounce, ivBalance, llAlipay, llBalance, llWepay, tvAlipay, tvAmount, tvAnnounce,
          tvBalance, tvCurrentUse, tvPayTitle, useBalance);
    }
    // Reached only via break; getResourceName turns the id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
