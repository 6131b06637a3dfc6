/*
 * Binds the info_item_my_idle_car layout to a holder with one typed final field per required child
 * view. The two inflate methods create the view tree and pass its root to bind. bind resolves
 * seventeen child ids one after another and calls the private constructor only if every one was
 * found. Otherwise it throws with the resource name of the first missing id. Apart from these
 * references the holder has no state, and it stays tied to the tree it was bound from.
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
 * Every public field is final and non-null once built, so code using the holder can read any field
 * without null checks.
 */
public final class InfoItemMyIdleCarBinding implements ViewBinding {
  /**
   * Returned through getRoot; because bind casts the bound view to ConstraintLayout, the layout's
   * top-level element must be one.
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
   * Typed as RoundImageView, so the view with id iv_cover must be that class or a subclass, or
   * bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivUpDown;

  @NonNull
  public final LinearLayout llUpDown;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvCarName;

  @NonNull
  public final FontTextView tvCollect;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvEdit;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvRunDistance;

  @NonNull
  public final FontTextView tvUpDown;

  /**
   * Only bind calls this, after every argument has passed its null check; argument order must
   * match bind's call exactly, since same-typed views would otherwise be stored under the wrong
   * names.
   */
  private InfoItemMyIdleCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPublish,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivUpDown, @NonNull LinearLayout llUpDown,
      @NonNull FontTextView tvArea, @NonNull FontTextView tvCarName,
      @NonNull FontTextView tvCollect, @NonNull FontTextView tvDelete,
      @NonNull FontTextView tvEdit, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvRunDistance, @NonNull FontTextView tvUpDown) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clPublish = clPublish;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivCover = ivCover;
    this.ivState = ivState;
    this.ivUpDown = ivUpDown;
    this.llUpDown = llUpDown;
    this.tvArea = tvArea;
    this.tvCarName = tvCarName;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPrice = tvPrice;
    this.tvRunDistance = tvRunDistance;
    this.tvUpDown = tvUpDown;
  }

  /**
   * The covariant ConstraintLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so parent-dependent root
   * attributes are not resolved.
   */
  @NonNull
  public static InfoItemMyIdleCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static InfoItemMyIdleCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the new root rather than parent, which bind
    // needs in order to search the right tree and cast it.
    View root = inflater.inflate(R.layout.info_item_my_idle_car, parent, false);
    // Adding the view manually gives the same result as attaching during inflation while keeping
    // the returned view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child still throws after root has been added to parent.
    return bind(root);
  }

  /**
   * Can also bind a tree that was inflated by other code, provided it came from this layout.
   */
  @NonNull
  public static InfoItemMyIdleCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Each id is stored just before its lookup; for example, if tv_area is the first view not
    // found, the break leaves id at R.id.tv_area and no later views are searched.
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

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.ll_up_down;
      LinearLayout llUpDown = ViewBindings.findChildViewById(rootView, id);
      if (llUpDown == null) {
        break missingId;
      }

      id = R.id.tv_area;
      FontTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      FontTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      FontTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_run_distance;
      FontTextView tvRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistance == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      FontTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups returned non-null views.
      return new InfoItemMyIdleCarBinding((ConstraintLayout) rootView, clContainer, clPublish,
          divider, divider1, divider2, ivCover, ivState, ivUpDown, llUpDown, tvArea, tvCarName,
          tvCollect, tvDelete, tvEdit, tvPrice, tvRunDistance, tvUpDown);
    }
    // Converts the failing id into its package:id/name form so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never see a holder with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
