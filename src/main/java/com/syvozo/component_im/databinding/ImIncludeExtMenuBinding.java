/*
 * Binds the extension menu panel: a ConstraintLayout root with four BoundDrawableTextView entries
 * under camera, photo and two location ids. The root is also exposed as content, so getRoot() and
 * content are one object. ImFragmentChatBinding.bind calls bind on its ext_menu view, so the
 * requirements here apply to that panel too.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.BoundDrawableTextView;
import com.syvozo.component_im.R;

public final class ImIncludeExtMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final BoundDrawableTextView dbtCamera;

  @NonNull
  public final BoundDrawableTextView dbtLocation;

  @NonNull
  public final BoundDrawableTextView dbtLocation1;

  @NonNull
  public final BoundDrawableTextView dbtPhoto;

  private ImIncludeExtMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull BoundDrawableTextView dbtCamera,
      @NonNull BoundDrawableTextView dbtLocation, @NonNull BoundDrawableTextView dbtLocation1,
      @NonNull BoundDrawableTextView dbtPhoto) {
    this.rootView = rootView;
    this.content = content;
    this.dbtCamera = dbtCamera;
    this.dbtLocation = dbtLocation;
    this.dbtLocation1 = dbtLocation1;
    this.dbtPhoto = dbtPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIncludeExtMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIncludeExtMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attachment happens through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_include_ext_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIncludeExtMenuBinding bind(@NonNull View rootView) {
    // This cast runs before any id checks. A root of another type throws ClassCastException even
    // if all four children are present, and no missing-id message is produced.
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.dbt_camera;
      BoundDrawableTextView dbtCamera = ViewBindings.findChildViewById(rootView, id);
      if (dbtCamera == null) {
        break missingId;
      }

      id = R.id.dbt_location;
      BoundDrawableTextView dbtLocation = ViewBindings.findChildViewById(rootView, id);
      if (dbtLocation == null) {
        break missingId;
      }

      // dbt_location and dbt_location1 are separate ids and both are required. Removing either one
      // from the layout makes bind throw.
      id = R.id.dbt_location1;
      BoundDrawableTextView dbtLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (dbtLocation1 == null) {
        break missingId;
      }

      id = R.id.dbt_photo;
      BoundDrawableTextView dbtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dbtPhoto == null) {
        break missingId;
      }

      return new ImIncludeExtMenuBinding((ConstraintLayout) rootView, content, dbtCamera,
          dbtLocation, dbtLocation1, dbtPhoto);
    }
    // For example, with only dbt_photo missing, the first three lookups succeed and id ends at
    // dbt_photo. Its full resource name then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
