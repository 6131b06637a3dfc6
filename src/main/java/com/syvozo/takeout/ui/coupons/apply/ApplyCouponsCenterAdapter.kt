/*
 * Binds each CouponItem into a row and turns receiveStatus into the claim button's look.
 * Registering tv_get_now as a child click view is what lets the activity's item-child listener
 * fire for that button.
 */
package com.syvozo.takeout.ui.coupons.apply

import androidx.core.content.ContextCompat
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemGetCouponBinding
import com.syvozo.takeout.entity.CouponItem

class ApplyCouponsCenterAdapter :
    BindingQuickAdapter<CouponItem, TakeoutItemGetCouponBinding>() {
    init {
        addChildClickViewIds(R.id.tv_get_now)
    }

    override fun convert(holder: BindingHolder<TakeoutItemGetCouponBinding>, item: CouponItem) {
        holder.binding.tvCouponPrice.text = "" + item.parValueForShow
        // Type 1 shows the usage threshold, and every other type gets one fixed text.
        holder.binding.tvLimit.text = when (item.couponType) {
            1 -> {
                "满" + item.useThresholdForShow + "可用"
            }
            else -> {
                "立减"
            }
        }
        holder.binding.tvCouponName.text = item.couponName
        holder.binding.tvCouponType.text = item.typeName
        holder.binding.tvDateValidity.text = item.validityForShow
        holder.binding.tvGetNow.isChecked = item.receiveStatus == 1
        // Any status other than 1 or 2 gets the status-3 label. Its background below, though, uses
        // the status-1 drawable unless the status is exactly 3.
        holder.binding.tvGetNow.text = if (item.receiveStatus == 1) "立即领取"
        else if (item.receiveStatus == 2) "已领取"
        else "已领完"
        holder.binding.tvGetNow.background = ContextCompat.getDrawable(
            context,
            if (item.receiveStatus == 1) R.drawable.takeout_bg_coupon_not_take
            else if (item.receiveStatus == 2) R.drawable.takeout_bg_coupon_take
            else if (item.receiveStatus == 3) R.drawable.takeout_bg_coupon_take_over
            else R.drawable.takeout_bg_coupon_not_take
        )
    }
}
