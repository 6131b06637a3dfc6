/*
 * Binds the main_activity_privacy_setting layout: a LinearLayout root holding one SwitchButton
 * with id push_toggle. Whichever inflate overload is used, the tree passes through bind, which
 * fails fast if the switch is absent, so pushToggle is non-null on every instance.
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

import com.torroria.uires.widget.SwitchButton;
import com.syvozo.app_main.R;

public final class MainActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton pushToggle;

  private MainActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton pushToggle) {
    this.rootView = rootView;
    this.pushToggle = pushToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for detached inflation with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_privacy_setting, parent, false);
    // Attaching by hand after inflating with false keeps the returned root the inflated
    // LinearLayout. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.push_toggle;
      SwitchButton pushToggle = ViewBindings.findChildViewById(rootView, id);
      if (pushToggle == null) {
        break missingId;
      }

      // rootView is taken to be the layout root itself and is cast to LinearLayout.
      return new MainActivityPrivacySettingBinding((LinearLayout) rootView, pushToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
