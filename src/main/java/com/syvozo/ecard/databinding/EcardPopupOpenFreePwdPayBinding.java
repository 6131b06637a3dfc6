/*
 * Gives typed access to the ecard_popup_open_free_pwd_pay layout: a LinearLayout root with two
 * required text views, tvLater and tvSet. inflate creates the tree, and bind looks up both views
 * and passes them to the private constructor.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardPopupOpenFreePwdPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvLater;

  @NonNull
  public final FontTextView tvSet;

  private EcardPopupOpenFreePwdPayBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvLater, @NonNull FontTextView tvSet) {
    this.rootView = rootView;
    this.tvLater = tvLater;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardPopupOpenFreePwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardPopupOpenFreePwdPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ecard_popup_open_free_pwd_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_later is looked up before tv_set, so if both are absent the exception names tv_later. On
   * success the root is cast to LinearLayout, which throws ClassCastException for any other root
   * type.
   */
  @NonNull
  public static EcardPopupOpenFreePwdPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.tv_later;
      FontTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_set;
      FontTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      return new EcardPopupOpenFreePwdPayBinding((LinearLayout) rootView, tvLater, tvSet);
    }
    // Only reached through a break, so id is the first missing view's id, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
