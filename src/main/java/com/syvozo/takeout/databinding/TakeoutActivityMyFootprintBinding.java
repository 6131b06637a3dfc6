/*
 * Turns the takeout_activity_my_footprint layout into typed references to its root LinearLayout
 * and four descendant views. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each required id in a fixed order and throws on the first one it cannot
 * find. Only when all four are found does it call the private constructor, so an instance never
 * has an empty field.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

public final class TakeoutActivityMyFootprintBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all four lookups
   * succeed, so a root of another type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final RefreshRecyclerView rvResult;

  @NonNull
  public final TextView tvClearSelect;

  @NonNull
  public final FontTextView tvDelete;

  private TakeoutActivityMyFootprintBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlBottom, @NonNull RefreshRecyclerView rvResult,
      @NonNull TextView tvClearSelect, @NonNull FontTextView tvDelete) {
    this.rootView = rootView;
    this.ctlBottom = ctlBottom;
    this.rvResult = rvResult;
    this.tvClearSelect = tvClearSelect;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityMyFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityMyFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with a literal false lets the inflater build layout params from it
    // without adding the view. Attaching is done by hand in the branch below.
    View root = inflater.inflate(R.layout.takeout_activity_my_footprint, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since parent is
      // dereferenced here.
      parent.addView(root);
    }
    return TakeoutActivityMyFootprintBinding.bind(root);
  }

  @NonNull
  public static TakeoutActivityMyFootprintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.ctl_bottom;
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RefreshRecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_clear_select;
      TextView tvClearSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSelect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new TakeoutActivityMyFootprintBinding((LinearLayout) rootView, ctlBottom, rvResult,
          tvClearSelect, tvDelete);
    }
    // Example: if only tv_delete is absent, the first three checks pass, id holds R.id.tv_delete,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
