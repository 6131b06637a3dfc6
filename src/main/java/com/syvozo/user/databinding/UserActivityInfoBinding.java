/*
 * Binds the views of the user_activity_info layout, whose root is a LinearLayout, into typed
 * public fields. inflate builds the tree and passes its root to bind. bind looks up nine children
 * by id in a fixed order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first id that came back null. The ConstraintLayout menuUserInfo
 * is one of those looked-up children, not the root.
 */
package com.syvozo.user.databinding;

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

import com.allen.library.SuperTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.user.R;

public final class UserActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivOpen;

  /**
   * Found by id below the root, so it is a separate object from the LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout menuUserInfo;

  @NonNull
  public final SuperTextView stvBirth;

  @NonNull
  public final SuperTextView stvCity;

  @NonNull
  public final SuperTextView stvGender;

  @NonNull
  public final SuperTextView stvInterest;

  @NonNull
  public final SuperTextView stvNike;

  @NonNull
  public final SuperTextView stvSign;

  private UserActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivOpen,
      @NonNull ConstraintLayout menuUserInfo, @NonNull SuperTextView stvBirth,
      @NonNull SuperTextView stvCity, @NonNull SuperTextView stvGender,
      @NonNull SuperTextView stvInterest, @NonNull SuperTextView stvNike,
      @NonNull SuperTextView stvSign) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOpen = ivOpen;
    this.menuUserInfo = menuUserInfo;
    this.stvBirth = stvBirth;
    this.stvCity = stvCity;
    this.stvGender = stvGender;
    this.stvInterest = stvInterest;
    this.stvNike = stvNike;
    this.stvSign = stvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. addView then attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // If iv_avatar is absent, the block exits here with id equal to R.id.iv_avatar and none of
      // the eight later lookups run. A layout with several missing views therefore reports only
      // the earliest in this order.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_open;
      AppCompatImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.menu_user_info;
      // The assignment casts the found view to ConstraintLayout. A view of another type under this
      // id throws ClassCastException rather than the missing-view error.
      ConstraintLayout menuUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuUserInfo == null) {
        break missingId;
      }

      id = R.id.stv_birth;
      SuperTextView stvBirth = ViewBindings.findChildViewById(rootView, id);
      if (stvBirth == null) {
        break missingId;
      }

      id = R.id.stv_city;
      SuperTextView stvCity = ViewBindings.findChildViewById(rootView, id);
      if (stvCity == null) {
        break missingId;
      }

      id = R.id.stv_gender;
      SuperTextView stvGender = ViewBindings.findChildViewById(rootView, id);
      if (stvGender == null) {
        break missingId;
      }

      id = R.id.stv_interest;
      SuperTextView stvInterest = ViewBindings.findChildViewById(rootView, id);
      if (stvInterest == null) {
        break missingId;
      }

      id = R.id.stv_nike;
      SuperTextView stvNike = ViewBindings.findChildViewById(rootView, id);
      if (stvNike == null) {
        break missingId;
      }

      id = R.id.stv_sign;
      SuperTextView stvSign = ViewBindings.findChildViewById(rootView, id);
      if (stvSign == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new UserActivityInfoBinding((LinearLayout) rootView, ivAvatar, ivOpen, menuUserInfo,
          stvBirth, stvCity, stvGender, stvInterest, stvNike, stvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
