/*
 * Gives typed, final references to the seventeen bound views of the main_element_city_server
 * layout, whose root is a ConstraintLayout. Both inflate overloads inflate that layout and then
 * hand the tree to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks up every id in field order and reaches the private constructor only once all seventeen are
 * found, so no field of a returned instance is ever null. getRoot returns the same root that bind
 * received.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainElementCityServerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg0 to bg3 are typed as plain View, so only the base View API is available on them without a
   * cast.
   */
  @NonNull
  public final View bg0;

  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  /**
   * iv0 to iv3 follow the same 0 to 3 numbering as the bg, tvContent and tvTitle groups.
   */
  @NonNull
  public final AppCompatImageView iv0;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final FontTextView tvContent0;

  @NonNull
  public final FontTextView tvContent1;

  @NonNull
  public final FontTextView tvContent2;

  @NonNull
  public final FontTextView tvContent3;

  /**
   * tvTitle has no index and is looked up by its own id, apart from tvTitle0 to tvTitle3.
   */
  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitle0;

  @NonNull
  public final FontTextView tvTitle1;

  @NonNull
  public final FontTextView tvTitle2;

  @NonNull
  public final FontTextView tvTitle3;

  /**
   * Stores the references as given, with no checks; bind is the only caller and passes only views
   * it has already tested for null.
   */
  private MainElementCityServerBinding(@NonNull ConstraintLayout rootView, @NonNull View bg0,
      @NonNull View bg1, @NonNull View bg2, @NonNull View bg3, @NonNull AppCompatImageView iv0,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull FontTextView tvContent0,
      @NonNull FontTextView tvContent1, @NonNull FontTextView tvContent2,
      @NonNull FontTextView tvContent3, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitle0, @NonNull FontTextView tvTitle1,
      @NonNull FontTextView tvTitle2, @NonNull FontTextView tvTitle3) {
    this.rootView = rootView;
    this.bg0 = bg0;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tvContent0 = tvContent0;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainElementCityServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no LayoutParams from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainElementCityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies LayoutParams for
    // the root, and the inflater then returns the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.main_element_city_server, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainElementCityServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching. When a check breaks out of this block, id still
    // holds the id that was not found, and the code after the block can name it. A full pass
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.bg_0;
      View bg0 = ViewBindings.findChildViewById(rootView, id);
      if (bg0 == null) {
        break missingId;
      }

      id = R.id.bg_1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg_3;
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.iv0;
      AppCompatImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.tv_content0;
      FontTextView tvContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      FontTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      FontTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      FontTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      FontTextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      FontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      FontTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      FontTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new MainElementCityServerBinding((ConstraintLayout) rootView, bg0, bg1, bg2, bg3, iv0,
          iv1, iv2, iv3, tvContent0, tvContent1, tvContent2, tvContent3, tvTitle, tvTitle0,
          tvTitle1, tvTitle2, tvTitle3);
    }
    // Only the first missing id in lookup order is reported. If bg_0 is found but bg_1 is not, id
    // holds R.id.bg_1 and the message ends with its full resource name, of the form
    // package:id/bg_1. The local may share the label's name because Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
