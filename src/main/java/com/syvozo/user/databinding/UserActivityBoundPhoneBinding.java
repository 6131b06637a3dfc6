/*
 * Inflates the user_activity_bound_phone layout and finds its change-mobile button, back image and
 * bound-phone text by id, throwing when any of them is absent. Both inflate overloads end in bind,
 * which checks the three views in a fixed order before building the holder.
 */
package com.syvozo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.user.R;

/**
 * Holds the views of user_activity_bound_phone: the bound (or newly bound) number and its button.
 */
public final class UserActivityBoundPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeMobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBoundPhone;

  private UserActivityBoundPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangeMobile, @NonNull ImageView ivBack, @NonNull TextView tvBoundPhone) {
    this.rootView = rootView;
    this.btnChangeMobile = btnChangeMobile;
    this.ivBack = ivBack;
    this.tvBoundPhone = tvBoundPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBoundPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only for its layout params and is then added by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_bound_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBoundPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first missing
    // view. For example, if iv_back is absent, the message names iv_back and tv_bound_phone is
    // never searched.
    missingId: {
      id = R.id.btn_change_mobile;
      Button btnChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMobile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_bound_phone;
      TextView tvBoundPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundPhone == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw.
      return new UserActivityBoundPhoneBinding((LinearLayout) rootView, btnChangeMobile, ivBack, tvBoundPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
