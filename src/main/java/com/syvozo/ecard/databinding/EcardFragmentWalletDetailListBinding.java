/*
 * Binds the ecard_fragment_wallet_detail_list layout, whose LinearLayout root contains a single
 * RefreshRecyclerView. inflate creates the view tree and passes its root to bind, which finds the
 * list by id or throws naming the id it could not find.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.ecard.R;

public final class EcardFragmentWalletDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView rvRecycle;

  /**
   * Private, so instances exist only after bind has found the list.
   */
  private EcardFragmentWalletDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView rvRecycle) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardFragmentWalletDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardFragmentWalletDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag here defers attaching to the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ecard_fragment_wallet_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardFragmentWalletDetailListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.rv_recycle;
      // Searches only the descendants of rootView; a view of another class under rv_recycle throws
      // ClassCastException on assignment.
      RefreshRecyclerView rvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new EcardFragmentWalletDetailListBinding((LinearLayout) rootView, rvRecycle);
    }
    // Reached only when rv_recycle was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
