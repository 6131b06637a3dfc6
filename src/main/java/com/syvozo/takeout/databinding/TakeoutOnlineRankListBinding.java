/*
 * Gives typed access to the takeout_online_rank_list layout: a LinearLayout root holding an
 * ImageButton and a RefreshRecyclerView. inflate creates the view tree and then delegates to bind.
 * bind resolves both children and throws if either is absent, so any instance it returns has every
 * field set. Nothing else is stored, and the root is exposed through getRoot for use as the
 * screen's content.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

public final class TakeoutOnlineRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RefreshRecyclerView rrvList;

  private TakeoutOnlineRankListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull RefreshRecyclerView rrvList) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rrvList = rrvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutOnlineRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutOnlineRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the parent contributes only layout
    // parameters during inflation. Attachment happens just when requested, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.takeout_online_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutOnlineRankListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, ib_back first and then rrv_list. The label lets a failed lookup
    // skip construction and jump to the error path with id still set.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rrv_list;
      RefreshRecyclerView rrvList = ViewBindings.findChildViewById(rootView, id);
      if (rrvList == null) {
        break missingId;
      }

      // Construction is reached only after both lookups succeed. The cast requires the inflated
      // root to be a LinearLayout.
      return new TakeoutOnlineRankListBinding((LinearLayout) rootView, ibBack, rrvList);
    }
    // If ib_back is missing, the loop never reaches rrv_list, so the message names ib_back even
    // when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
