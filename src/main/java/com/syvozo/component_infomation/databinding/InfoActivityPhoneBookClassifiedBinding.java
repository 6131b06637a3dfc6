/*
 * Binds the classified phone-book layout, whose only required child is a RefreshRecyclerView under
 * a ConstraintLayout root. The inflate overloads delegate to bind, which either returns the
 * binding or throws naming the missing id.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.component_infomation.R;

public final class InfoActivityPhoneBookClassifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrvList;

  private InfoActivityPhoneBookClassifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView rrvList) {
    this.rootView = rootView;
    this.rrvList = rrvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityPhoneBookClassifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens by hand after inflation and only when attachToParent is true; that case
   * needs a non-null parent.
   */
  @NonNull
  public static InfoActivityPhoneBookClassifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_activity_phone_book_classified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityPhoneBookClassifiedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // With one lookup, a break here means id is always R.id.rrv_list.
    missingId: {
      id = R.id.rrv_list;
      RefreshRecyclerView rrvList = ViewBindings.findChildViewById(rootView, id);
      if (rrvList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new InfoActivityPhoneBookClassifiedBinding((ConstraintLayout) rootView, rrvList);
    }
    // Turns R.id.rrv_list into its resource name, so the message ends in "id/rrv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
