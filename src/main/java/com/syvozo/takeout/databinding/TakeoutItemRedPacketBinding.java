/*
 * Binds the takeout_item_red_packet layout, whose root is kept as a plain View with no cast, so
 * any root type works. Only tv_expired, tv_super_vip and tv_title are required; the other eleven
 * child views may be absent and are stored as null. The inflate overloads build the view tree and
 * pass it to bind, which performs every lookup in field order and throws only for a missing
 * required view. Code reading the nullable fields must check them before use.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemRedPacketBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no iv_expand_collapse; the same holds for every field marked
   * Nullable here.
   */
  @Nullable
  public final AppCompatImageView ivExpandCollapse;

  @Nullable
  public final AppCompatImageView ivUsed;

  @Nullable
  public final TextView tvDisableCoverLayer;

  @Nullable
  public final TextView tvDivider;

  /**
   * Non-null after bind, since bind throws when tv_expired is absent; the same holds for
   * tvSuperVip and tvTitle.
   */
  @NonNull
  public final FontTextView tvExpired;

  @Nullable
  public final FontTextView tvLimitContent;

  @Nullable
  public final FontTextView tvLimitDescribe;

  @Nullable
  public final FontTextView tvMoneyCount;

  @Nullable
  public final FontTextView tvNoLimit;

  @Nullable
  public final FontTextView tvRemainDays;

  @NonNull
  public final FontTextView tvSuperVip;

  @NonNull
  public final FontTextView tvTitle;

  @Nullable
  public final FontTextView tvUnit;

  @Nullable
  public final FontTextView tvUse;

  private TakeoutItemRedPacketBinding(@NonNull View rootView,
      @Nullable AppCompatImageView ivExpandCollapse, @Nullable AppCompatImageView ivUsed,
      @Nullable TextView tvDisableCoverLayer, @Nullable TextView tvDivider,
      @NonNull FontTextView tvExpired, @Nullable FontTextView tvLimitContent,
      @Nullable FontTextView tvLimitDescribe, @Nullable FontTextView tvMoneyCount,
      @Nullable FontTextView tvNoLimit, @Nullable FontTextView tvRemainDays,
      @NonNull FontTextView tvSuperVip, @NonNull FontTextView tvTitle,
      @Nullable FontTextView tvUnit, @Nullable FontTextView tvUse) {
    this.rootView = rootView;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivUsed = ivUsed;
    this.tvDisableCoverLayer = tvDisableCoverLayer;
    this.tvDivider = tvDivider;
    this.tvExpired = tvExpired;
    this.tvLimitContent = tvLimitContent;
    this.tvLimitDescribe = tvLimitDescribe;
    this.tvMoneyCount = tvMoneyCount;
    this.tvNoLimit = tvNoLimit;
    this.tvRemainDays = tvRemainDays;
    this.tvSuperVip = tvSuperVip;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the returned root is the layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.takeout_item_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view;
    // views without a null check are optional in some layout variants.
    int id;
    missingId: {
      // The id variable is reassigned for optional lookups too. Only a required check placed right
      // after its own assignment can leave the block, so the reported id is always the one that
      // failed.
      id = R.id.iv_expand_collapse;
      AppCompatImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_used;
      AppCompatImageView ivUsed = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_disable_cover_layer;
      TextView tvDisableCoverLayer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_expired;
      FontTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order: if tv_expired, tv_super_vip and tv_title are all absent, the
      // exception names only tv_expired.
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_limit_content;
      FontTextView tvLimitContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_limit_describe;
      FontTextView tvLimitDescribe = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_money_count;
      FontTextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_no_limit;
      FontTextView tvNoLimit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_remain_days;
      FontTextView tvRemainDays = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_super_vip;
      FontTextView tvSuperVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_use;
      FontTextView tvUse = ViewBindings.findChildViewById(rootView, id);

      // Optional views that were not found are passed on as null rather than rejected.
      return new TakeoutItemRedPacketBinding(rootView, ivExpandCollapse, ivUsed, tvDisableCoverLayer,
          tvDivider, tvExpired, tvLimitContent, tvLimitDescribe, tvMoneyCount, tvNoLimit,
          tvRemainDays, tvSuperVip, tvTitle, tvUnit, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
