/*
 * Contract used by `CreateOrderPresenter`: its getters supply the shop, cart ids, delivery mode,
 * position and coupons for requests, and its callbacks receive results.
 */
package com.syvozo.takeout.ui.order.create

import com.baidu.mapapi.model.LatLng
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.DeliveryTimeData
import com.syvozo.takeout.entity.OrderCreateBody
import com.syvozo.takeout.entity.SelectedCoupon
import com.syvozo.takeout.entity.SelfPickTimeItem
import com.syvozo.takeout.entity.SettlementData

interface ICreateOrderView : IView {
    /**
     * 店铺 ID
     */
    fun getShopId(): String?

    /**
     * 配送方式
     */
    fun getDeliveryMode(): String?

    fun showSettlementData(data: SettlementData)

    /**
     * Sent unchanged as the `cartIds` of both settlement request bodies.
     */
    fun getCartIds(): List<String>

    /**
     * Each body's negative `boxQuantity` is set to 0 before the list is submitted.
     */
    fun getCreateBody(): List<OrderCreateBody>

    /**
     * Receives every created order number joined by commas.
     */
    fun orderCreated(orderNo: String)

    /**
     * Called once the presenter's `deliveryAddress` list has been rebuilt; no data is passed.
     */
    fun showDeliveryAddress()

    /**
     * 获取用户选择的配送位置
     */
    fun getDeliveryPosition(): LatLng?

    /**
     * 显示自取门店的自取时间
     */
    fun showSelfPickTime(data: List<SelfPickTimeItem>)

    /**
     * 显示配送时间
     */
    fun showDeliveryTime(data: DeliveryTimeData, shopId: String, isShopNormalOpen: Boolean)

    /**
     * 获取用户选择的折扣信息
     */
    fun getSelectedCoupon(): List<SelectedCoupon>?
}
