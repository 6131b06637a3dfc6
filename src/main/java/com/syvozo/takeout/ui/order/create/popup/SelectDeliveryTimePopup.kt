/*
 * Shows a bottom popup for picking a delivery day and time from two linked lists. setTimeData
 * drops days whose time list is empty, then fills the day list with the remaining day keys and the
 * time list with the selected day's times. It touches only the lazily built adapters, so it can
 * run before the layout is bound. Tapping a day moves the day selection, resets the time selection
 * to the first entry and reloads that day's times from the stored map. Confirm hands the shop id,
 * day title, chosen time and deliver-now flag to the callback, then dismisses.
 */
package com.syvozo.takeout.ui.order.create.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutPopupSelectDeliveryTimeBinding
import com.syvozo.takeout.entity.DeliveryTimeData
import com.syvozo.takeout.ui.order.create.popup.adapter.DeliveryDayAdapter
import com.syvozo.takeout.ui.order.create.popup.adapter.DeliveryTimeAdapter

class SelectDeliveryTimePopup(
    context: Context,
    private val callback: TimeSelectCallback,
) : BottomPopupView(context) {

    private lateinit var binding: TakeoutPopupSelectDeliveryTimeBinding

    private val dayAdapter by lazy { DeliveryDayAdapter() }
    private val timeAdapter by lazy { DeliveryTimeAdapter() }

    override fun getImplLayoutId() = R.layout.takeout_popup_select_delivery_time

    override fun initPopupContent() {
        super.initPopupContent()
        binding = TakeoutPopupSelectDeliveryTimeBinding.bind(findViewById(R.id.cl_container))
        binding.rvDays.layoutManager = LinearLayoutManager(context)
        binding.rvDays.adapter = dayAdapter
        binding.rvTimes.layoutManager = LinearLayoutManager(context)
        binding.rvTimes.adapter = timeAdapter

        dayAdapter.setOnItemChildClickListener { adapter, view, position ->
            dayAdapter.select(position)
            deliveryTimeData?.dateMap?.let {
                // Resetting the time selection to index 0 first keeps it inside the new list,
                // which may be shorter than the previous day's; dayAdapter.selectIndex is a
                // position in the day list, not a day key.
                timeAdapter.select(dayAdapter.selectIndex, 0)
                // Looks up the selected day key; that key came from the filtered map, so its entry
                // here is non-empty.
                timeAdapter.setNewInstance(it[dayAdapter.getSelectItem()]?.toMutableList())
            }
        }

        timeAdapter.setOnItemChildClickListener { adapter, view, position ->
            timeAdapter.select(dayAdapter.selectIndex, position)
        }

        binding.tvConfirm.setOnClickListener {
            callback.onDeliveryTimeConfirm(
                shopId,
                dayAdapter.getSelectDayTitle(),
                timeAdapter.getSelectTime(),
                timeAdapter.isDeliveryNow()
            )
            dismiss()
        }

        binding.ivClose.setOnClickListener { dismiss() }
    }

    private var deliveryTimeData: DeliveryTimeData? = null
    private var shopId: String = ""
    fun setTimeData(data: DeliveryTimeData, shopId: String, isShopNormalOpen: Boolean) {
        this.shopId = shopId
        timeAdapter.shopNormalOpen = isShopNormalOpen
        deliveryTimeData = data
        data.dateMap?.let { dateMap ->
            val notEmptyDateMap = mutableMapOf<Int, List<Long>>()
            dateMap.forEach {
                if (it.value?.isNotEmpty() == true)
                    notEmptyDateMap[it.key] = it.value!!
            }
            dayAdapter.setNewInstance(notEmptyDateMap.keys.toMutableList())
            timeAdapter.setNewInstance(notEmptyDateMap[dayAdapter.getSelectItem()]?.toMutableList())
        }
    }

    interface TimeSelectCallback {
        fun onDeliveryTimeConfirm(shopId: String, title: String?, time: Long, deliveryNow: Boolean)
    }

}
