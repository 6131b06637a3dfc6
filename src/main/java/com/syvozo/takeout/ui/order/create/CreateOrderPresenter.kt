/*
 * Drives the order checkout screen by requesting data through `api` and handing results to an
 * `ICreateOrderView`. `getSettlement` loads the settlement for one shop or for a cart spanning
 * several shops, then resets each shop's tableware count and note. It passes the settlement to the
 * view, then uses the shops' coordinates to rebuild `deliveryAddress` through `getAddressData`.
 * `createOrder` submits the view's order bodies, and `getSelfPickTime` and `queryDeliveryTime`
 * fetch timing options. Every request registers its disposable with `addDisposable`, runs through
 * `RxScheduler.sync()` and reports through the `success`, `fail` and `finish` methods of an
 * `AppCallback`.
 */
package com.syvozo.takeout.ui.order.create

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.popupwindows.BottomSingleCheckPopup
import com.torroria.uires.utils.getDeliveryAddress
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.DeliveryAddress
import com.syvozo.takeout.entity.DeliveryTimeData
import com.syvozo.takeout.entity.MultiOrderVerifyBody
import com.syvozo.takeout.entity.OrderNo
import com.syvozo.takeout.entity.SelectAddressItem
import com.syvozo.takeout.entity.SelfPickTimeItem
import com.syvozo.takeout.entity.SettlementData
import com.syvozo.takeout.entity.SingleCheckItem
import com.syvozo.takeout.entity.SingleOrderVerifyBody
import com.syvozo.takeout.route.RouteProvider

class CreateOrderPresenter : TakeoutBasePresenter<ICreateOrderView>() {

    /**
     * Shared list that `getAddressData` clears and refills on every call. `showDeliveryAddress` is
     * given no data, so this list is the only place the result is held.
     */
    var deliveryAddress: MutableList<SelectAddressItem<DeliveryAddress>> = mutableListOf()
    /**
     * Tableware choices, built lazily on first access, each with a numeric string value. The first
     * entry's value equals the count `getSettlement` writes into every shop, so that entry matches
     * the reset state.
     */
    val toolSpecData by lazy {
        arrayListOf<BottomSingleCheckPopup.SelectItem>(
            SingleCheckItem("按餐量提供", "9999999"),
            SingleCheckItem("无需餐具", "0"),
            SingleCheckItem("1份", "1"),
            SingleCheckItem("2份", "2"),
            SingleCheckItem("3份", "3"),
            SingleCheckItem("4份", "4"),
            SingleCheckItem("5份", "5"),
            SingleCheckItem("6份", "6"),
            SingleCheckItem("7份", "7"),
            SingleCheckItem("8份", "8"),
            SingleCheckItem("9份", "9"),
            SingleCheckItem("10份", "10")
        )
    }

    /**
     * `lats` and `lons` are comma-joined lists with one coordinate per settlement shop, in the
     * same order.
     */
    private fun getAddressData(lats: String, lons: String) {
        api.getDeliveryAddress(lats, lons, RouteProvider.user.userId)
            .doOnSubscribe { addDisposable(it) }
            .map { data: List<DeliveryAddress> ->
                deliveryAddress.clear()
                // An empty result still yields one `TYPE_EMPTY` placeholder, so the list is never
                // empty after success.
                if (data.isEmpty()) {
                    deliveryAddress.add(SelectAddressItem("", null, SelectAddressItem.TYPE_EMPTY))
                } else {
                    // Addresses within range come first, in the order the server sent them.
                    data.filter { !it.overDistance }.apply {
                        forEach {
                            deliveryAddress.add(SelectAddressItem("", it, SelectAddressItem.POP_TYPE_ADDRESS))
                        }
                    }

                    // Out-of-range addresses follow under a title row whose text is their count.
                    data.filter { it.overDistance }.apply {
                        if (!isNullOrEmpty()) {
                            // Example: three addresses with one over distance give two normal
                            // rows, then a title with text "1", then one disabled row.
                            deliveryAddress.add(SelectAddressItem(size.toString(), null, SelectAddressItem.POP_TYPE_ADDRESS_DISABLE_TITLE))
                            forEach {
                                deliveryAddress.add(SelectAddressItem("", it, SelectAddressItem.POP_TYPE_ADDRESS_DISABLE))
                            }
                        }
                    }
                }
                // Returns the same list instance, so the `success` data and `deliveryAddress` are
                // one object.
                return@map deliveryAddress
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<MutableList<SelectAddressItem<DeliveryAddress>>>() {
                override fun success(data: MutableList<SelectAddressItem<DeliveryAddress>>) {
                    mView?.showDeliveryAddress()
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * `multi` selects the multi-shop endpoint and body instead of the single-shop one.
     */
    fun getSettlement(multi: Boolean = false) {
        mView?.showLoading(IView.LoadType.DIALOG)
        val deliveryMode = mView?.getDeliveryMode()
        // By default, the coordinates come from the position the view reports.
        var lat = mView?.getDeliveryPosition()?.latitude
        var lon = mView?.getDeliveryPosition()?.longitude
        // Mode "1" keeps the view's position. Mode "2" takes `MapHelper`'s last address, falling
        // back separately for each coordinate to the stored delivery address. Any other mode keeps
        // the default coordinates.
        if (deliveryMode == "1") {
            lat = mView?.getDeliveryPosition()?.latitude
            lon = mView?.getDeliveryPosition()?.longitude
        } else if (deliveryMode == "2") {
            val lastAddress = MapHelper.getLastAddress()
            lat = lastAddress?.lat ?: AppUtils.getInstance().getDeliveryAddress()?.lat
            lon = lastAddress?.lon ?: AppUtils.getInstance().getDeliveryAddress()?.lon
        }

        // The multi-shop body sends every selected coupon. The single-shop body also sends the
        // shop id and delivery mode, but only the first coupon's code. A missing coordinate is
        // sent as "0.0".
        val t = if (multi) {
            api.syncMultiSettlementData(
                MultiOrderVerifyBody(
                    userId = RouteProvider.user.userId,
                    cartIds = mView?.getCartIds(),
                    lat = (lat ?: 0.0).toString(),
                    lon = (lon ?: 0.0).toString(),
                    selectedCouponCodes = mView?.getSelectedCoupon()
                )
            )
        } else {
            api.syncShopSettlementData(
                SingleOrderVerifyBody(
                    userId = RouteProvider.user.userId,
                    cartIds = mView?.getCartIds(),
                    shopId = mView?.getShopId(),
                    deliveryMode = mView?.getDeliveryMode(),
                    lat = (lat ?: 0.0).toString(),
                    lon = (lon ?: 0.0).toString(),
                    selectedCouponCode = mView?.getSelectedCoupon()?.get(0)?.couponOrEnvelopeCode
                )
            )
        }

        t
            .map {
                // Every shop's tableware count is set to the first `toolSpecData` value and its
                // note is cleared, so the view starts from these values whatever the server
                // returned.
                it.settlementShopList.forEach { shopList ->
                    shopList.tablewareCount = 9999999
                    shopList.note = null
                }
                return@map it
            }
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<SettlementData>() {
                override fun success(data: SettlementData) {

                    mView?.showSettlementData(data)

                    // One coordinate is collected per shop, with a missing one written as "0.0".
                    // For example, two shops at latitudes 30.1 and 31.2 give "30.1,31.2".
                    val lats = mutableListOf<String>()
                    val lons = mutableListOf<String>()
                    data.settlementShopList.forEach {
                        lats += it.lat?.toString() ?: "0.0"
                        lons += it.lon?.toString() ?: "0.0"
                    }

                    // 按所有店铺的坐标查询收货地址，兼容多店铺订单
                    getAddressData(lats.joinToString(","), lons.joinToString(","))
                    // The content is shown as soon as the address request has started, not when it
                    // completes.
                    mView?.showContent(false)
                }

                // On failure, only an error toast is shown.
                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Negative `boxQuantity` values are clamped to 0 in place, on the bodies the view returned,
     * before they are sent.
     */
    fun createOrder() {
        val createBody = mView?.getCreateBody()
        createBody?.forEach { orderCreateBody ->
            if (orderCreateBody.boxQuantity < 0) {
                orderCreateBody.boxQuantity = 0
            }
        }
        // If there is no body list, for example because no view is attached, nothing is sent and
        // no dialog is shown.
        createBody?.let {
            mView?.showLoading(IView.LoadType.DIALOG)
            api.createOrder(it)
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<OrderNo>() {
                    override fun success(data: OrderNo) {
                        // A successful response with no order numbers is treated as a failed
                        // order. Several numbers are joined with commas, so ["A1","A2"] becomes
                        // "A1,A2".
                        if (data.orderNos.isNullOrEmpty()) {
                            mView?.toastMessage("下单失败")
                        } else {
                            mView?.orderCreated(data.orderNos.joinToString(","))
                        }
                    }

                    override fun fail(exception: ApiException?) {
                        // Falls back to the fixed message when the exception or its message is
                        // null.
                        mView?.toastMessage(exception?.message ?: "下单失败")
                    }

                    // The loading dialog is closed after both success and failure.
                    override fun finish(success: Boolean) {
                        mView?.showContent(false)
                    }
                })

        }
    }

    /**
     * No loading dialog is shown here, and failures are only printed, not shown to the user.
     */
    fun getSelfPickTime(shopId: String) {
        api.getPickTimes(shopId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<SelfPickTimeItem>>() {
                override fun success(data: List<SelfPickTimeItem>) {
                    mView?.showSelfPickTime(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun queryDeliveryTime(shopId: String, isShopNormalOpen: Boolean) {
        mView?.showLoading(IView.LoadType.DIALOG)
        // A latitude of exactly 0.0 counts as no address chosen: the user is told, the dialog is
        // closed and no request is made. A null position skips this check.
        mView?.getDeliveryPosition()?.run {
            if (this.latitude == 0.0) {
                mView?.toastMessage("请先选择配送地址")
                mView?.showContent(false)
                return
            }
        }
        api.queryDeliveryTime(
            shopId,
            RouteProvider.user.userId,
            mView?.getDeliveryPosition()?.latitude,
            mView?.getDeliveryPosition()?.longitude
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<DeliveryTimeData>() {
                override fun success(data: DeliveryTimeData) {
                    mView?.showDeliveryTime(data, shopId, isShopNormalOpen)
                }

                // The dialog is closed in `finish`, so it closes even when `fail` does nothing.
                override fun finish(success: Boolean) {
                    mView?.showContent(false)
                }

                override fun fail(exception: ApiException?) {
                }
            })
    }
}
