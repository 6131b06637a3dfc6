/*
 * Inflates or wraps the info_item_my_free_ride layout and exposes each required child view as a
 * typed final field, so a caller can fill the item without repeated lookups. Both inflate
 * overloads end in bind. bind looks up every child id in a fixed order and then either builds the
 * holder through the private constructor or throws, naming the first id it could not find. An
 * instance keeps only these references and does no work after construction, so it matches exactly
 * one inflated view tree.
 */
package com.syvozo.component_infomation.databinding;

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
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

/**
 * Holds one reference per required view of the layout; instances come only from bind, which has
 * already checked that no field is null.
 */
public final class InfoItemMyFreeRideBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out by getRoot; bind casts the bound view
   * to ConstraintLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Declared as RoundImageView, so the view with id iv_avatar must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivUpDown;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llUpDown;

  @NonNull
  public final FontTextView tvCollect;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvEdit;

  @NonNull
  public final FontTextView tvEndAddress;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPassengerCount;

  @NonNull
  public final FontTextView tvRole;

  @NonNull
  public final FontTextView tvSetOutTime;

  @NonNull
  public final FontTextView tvStartAddress;

  @NonNull
  public final FontTextView tvUpDown;

  /**
   * Private so that every instance passes through bind's null checks; it only stores its
   * arguments, and because many parameters share a type, reordering them without changing bind's
   * call would silently swap views such as the three dividers or the FontTextViews.
   */
  private InfoItemMyFreeRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPublish,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivUpDown, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llUpDown, @NonNull FontTextView tvCollect,
      @NonNull FontTextView tvCreateTime, @NonNull FontTextView tvDelete,
      @NonNull FontTextView tvEdit, @NonNull FontTextView tvEndAddress,
      @NonNull FontTextView tvName, @NonNull FontTextView tvPassengerCount,
      @NonNull FontTextView tvRole, @NonNull FontTextView tvSetOutTime,
      @NonNull FontTextView tvStartAddress, @NonNull FontTextView tvUpDown) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clPublish = clPublish;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivAvatar = ivAvatar;
    this.ivState = ivState;
    this.ivUpDown = ivUpDown;
    this.llInfo = llInfo;
    this.llUpDown = llUpDown;
    this.tvCollect = tvCollect;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEndAddress = tvEndAddress;
    this.tvName = tvName;
    this.tvPassengerCount = tvPassengerCount;
    this.tvRole = tvRole;
    this.tvSetOutTime = tvSetOutTime;
    this.tvStartAddress = tvStartAddress;
    this.tvUpDown = tvUpDown;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root attributes that depend on a parent, such as
   * its width and height, are not applied; use the three-argument form when a parent is known.
   */
  @NonNull
  public static InfoItemMyFreeRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params that suit it; attaching
   * is a separate step below, and when attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static InfoItemMyFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent, which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.info_item_my_free_ride, parent, false);
    // Attaching by hand keeps the returned root independent of whether parent was given.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree is this layout, including one inflated elsewhere; each lookup
   * searches rootView's descendants, and the first null result stops the whole bind.
   */
  @NonNull
  public static InfoItemMyFreeRideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Lookups run in field order and set id before each one; if cl_container and cl_publish are
    // found but divider is not, the break leaves id equal to R.id.divider and skips the remaining
    // lookups.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_publish;
      ConstraintLayout clPublish = ViewBindings.findChildViewById(rootView, id);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      AppCompatImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_up_down;
      LinearLayout llUpDown = ViewBindings.findChildViewById(rootView, id);
      if (llUpDown == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      FontTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      FontTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      FontTextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passenger_count;
      FontTextView tvPassengerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerCount == null) {
        break missingId;
      }

      id = R.id.tv_role;
      FontTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_set_out_time;
      FontTextView tvSetOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOutTime == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      FontTextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      FontTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout.
      return new InfoItemMyFreeRideBinding((ConstraintLayout) rootView, clContainer, clPublish,
          divider, divider1, divider2, ivAvatar, ivState, ivUpDown, llInfo, llUpDown, tvCollect,
          tvCreateTime, tvDelete, tvEdit, tvEndAddress, tvName, tvPassengerCount, tvRole,
          tvSetOutTime, tvStartAddress, tvUpDown);
    }
    // getResourceName turns the kept int id into its full package:id/name form, so in the traced
    // case the message ends in id/divider instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
