/*
 * Lists the selectable times of one day, formatted as HH:mm, and tracks the selected row and the
 * position of the day it belongs to. When the shop is open normally and the day position is 0, the
 * first row is labelled as immediate delivery, and isDeliveryNow reports true for that same row
 * alone, so the label and the returned flag agree.
 */
package com.syvozo.takeout.ui.order.create.popup.adapter

import android.graphics.Color
import android.view.Gravity
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemDeliveryTimeBinding

class DeliveryTimeAdapter : BindingQuickAdapter<Long, TakeoutItemDeliveryTimeBinding>() {

    init {
        addChildClickViewIds(R.id.cl_container)
    }

    private var selectIndex = 0
    private var dayIndex = 0
    var shopNormalOpen = true

    override fun convert(holder: BindingHolder<TakeoutItemDeliveryTimeBinding>, item: Long) {

        // The item layout is shared with the day list, so vertical centring and a 25dp left inset
        // are applied on every bind.
        holder.binding.tvTitle.gravity = Gravity.CENTER_VERTICAL
        holder.binding.tvTitle.setPadding(DisplayUtils.dp2px(25f), 0, 0, 0)

        if (data[selectIndex] == item) {
            holder.binding.tvTitle.setTextColor(Color.parseColor("#FF6101"))
        } else {
            holder.binding.tvTitle.setTextColor(Color.parseColor("#999999"))
        }

        holder.binding.tvTitle.text =
            if (shopNormalOpen && holder.bindingAdapterPosition == 0 && dayIndex == 0) {
                "立即送出"
            } else {
                FormatFactory.DATE.formatTime(item, "HH:mm")
            }
    }

    fun select(dayIndex: Int, index: Int) {
        this.dayIndex = dayIndex
        this.selectIndex = index
        notifyDataSetChanged()
    }

    fun getSelectTime(): Long {
        return data[selectIndex]
    }

    fun isDeliveryNow(): Boolean {
        return shopNormalOpen && dayIndex == 0 && selectIndex == 0
    }

}
