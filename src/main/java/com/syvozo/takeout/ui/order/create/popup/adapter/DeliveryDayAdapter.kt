/*
 * Lists delivery days given as day offsets where 1 means today, highlights the selected position
 * and renders each as a relative or dated title with its weekday. selectIndex is a position in
 * data, changed through select or by assignment; getSelectItem and getSelectDayTitle read data at
 * that position, so data must have an entry there.
 */
package com.syvozo.takeout.ui.order.create.popup.adapter

import android.graphics.Color
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemDeliveryTimeBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class DeliveryDayAdapter : BindingQuickAdapter<Int, TakeoutItemDeliveryTimeBinding>() {

    var selectIndex = 0

    init {
        addChildClickViewIds(R.id.cl_container)
    }

    private val weekDays = arrayListOf<String>("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    override fun convert(holder: BindingHolder<TakeoutItemDeliveryTimeBinding>, item: Int) {
        if (data[selectIndex] == item) {
            holder.binding.tvTitle.setTextColor(Color.parseColor("#FF6101"))
        } else {
            holder.binding.tvTitle.setTextColor(Color.parseColor("#1A1A1A"))
        }

        // Rows directly above and below the selection get their own edge drawables, the selected
        // row is white and all other rows take the window background.
        holder.binding.tvTitle.setBackgroundResource(
            when (holder.bindingAdapterPosition) {
                selectIndex - 1 -> R.drawable.takeout_bg_select_time_item_before_checked
                selectIndex -> R.color.res_colorWhite
                selectIndex + 1 -> R.drawable.takeout_bg_select_time_item_after_checked
                else -> R.color.res_windowBackgroundColor
            }
        )
        val nowCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, item - 1)
        }
        val weekDay =
            nowCalendar.get(Calendar.DAY_OF_WEEK) - 1 // 天的枚举对应，减一为正确对应关系

        val title = when (item) {
            1 -> "今天（${weekDays[weekDay]}）"
            2 -> "明天（${weekDays[weekDay]}）"
            3 -> "后天（${weekDays[weekDay]}）"
            else -> {
                // Example: item 5 adds four days to now and yields the month-day text followed
                // directly by the weekday name.
                SimpleDateFormat("MM-dd").format(nowCalendar.timeInMillis) + weekDays[weekDay]
            }
        }
        holder.binding.tvTitle.text = title
    }

    fun getSelectItem() = data[selectIndex]

    fun getSelectDayTitle(): String? {
        val nowCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, getSelectItem() - 1)
        }
        val weekDay =
            nowCalendar.get(Calendar.DAY_OF_WEEK) - 1 // 天的枚举对应，减一为正确对应关系
        return when (getSelectItem()) {
            // Today yields null here, unlike convert, which gives it a labelled title.
            1 -> null
            2 -> "明天（${weekDays[weekDay]}）"
            3 -> "后天（${weekDays[weekDay]}）"
            else -> {
                SimpleDateFormat("MM-dd").format(nowCalendar.timeInMillis) + weekDays[weekDay]
            }
        }
    }

    fun select(index: Int) {
        this.selectIndex = index
        notifyDataSetChanged()
    }
}
