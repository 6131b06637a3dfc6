/*
 * Binds the album screen layout, a ConstraintLayout root with one RecyclerView, to a typed
 * binding. inflate creates the tree, and bind checks that the RecyclerView id is present.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.takeout.R;

public final class TakeoutActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPictures;

  private TakeoutActivityAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPictures) {
    this.rootView = rootView;
    this.rvPictures = rvPictures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only supplies layout params. Attaching happens in the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityAlbumBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: the id is checked once and the error
    // is thrown inline, naming the view in package:id/rvPictures form.
    int id = R.id.rvPictures;
    RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
    if (rvPictures == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, not looked up, so bind also needs a ConstraintLayout root; any other root
    // type throws ClassCastException here.
    return new TakeoutActivityAlbumBinding((ConstraintLayout) rootView, rvPictures);
  }
}
