/*
 * Inflates the main_activity_message_list layout, or wraps one that is already inflated, and
 * exposes its LinearLayout root plus the RefreshRecyclerView under id rrv_msg. Both inflate
 * overloads end in bind, which does the one lookup and builds the instance, so every instance
 * holds a non-null list view.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.app_main.R;

public final class MainActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrvMsg;

  private MainActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView rrvMsg) {
    this.rootView = rootView;
    this.rrvMsg = rrvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and no container supplies layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters. Attaching happens separately below,
    // so the view is added at most once, and attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.main_activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMessageListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rrv_msg;
      RefreshRecyclerView rrvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rrvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new MainActivityMessageListBinding((LinearLayout) rootView, rrvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
