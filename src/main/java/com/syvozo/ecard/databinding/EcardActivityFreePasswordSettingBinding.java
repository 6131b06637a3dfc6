/*
 * Wraps the free password setting screen's layout in a ViewBinding. inflate builds the view tree
 * from the layout resource and hands its root to bind, which looks up nine required child views by
 * id and stores them in public final fields. Callers can either inflate fresh or bind a root that
 * is already inflated. Both paths end in the private constructor, so every field of a returned
 * instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardActivityFreePasswordSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; its static type is
   * fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlOpenTinyFreePwd;

  @NonNull
  public final ConstraintLayout ctlTinyFreePwd;

  @NonNull
  public final FontTextView des;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final LinearLayout llQuota;

  @NonNull
  public final RecyclerView rvQuota;

  @NonNull
  public final FontTextView tvFreeTitle;

  @NonNull
  public final FontTextView tvQuota;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so it stores the views as
   * given without further checks.
   */
  private EcardActivityFreePasswordSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlOpenTinyFreePwd, @NonNull ConstraintLayout ctlTinyFreePwd,
      @NonNull FontTextView des, @NonNull View divider, @NonNull AppCompatImageView ivState,
      @NonNull LinearLayout llQuota, @NonNull RecyclerView rvQuota, @NonNull FontTextView tvFreeTitle,
      @NonNull FontTextView tvQuota) {
    this.rootView = rootView;
    this.ctlOpenTinyFreePwd = ctlOpenTinyFreePwd;
    this.ctlTinyFreePwd = ctlTinyFreePwd;
    this.des = des;
    this.divider = divider;
    this.ivState = ivState;
    this.llQuota = llQuota;
    this.rvQuota = rvQuota;
    this.tvFreeTitle = tvFreeTitle;
    this.tvQuota = tvQuota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardActivityFreePasswordSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
   * return the parent instead of the layout root. The parent still supplies the root's layout
   * params, and addView attaches it afterwards, so bind receives the layout's own root. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static EcardActivityFreePasswordSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecard_activity_free_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardActivityFreePasswordSettingBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup under way, so after a break it names the first view
    // that was not found.
    int id;
    // A null result from any lookup leaves this labeled block; reaching the return means all nine
    // views were found. Checks run in field order, so only the first missing id is reported and
    // later ids are never looked up.
    missingId: {
      id = R.id.ctl_open_tiny_free_pwd;
      ConstraintLayout ctlOpenTinyFreePwd = ViewBindings.findChildViewById(rootView, id);
      if (ctlOpenTinyFreePwd == null) {
        break missingId;
      }

      id = R.id.ctl_tiny_free_pwd;
      ConstraintLayout ctlTinyFreePwd = ViewBindings.findChildViewById(rootView, id);
      if (ctlTinyFreePwd == null) {
        break missingId;
      }

      id = R.id.des;
      FontTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_quota;
      LinearLayout llQuota = ViewBindings.findChildViewById(rootView, id);
      if (llQuota == null) {
        break missingId;
      }

      id = R.id.rv_quota;
      RecyclerView rvQuota = ViewBindings.findChildViewById(rootView, id);
      if (rvQuota == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      FontTextView tvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      FontTextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new EcardActivityFreePasswordSettingBinding((ConstraintLayout) rootView,
          ctlOpenTinyFreePwd, ctlTinyFreePwd, des, divider, ivState, llQuota, rvQuota, tvFreeTitle,
          tvQuota);
    }
    // getResourceName gives the package:type/entry form, so a layout without the des view fails
    // with a message ending in id/des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
