/*
 * Binds one row per order activity: its name, either a discount amount or an unavailable label
 * with its reason, and a one-character tag. Every branch sets each view it touches (text, colour,
 * visibility, background), so a recycled row never keeps values from the activity it showed
 * before.
 */
package com.syvozo.takeout.ui.order.create.adapter

import android.graphics.Color
import android.view.View
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemOrderCouponBinding
import com.syvozo.takeout.entity.OrderActivity
import com.syvozo.takeout.enums.ActivityType

class OrderCouponAdapter :
    BindingQuickAdapter<OrderActivity, TakeoutItemOrderCouponBinding>() {
    override fun convert(
        holder: BindingHolder<TakeoutItemOrderCouponBinding>,
        item: OrderActivity
    ) {
        holder.binding.tvCouponName.text = item.marketName
        // Usability comes from item.enable(). For example, an enabled activity with a
        // discountAmountForShow of 5.00 shows -¥5.00 and hides the reason line.
        if (item.enable()) {
            holder.binding.tvCouponValue.text = "-¥${item.discountAmountForShow}"
            holder.binding.tvCouponValue.setTextColor(Color.parseColor("#FF6101"))
            holder.binding.tvReason.visibility = View.GONE
        } else {
            // A disabled activity shows a fixed label in the light text colour and reveals its own
            // unavailableReason.
            holder.binding.tvCouponValue.text = "不可用"
            holder.binding.tvCouponValue.setTextColor(context.resources.getColor(R.color.res_colorTextLight))
            holder.binding.tvReason.visibility = View.VISIBLE
            holder.binding.tvReason.text = item.unavailableReason
        }
        // Each known activity code gets a one-character tag and a background colour. Any other
        // code clears the tag's text and background.
        when(item.marketCode){
            // Codes are compared with each ActivityType's value. New-customer and second-half
            // share one background drawable, delivery-free and discount share another, and
            // full-reduce has its own.
            ActivityType.NEW_CUSTOMER.value -> {
                holder.binding.tvTag.text = "新"
                holder.binding.tvTag.background = context.resources.getDrawable(R.drawable.takeout_bg_merchant_activity_tag_orange)
            }
            ActivityType.SECOND_HALF.value -> {
                holder.binding.tvTag.text = "半"
                holder.binding.tvTag.background = context.resources.getDrawable(R.drawable.takeout_bg_merchant_activity_tag_orange)
            }
            ActivityType.DELIVERY_FREE.value -> {
                holder.binding.tvTag.text = "配"
                holder.binding.tvTag.background = context.resources.getDrawable(R.drawable.takeout_bg_merchant_activity_tag_brown)
            }
            ActivityType.DISCOUNT.value -> {
                holder.binding.tvTag.text = "折"
                holder.binding.tvTag.background = context.resources.getDrawable(R.drawable.takeout_bg_merchant_activity_tag_brown)
            }
            ActivityType.FULL_REDUCE.value -> {
                holder.binding.tvTag.text = "减"
                holder.binding.tvTag.background = context.resources.getDrawable(R.drawable.takeout_bg_merchant_activity_tag_red)
            }
            else -> {
                holder.binding.tvTag.text = ""
                holder.binding.tvTag.background = null
            }
        }
    }
}
