/*
 * Loads the takeout index screen: element data, hot search keys, filter options and a paged
 * merchant list for the stored delivery address. Every request registers through addDisposable,
 * runs under RxScheduler.sync(), and hands its result to the attached view. pageData carries the
 * paging cursor between calls: a reset clears it and replaces the list, while otherwise the next
 * page is appended. lastAddress records the address last queried, so an address change reloads
 * only when the coordinates moved. A location fix is stored as both the delivery and the user
 * address before merchants reload.
 */
package com.syvozo.takeout.ui.index

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.AddressData
import com.torroria.uires.entity.PageData
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.utils.getDeliveryAddress
import com.torroria.uires.utils.setDeliveryAddress
import com.torroria.uires.utils.setUserAddress
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.FilterData
import com.syvozo.takeout.entity.HotSearch
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.TakeoutIndexData
import com.syvozo.takeout.route.RouteProvider

class TakeoutIndexPresenter : TakeoutBasePresenter<ITakeoutIndexView>() {

    /**
     * Replaced wholesale by each successful merchant response, so next(), lastItem() and hasMore
     * always reflect the latest page.
     */
    private var pageData: PageData<Merchant> = PageData()
    /**
     * Updated by every merchant query that finds a delivery address, and compared by latitude and
     * longitude only.
     */
    private var lastAddress: AddressData? = null
    /**
     * Never reassigned; getFilterInfo refills its two lists in place.
     */
    val filterData = FilterData()

    /** 请求所有数据 */
    fun refreshData() {
        // The three requests run independently with no ordering between their responses; merchants
        // are loaded only through the element request's success.
        getElementsData()
        getSearchKeys()
        getFilterInfo()
    }

    private fun getElementsData() {
        api.getElementsData()
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<TakeoutIndexData>() {
                    override fun success(data: TakeoutIndexData) {
                        // The merchant reload starts here, on the main thread, only after the element
                        // data arrives, so a failed element request skips it.
                        getLocalMerchants(true)
                        mView?.showElements(data)
                    }

                    override fun fail(exception: ApiException) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {}

                })
    }

    /** 筛选项变更 ，刷新商户列表 */
    fun changeFilterRefreshMerchants(isPullRefresh: Boolean) {
        // Both paths restart at the first page; only the non-pull path shows the dialog loading
        // state.
        if (!isPullRefresh) {
            mView?.showLoading(IView.LoadType.DIALOG)
        }
        getLocalMerchants(true)
    }

    /** 配送地址变化，刷新商户列表 */
    fun changeAddressRefreshMerchants() {
        val deliveryAddress = AppUtils.getInstance().getDeliveryAddress()
        // Two nulls compare equal, so a missing address with no prior address counts as the same
        // location; an address at the same coordinates under a different name does not trigger a
        // reload.
        val sameLocation = deliveryAddress?.lat == lastAddress?.lat &&
                deliveryAddress?.lon == lastAddress?.lon
        // A blank address name blocks the reload even when coordinates changed, and lastAddress
        // changes only when a reload runs.
        if (!deliveryAddress?.addressName.isNullOrEmpty() && !sameLocation) {
            lastAddress = deliveryAddress
            mView?.showLoading(IView.LoadType.DIALOG)
            getLocalMerchants(true)
        }
    }

    fun getLocalMerchants(reset: Boolean) {
        // The reset happens before the address check, so paging is cleared even when no request
        // follows.
        if (reset) {
            pageData.reset()
        }
        // With no delivery address, the method returns without calling the view.
        val deliveryAddress = AppUtils.getInstance().getDeliveryAddress() ?: return
        lastAddress = deliveryAddress
        // The first page sends "0"; a later page sends the last merchant's shopId, so a page
        // ending with shop "857" makes the next request carry "857" with pageData.next().
        val shopId = if (pageData.data.isEmpty()) {
            "0"
        } else {
            pageData.lastItem()?.shopId ?: "0"
        }
        // With no view attached, no request is made.
        mView?.let { view ->
            (if (!view.isQueryWithFilter()) {
                /*没有筛选条件，使用基础查询*/
                api.queryMerchants(
                        RouteProvider.getUser().userId,
                        deliveryAddress.cityRegion,
                        pageData.next(),
                        shopId,
                        view.getSortType(),
                        (deliveryAddress.lat ?: 0.0).toString(),
                        (deliveryAddress.lon ?: 0.0).toString())
            } else {
                // Takes the same arguments as the basic query plus the view's filter map; a
                // missing coordinate is sent as "0.0".
                api.queryMerchantsWithFilter(
                        RouteProvider.getUser().userId,
                        deliveryAddress.cityRegion,
                        pageData.next(),
                        shopId,
                        view.getSortType(),
                        (deliveryAddress.lat ?: 0.0).toString(),
                        (deliveryAddress.lon ?: 0.0).toString(),
                        view.getFilterMap())
            })
                    .doOnSubscribe(this::addDisposable)
                    .compose(RxScheduler.sync())
                    .subscribe(object : AppCallback<PageData<Merchant>>() {
                        override fun success(data: PageData<Merchant>) {
                            // Stored before the view calls, so showContent receives the new
                            // hasMore.
                            pageData = data
                            if (reset) {
                                view.setMerchants(data.data)
                            } else {
                                view.showMoreMerchant(data.data)
                            }
                            view.showContent(pageData.hasMore)
                        }

                        override fun fail(exception: ApiException) {
                            // A load-more failure appends an empty list and keeps the previous
                            // pageData. Only a reset failure reports the error.
                            if (!reset) {
                                view.showMoreMerchant(mutableListOf())
                                view.showContent(pageData.hasMore)
                            } else {
                                view.showContent(pageData.hasMore)
                                showError(exception)
                            }
                        }

                        override fun finish(success: Boolean) {}
                    })

        }

    }

    fun locate() {
        PLogger.d("start locate")
        MapHelper.startLocate(object : MapHelper.OnLocateCallback {
            override fun onLocated(bdLocation: BDLocation) {
                val latLng = LatLng(bdLocation.latitude, bdLocation.longitude)
                // The first POI name becomes the address name, and is null when the fix has no POI
                // list.
                val address = AddressData(
                        bdLocation.city,
                        bdLocation.poiList?.firstOrNull()?.name,
                        bdLocation.adCode,
                        latLng.latitude,
                        latLng.longitude)
                /*定位结果同时作为配送地址和用户地址*/
                AppUtils.getInstance().setDeliveryAddress(address)
                AppUtils.getInstance().setUserAddress(address)
                // The view hears of the fix first; the reload then reads the delivery address just
                // stored.
                mView?.onLocateSuccess(bdLocation)
                getLocalMerchants(true)
            }

            override fun onFail(code: Int, reason: String) {
                // Only the code reaches the view; the reason string is dropped.
                mView?.onLocateFail(code)
            }

        })
    }

    private fun getSearchKeys() {
        api.getHotSearch("2")
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<HotSearch>>() {
                    override fun success(data: List<HotSearch>) {
                        mView?.showHotSearch(data)
                    }

                    // Hot search failures are ignored, so the view keeps whatever keys it already
                    // had.
                    override fun fail(exception: ApiException) {}

                    override fun finish(success: Boolean) {}
                })
    }

    /** 获取筛选项，并展示 */
    fun getFilterInfo(showPopup: Boolean = false) {
        // Clearing up front leaves both lists empty rather than stale if either request fails.
        filterData.discountItems.clear()
        filterData.shopTagItems.clear()
        api.getDiscountFilters()
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .map {
                    filterData.discountItems.clear()
                    filterData.discountItems.addAll(it)
                }
                .concatMap {
                    api.getTypeFilters()
                            .doOnSubscribe(this::addDisposable)
                            .compose(RxScheduler.sync())
                }
                .map {
                    filterData.shopTagItems.clear()
                    filterData.shopTagItems.addAll(it)
                }
                .subscribe(object : AppCallback<Any>() {
                    // The data here is the result of the last map, and this callback runs only
                    // after both lists are filled; the filter is shown only when the caller asked
                    // for it.
                    override fun success(data: Any) {
                        if (showPopup) {
                            mView?.showFilter()
                        }
                    }

                    override fun fail(exception: ApiException) {}

                    override fun finish(success: Boolean) {}

                })
    }

}
