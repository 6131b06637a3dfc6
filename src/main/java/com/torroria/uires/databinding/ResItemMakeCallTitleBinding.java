/*
 * Gives typed access to the res_item_make_call_title layout, a LinearLayout root with one
 * FontTextView. Both inflate overloads end in bind, which requires that single label and throws
 * naming its ID if the label is absent.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResItemMakeCallTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCall;

  private ResItemMakeCallTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvCall) {
    this.rootView = rootView;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemMakeCallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemMakeCallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. The add
    // happens below only on request.
    View root = inflater.inflate(R.layout.res_item_make_call_title, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch or the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemMakeCallTitleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block's single break always reports tv_call.
    missingId: {
      id = R.id.tv_call;
      FontTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type fails with ClassCastException
      // here.
      return new ResItemMakeCallTitleBinding((LinearLayout) rootView, tvCall);
    }
    // Converts the ID to its resource name so the message can be read without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
