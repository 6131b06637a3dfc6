/*
 * Keeps a typed reference to the single RefreshRecyclerView of the recommend-merchants layout and
 * to its LinearLayout root. inflate creates the layout and passes it to bind, which finds the one
 * required child by id. bind throws if that child is absent; otherwise it builds the instance.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

public final class TakeoutActivityRecommendMerchantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only child view kept; bind fails unless a view with id rrv_merchants exists below the root and
   * is of this type.
   */
  @NonNull
  public final RefreshRecyclerView rrvMerchants;

  private TakeoutActivityRecommendMerchantsBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView rrvMerchants) {
    this.rootView = rootView;
    this.rrvMerchants = rrvMerchants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityRecommendMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityRecommendMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.takeout_activity_recommend_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityRecommendMerchantsBinding bind(@NonNull View rootView) {
    int id;
      // With a single lookup there is nothing to step past, so the missing case throws directly
      // instead of breaking out of a labelled block.
      id = R.id.rrv_merchants;
      RefreshRecyclerView rrvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rrvMerchants == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }


      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TakeoutActivityRecommendMerchantsBinding((LinearLayout) rootView, rrvMerchants);
  }
}
