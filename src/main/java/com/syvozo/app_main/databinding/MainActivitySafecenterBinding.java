/*
 * Binds the main_activity_safecenter layout, a LinearLayout holding three SuperTextView rows with
 * ids stv_changePhone, stv_resetPwd and stv_unregister. inflate builds the tree and bind resolves
 * the three rows in that order. bind returns a binding only when all three are present and
 * otherwise throws a NullPointerException naming the first absent id.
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

import com.allen.library.SuperTextView;
import com.syvozo.app_main.R;

public final class MainActivitySafecenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids with underscores removed and camel case applied; for
   * example, stv_changePhone becomes stvChangePhone.
   */
  @NonNull
  public final SuperTextView stvChangePhone;

  @NonNull
  public final SuperTextView stvResetPwd;

  @NonNull
  public final SuperTextView stvUnregister;

  private MainActivitySafecenterBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvChangePhone, @NonNull SuperTextView stvResetPwd,
      @NonNull SuperTextView stvUnregister) {
    this.rootView = rootView;
    this.stvChangePhone = stvChangePhone;
    this.stvResetPwd = stvResetPwd;
    this.stvUnregister = stvUnregister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySafecenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySafecenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs layout parameters here. Attaching happens
    // afterwards, so the method binds the new LinearLayout rather than the container.
    View root = inflater.inflate(R.layout.main_activity_safecenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySafecenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.stv_changePhone;
      SuperTextView stvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (stvChangePhone == null) {
        break missingId;
      }

      id = R.id.stv_resetPwd;
      SuperTextView stvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (stvResetPwd == null) {
        break missingId;
      }

      // If both stv_resetPwd and stv_unregister were missing, the break happens at stv_resetPwd,
      // and that is the name reported.
      id = R.id.stv_unregister;
      SuperTextView stvUnregister = ViewBindings.findChildViewById(rootView, id);
      if (stvUnregister == null) {
        break missingId;
      }

      return new MainActivitySafecenterBinding((LinearLayout) rootView, stvChangePhone, stvResetPwd,
          stvUnregister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
