/*
 * Multi-shop checkout view that fixes the delivery mode to "1" and ignores self-pick times.
 */
package com.syvozo.takeout.ui.order.create

import com.syvozo.takeout.entity.SelfPickTimeItem

/**
 * 创建订单界面对于多店铺使用的视图界面
 */
interface ICreateMultiOrderView : ICreateOrderView {
    override fun getDeliveryMode(): String? {
        return "1"
    }

    override fun showSelfPickTime(data: List<SelfPickTimeItem>) {}
}
