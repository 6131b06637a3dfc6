/*
 * Binds the collection screen: a ConstraintLayout root holding a state layout, a refreshable
 * collection list, a radio group with two radio buttons, and a delete area with a select-all check
 * box and a delete label. Both inflate overloads end in bind, which resolves eight children by id
 * in a fixed order. It throws on the first child that is absent, so a returned instance never has
 * a null field. The public fields are final and cannot be reassigned after construction.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.torroria.uires.widget.stateview.StateLayout;
import com.syvozo.takeout.R;

public final class TakeoutFragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontCheckBox deleteCheckAll;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RefreshRecyclerView rrvCollection;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final RadioGroup stbTab;

  @NonNull
  public final FontRadioButton tvAll;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontRadioButton tvNearest;

  private TakeoutFragmentCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontCheckBox deleteCheckAll, @NonNull LinearLayout llDelete,
      @NonNull RefreshRecyclerView rrvCollection, @NonNull StateLayout stateLayout,
      @NonNull RadioGroup stbTab, @NonNull FontRadioButton tvAll, @NonNull FontTextView tvDelete,
      @NonNull FontRadioButton tvNearest) {
    this.rootView = rootView;
    this.deleteCheckAll = deleteCheckAll;
    this.llDelete = llDelete;
    this.rrvCollection = rrvCollection;
    this.stateLayout = stateLayout;
    this.stbTab = stbTab;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvNearest = tvNearest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated layout's own root rather than
    // parent. Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.takeout_fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups run in field order. If delete_checkAll and ll_delete are found but
      // rrv_collection is not, id holds rrv_collection at the break and the five later ids are
      // never searched.
      id = R.id.delete_checkAll;
      FontCheckBox deleteCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rrv_collection;
      RefreshRecyclerView rrvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rrvCollection == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stb_tab;
      // The declared type comes from the assignment target. A stb_tab view that is not a
      // RadioGroup throws ClassCastException here instead of reaching the missing-id message.
      RadioGroup stbTab = ViewBindings.findChildViewById(rootView, id);
      if (stbTab == null) {
        break missingId;
      }

      id = R.id.tv_all;
      FontRadioButton tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_nearest;
      FontRadioButton tvNearest = ViewBindings.findChildViewById(rootView, id);
      if (tvNearest == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping tvAll and tvNearest,
      // which share a type, would compile but bind the wrong buttons.
      return new TakeoutFragmentCollectionBinding((ConstraintLayout) rootView, deleteCheckAll,
          llDelete, rrvCollection, stateLayout, stbTab, tvAll, tvDelete, tvNearest);
    }
    // Only a break reaches this line, and id still holds whichever lookup failed. The message
    // therefore names exactly one view, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
