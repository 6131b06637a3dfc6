/*
 * Binds the address manage screen layout to three typed views, a RecyclerView, a StateLayout and a
 * FontTextView, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks the ids up in the order rv_address, state_layout, tv_add_address and throws naming the
 * first one missing.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.stateview.StateLayout;
import com.syvozo.takeout.R;

public final class TakeoutActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final FontTextView tvAddAddress;

  private TakeoutActivityAddressManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddress, @NonNull StateLayout stateLayout,
      @NonNull FontTextView tvAddAddress) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.stateLayout = stateLayout;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params. The addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.takeout_activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityAddressManageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor to the throw, with id left at the id that was not
    // found. For example, if state_layout is absent, tv_add_address is never searched for.
    missingId: {
      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      FontTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The root itself is never looked up but cast, so bind needs a ConstraintLayout root as well
      // as the three ids.
      return new TakeoutActivityAddressManageBinding((ConstraintLayout) rootView, rvAddress,
          stateLayout, tvAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
