/*
 * Holds direct references to the views of the info_activity_add_freeride layout. inflate builds
 * the view tree from that layout and hands it to bind, which looks up every required id in a fixed
 * order and passes the found views to the private constructor. getRoot returns the tree's root.
 * The first id that is absent stops bind with a NullPointerException naming it, so no partly
 * filled binding is ever returned.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoActivityAddFreerideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText etContact;

  @NonNull
  public final FontEditText etDescription;

  /**
   * Typed as FontTextView despite the et prefix, so bind expects a text view, not an edit field,
   * under et_end_address.
   */
  @NonNull
  public final FontTextView etEndAddress;

  @NonNull
  public final FontEditText etPhone;

  @NonNull
  public final FontEditText etSeatCount;

  /**
   * Like etEndAddress, a FontTextView rather than an edit field, so the start address is shown
   * here, not typed in directly.
   */
  @NonNull
  public final FontTextView etStartAddress;

  @NonNull
  public final FontTextView tvBaseInfo;

  @NonNull
  public final FontTextView tvContactInfo;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final BoundDrawableTextView tvDetailInfo;

  @NonNull
  public final FontTextView tvNotice;

  /**
   * The seat count appears twice: this BoundDrawableTextView under tv_seat_count and the
   * FontEditText etSeatCount under et_seat_count; bind requires both.
   */
  @NonNull
  public final BoundDrawableTextView tvSeatCount;

  @NonNull
  public final FontTextView tvStartTime;

  @NonNull
  public final FontTextView tvSubmit;

  /**
   * Only bind calls this, after all lookups succeed; it stores the references without checking
   * them.
   */
  private InfoActivityAddFreerideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubmit, @NonNull View divider, @NonNull FontEditText etContact,
      @NonNull FontEditText etDescription, @NonNull FontTextView etEndAddress,
      @NonNull FontEditText etPhone, @NonNull FontEditText etSeatCount,
      @NonNull FontTextView etStartAddress, @NonNull FontTextView tvBaseInfo,
      @NonNull FontTextView tvContactInfo, @NonNull FontTextView tvCount,
      @NonNull BoundDrawableTextView tvDetailInfo, @NonNull FontTextView tvNotice,
      @NonNull BoundDrawableTextView tvSeatCount, @NonNull FontTextView tvStartTime,
      @NonNull FontTextView tvSubmit) {
    this.rootView = rootView;
    this.clSubmit = clSubmit;
    this.divider = divider;
    this.etContact = etContact;
    this.etDescription = etDescription;
    this.etEndAddress = etEndAddress;
    this.etPhone = etPhone;
    this.etSeatCount = etSeatCount;
    this.etStartAddress = etStartAddress;
    this.tvBaseInfo = tvBaseInfo;
    this.tvContactInfo = tvContactInfo;
    this.tvCount = tvCount;
    this.tvDetailInfo = tvDetailInfo;
    this.tvNotice = tvNotice;
    this.tvSeatCount = tvSeatCount;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityAddFreerideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityAddFreerideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout root; attaching happens below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.info_activity_add_freeride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityAddFreerideBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break for the
    // error message.
    int id;
    // Each lookup sets id first, then searches; the first null in this order ends the block and
    // decides which id is reported.
    missingId: {
      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_contact;
      FontEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_description;
      FontEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_end_address;
      // A view of another class under this id makes this assignment throw ClassCastException, not
      // break to the error path.
      FontTextView etEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEndAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      FontEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_seat_count;
      FontEditText etSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (etSeatCount == null) {
        break missingId;
      }

      id = R.id.et_start_address;
      FontTextView etStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      FontTextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      FontTextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      BoundDrawableTextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_seat_count;
      BoundDrawableTextView tvSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCount == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      FontTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Positional arguments with repeated types must stay in constructor order, or fields point
      // at the wrong views; the cast fails if the root is not a ConstraintLayout.
      return new InfoActivityAddFreerideBinding((ConstraintLayout) rootView, clSubmit, divider,
          etContact, etDescription, etEndAddress, etPhone, etSeatCount, etStartAddress, tvBaseInfo,
          tvContactInfo, tvCount, tvDetailInfo, tvNotice, tvSeatCount, tvStartTime, tvSubmit);
    }
    // Converts the failed numeric id to its package:type/entry name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
