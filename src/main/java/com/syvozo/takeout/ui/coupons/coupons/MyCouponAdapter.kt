/*
 * Binds each UserCoupon to a coupon card row, and the same adapter serves both the current and the
 * history lists. The isViewHistory flag, set by the fragment, hides the countdown and the use
 * button and adds the cover layer and the stamp. The expand state is read from the item during
 * each bind, so it survives rebinds and scrolling.
 */
package com.syvozo.takeout.ui.coupons.coupons

import android.view.View
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemCouponListBinding
import com.syvozo.takeout.entity.UserCoupon
import com.syvozo.takeout.route.RouteProvider

/**
 * 描述: 优惠券列表Adapter
 */
class MyCouponAdapter : BindingQuickAdapter<UserCoupon, TakeoutItemCouponListBinding>() {

    private var isViewHistory = false

    init {
        // These ids must match the branches in the fragment's child-click listener, and views that
        // are not registered here never reach it.
        addChildClickViewIds(R.id.tv_use, R.id.iv_expand_collapse, R.id.ctl_item_bg)
    }

    fun setIsViewHistory(isViewHistory: Boolean) {
        this.isViewHistory = isViewHistory
    }

    override fun convert(holder: BindingHolder<TakeoutItemCouponListBinding>, item: UserCoupon) {
        // City coupons get their own card and type-label backgrounds.
        holder.binding.ctlItemBg.setBackgroundResource(if (item.isCityCoupon) R.drawable.takeout_bg_coupon_list_city else R.drawable.takeout_bg_coupon_list)
        holder.binding.tvCouponType.setBackgroundResource(if (item.isCityCoupon) R.drawable.takeout_bg_coupon_city_type else R.drawable.takeout_bg_coupon_list_item_full_decrement)
        // The logo URL is built from couponLogoPic, using an empty string when it is null, and the
        // same icon is shown while loading and on error.
        PicLoader.with(context)
                .load(RouteProvider.getMain().getWholePicUrl(item.couponLogoPic.orEmpty()))
                .holder(R.drawable.takeout_icon_coupon_list_item)
                .error(R.drawable.takeout_icon_coupon_list_item)
                .urlCropStyle(UrlCropStyle.SMALL120x120)
                .into(holder.binding.ivIcon)
        holder.binding.tvCouponType.text = item.couponTypeName
        holder.binding.tvCouponName.text = item.couponName
        holder.binding.tvExpired.text = item.validityForShow

        if (isViewHistory) {//历史券不显示倒计时
            holder.binding.tvRemainDays.visibility = View.GONE
        } else {
            holder.binding.tvRemainDays.text = String.format("剩%s天", item.remainDays)
            holder.binding.tvRemainDays.visibility = View.VISIBLE
        }
        // The fraction is kept, so 1250 shows as "12.5". A null value shows "0".
        holder.binding.tvMoneyCount.text = (item.parValue ?: 0).toBigDecimal().movePointLeft(2).stripTrailingZeros().toPlainString()//分转元显示
        // Only couponType 1 shows the spend threshold, and any other type or a null type shows the
        // instant-discount label.
        holder.binding.tvCondition.text = if (item.couponType != null && item.couponType == 1) String.format("满%s可使用", item.useThresholdForShow) else "立减"
        // The use button appears only for useStatus 1, and only in the current list.
        holder.binding.tvUse.visibility = if ((item.useStatus != null) && (item.useStatus == 1) && !isViewHistory) View.VISIBLE else View.GONE
        // The stamp shows for used items (status 2) and for every history row.
        holder.binding.ivUsedExpired.visibility = if (((item.useStatus != null) && (item.useStatus == 2)) || isViewHistory) View.VISIBLE else View.GONE
        // The first condition goes into tvLimitContent and the rest form the expandable detail;
        // for example, ["A","B","C"] gives content "A", detail "B\nC", and a visible arrow because
        // the size 3 is greater than 1.
        holder.binding.tvLimitDescribe.text = item.useConditions?.drop(1)?.joinToString("\n")
        // Used items get the used stamp, history rows with status 1 get the expired stamp, and
        // resource 0 leaves the image empty.
        holder.binding.ivUsedExpired.setImageResource(when {
            item.useStatus != null && item.useStatus == 2 -> R.drawable.takeout_icon_redpacket_used
            isViewHistory && item.useStatus != null && item.useStatus == 1 -> R.drawable.takeout_icon_redpacket_expired
            else -> 0
        })
        holder.binding.tvLimitContent.text = item.useConditions?.firstOrNull()
        holder.binding.ivExpandCollapse.visibility = if ((item.useConditions?.size ?: 0) > 1) View.VISIBLE else View.GONE

        holder.binding.tvDisableCoverLayer.visibility = if (isViewHistory) View.VISIBLE else View.GONE
        holder.binding.tvLimitDescribe.visibility = if (item.useConditionExpand) View.VISIBLE else View.GONE
        holder.binding.ivExpandCollapse.setImageResource(if (item.useConditionExpand) R.drawable.takeout_icon_arrow_up else R.drawable.takeout_icon_arrow_down)
        // Tapping the first condition clicks the arrow, so it goes through the same child-click
        // toggle in the fragment.
        holder.binding.tvLimitContent.setOnClickListener { holder.binding.ivExpandCollapse.performClick() }
    }
}
