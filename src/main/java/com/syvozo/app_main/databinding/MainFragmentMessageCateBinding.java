/*
 * Gives typed access to the views of the main_fragment_message_cate layout, whose root is a
 * ConstraintLayout holding FontTextViews, image views, nested layouts, a RecyclerView and a
 * MaxScrollNestedScrollView. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves every required child in a fixed order and either returns the holder or throws naming
 * the first one it could not find. The root is exposed twice, through getRoot() and through
 * clContainer.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.nestedscrollview.MaxScrollNestedScrollView;
import com.syvozo.app_main.R;

public final class MainFragmentMessageCateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FontTextView btnLogin;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of searching for
   * it.
   */
  public final ConstraintLayout clContainer;

  public final ConstraintLayout ctlOpenMsgHint;

  public final FrameLayout flContainer;

  public final AppCompatImageView ivClose;

  public final LinearLayout llNotLogin;

  public final RecyclerView rvSolidMsg;

  public final MaxScrollNestedScrollView scrollView;

  public final FontTextView stateErrorHint;

  public final AppCompatImageView stateErrorImg;

  public final FontTextView tvOpenMsgNotify;

  private MainFragmentMessageCateBinding(ConstraintLayout rootView, FontTextView btnLogin,
      ConstraintLayout clContainer, ConstraintLayout ctlOpenMsgHint, FrameLayout flContainer,
      AppCompatImageView ivClose, LinearLayout llNotLogin, RecyclerView rvSolidMsg,
      MaxScrollNestedScrollView scrollView, FontTextView stateErrorHint,
      AppCompatImageView stateErrorImg, FontTextView tvOpenMsgNotify) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clContainer = clContainer;
    this.ctlOpenMsgHint = ctlOpenMsgHint;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.llNotLogin = llNotLogin;
    this.rvSolidMsg = rvSolidMsg;
    this.scrollView = scrollView;
    this.stateErrorHint = stateErrorHint;
    this.stateErrorImg = stateErrorImg;
    this.tvOpenMsgNotify = tvOpenMsgNotify;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMessageCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMessageCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attaching is
    // always left false here and done by addView below. attachToParent true with a null parent
    // therefore fails with NullPointerException.
    View root = inflater.inflate(R.layout.main_fragment_message_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMessageCateBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both btn_login and iv_close
      // are absent only btn_login is reported.
      id = R.id.btn_login;
      FontTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so this step cannot break out of the
      // block. A root of any other type throws ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ctl_open_msg_hint;
      ConstraintLayout ctlOpenMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (ctlOpenMsgHint == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_not_login;
      LinearLayout llNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNotLogin == null) {
        break missingId;
      }

      id = R.id.rv_solid_msg;
      RecyclerView rvSolidMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvSolidMsg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_error_hint;
      FontTextView stateErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorHint == null) {
        break missingId;
      }

      id = R.id.state_error_img;
      AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorImg == null) {
        break missingId;
      }

      id = R.id.tv_open_msg_notify;
      FontTextView tvOpenMsgNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMsgNotify == null) {
        break missingId;
      }

      return new MainFragmentMessageCateBinding((ConstraintLayout) rootView, btnLogin, clContainer,
          ctlOpenMsgHint, flContainer, ivClose, llNotLogin, rvSolidMsg, scrollView, stateErrorHint,
          stateErrorImg, tvOpenMsgNotify);
    }
    // Example: with every view up to ll_not_login present and rv_solid_msg absent, id holds
    // R.id.rv_solid_msg and getResourceName gives its package:id/rv_solid_msg name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
