/*
 * Binds the about-screen layout to typed references. inflate loads the layout and passes its root
 * to bind, which looks up the logo image, five SuperTextView rows and two FontTextView labels,
 * then hands them all to the private constructor. Every reference is final and fixed at
 * construction, so a binding always reflects the single view tree it was built from. If any of the
 * eight views is absent, bind throws instead of returning a partial binding.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.app_main.R;

public final class MainActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final SuperTextView stvContact;

  @NonNull
  public final SuperTextView stvPrivacy;

  @NonNull
  public final SuperTextView stvThirdSdk;

  @NonNull
  public final SuperTextView stvUserProtocol;

  @NonNull
  public final SuperTextView stvWebsite;

  @NonNull
  public final FontTextView tvCompany;

  @NonNull
  public final FontTextView tvVersion;

  private MainActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull SuperTextView stvContact,
      @NonNull SuperTextView stvPrivacy, @NonNull SuperTextView stvThirdSdk,
      @NonNull SuperTextView stvUserProtocol, @NonNull SuperTextView stvWebsite,
      @NonNull FontTextView tvCompany, @NonNull FontTextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.stvContact = stvContact;
    this.stvPrivacy = stvPrivacy;
    this.stvThirdSdk = stvThirdSdk;
    this.stvUserProtocol = stvUserProtocol;
    this.stvWebsite = stvWebsite;
    this.tvCompany = tvCompany;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that builds a detached tree: there is no parent, so nothing is added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to compute layout
    // params. Attaching happens explicitly below, which keeps the returned view equal to the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.main_activity_about, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.stv_contact;
      SuperTextView stvContact = ViewBindings.findChildViewById(rootView, id);
      if (stvContact == null) {
        break missingId;
      }

      id = R.id.stv_privacy;
      SuperTextView stvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacy == null) {
        break missingId;
      }

      id = R.id.stv_third_sdk;
      SuperTextView stvThirdSdk = ViewBindings.findChildViewById(rootView, id);
      if (stvThirdSdk == null) {
        break missingId;
      }

      id = R.id.stv_user_protocol;
      SuperTextView stvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (stvUserProtocol == null) {
        break missingId;
      }

      id = R.id.stv_website;
      SuperTextView stvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (stvWebsite == null) {
        break missingId;
      }

      id = R.id.tv_company;
      FontTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_version;
      FontTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type would fail
      // here with ClassCastException after all lookups succeed.
      return new MainActivityAboutBinding((ConstraintLayout) rootView, ivLogo, stvContact,
          stvPrivacy, stvThirdSdk, stvUserProtocol, stvWebsite, tvCompany, tvVersion);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
