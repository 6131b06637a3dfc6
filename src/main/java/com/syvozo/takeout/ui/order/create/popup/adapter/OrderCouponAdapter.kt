/*
 * Shows order coupons and VIP red packets in one list, picking a row layout per item type through
 * the five registered providers. Disabled items are held in disableItems by setDisableData and
 * appended to the visible data only when expandDisable runs. Tapping a row calls check, and
 * getChecked reads that selection back.
 */
package com.syvozo.takeout.ui.order.create.popup.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.syvozo.takeout.entity.OrderCouponItem

class OrderCouponAdapter : BaseProviderMultiAdapter<OrderCouponItem>() {

    private val disableItems = arrayListOf<OrderCouponItem>()

    init {
        addItemProvider(CouponProvider())
        addItemProvider(CouponDisableProvider())
        addItemProvider(VipRedPacketProvider())
        addItemProvider(VipRedPacketDisableProvider())
        addItemProvider(DisableTitleProvider())
    }

    override fun getItemType(data: List<OrderCouponItem>, position: Int): Int {
        return data[position].getItemType()
    }

    fun expandDisable() {
        // Disabled items are appended at most once: after expanding, isExpand is true as soon as
        // data holds a disabled item with a non-null classify.
        if (isExpand().not()) {
            this.data.addAll(disableItems)
            notifyDataSetChanged()
        }
    }

    fun isExpand(): Boolean {
        return this.data.any { it.enable().not() && it.classify != null }
    }

    fun setDisableData(items: List<OrderCouponItem>) {
        disableItems.clear()
        disableItems.addAll(items)
    }

    val disableCount: Int get() {
        return disableItems.size
    }

    fun check(item: OrderCouponItem) {
        // Items with the tapped code toggle and all others clear, so tapping a checked row leaves
        // nothing selected.
        this.data.forEach {
            if (it.couponOrEnvelopeCode == item.couponOrEnvelopeCode) {
                it.checked = !it.checked
            } else {
                it.checked = false
            }
        }
        notifyDataSetChanged()
    }

    fun getChecked(): OrderCouponItem? {
        return this.data.firstOrNull { it.checked && it.enable() }
    }

    companion object {
        const val TYPE_VIP_RED_PACKET = 0
        const val TYPE_COUPON = 1
        const val TYPE_VIP_RED_PACKET_DISABLE = 2
        const val TYPE_COUPON_DISABLE = 3
        const val TYPE_DISABLE_TITLE = 4
    }
}
