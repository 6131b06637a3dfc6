/*
 * Binds the home fragment layout, a ConstraintLayout root holding a BridgeWebView, to typed
 * fields. Callers either use one of the two inflate overloads, which end in bind, or call bind on
 * a view they have already inflated. bind checks the one required child and throws if it is
 * absent.
 */
package com.syvozo.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.browser.jsbridge.BridgeWebView;
import com.syvozo.mall.R;

public final class MallFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final BridgeWebView webView;

  private MallFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params to the root here. The addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for clContainer: it is the root view cast, so clContainer and getRoot()
      // return the same object. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MallFragmentHomeBinding((ConstraintLayout) rootView, clContainer, webView);
    }
    // After the break, id still holds R.id.webView, so the message names it in the
    // package:type/entry form that getResourceName returns, ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
