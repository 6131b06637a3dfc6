/*
 * Drives the classified shop screen: refresh starts three independent requests for merchants,
 * second-level categories and filter options, and results reach the view through
 * IClassifiedShopView. Merchant paging lives in pageData, which each successful query replaces
 * with the response, so the next page number and last shop id come from the server's last answer.
 * filterData is filled in place by getFilterInfo.
 */
package com.syvozo.takeout.ui.index.category.classified

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.entity.AddressData
import com.torroria.uires.entity.PageData
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.utils.getDeliveryAddress
import com.torroria.uires.utils.getSelectCity
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.FilterData
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.ShopCategory
import com.syvozo.takeout.route.RouteProvider

class ClassifiedShopPresenter : TakeoutBasePresenter<IClassifiedShopView>() {
    private var pageData: PageData<Merchant> = PageData()
    val filterData: FilterData = FilterData()

    fun refresh(firstId: String) {
        // pullRefresh true suppresses the loading dialog; reset true makes the result replace the
        // list rather than append to it.
        queryMerchants(pullRefresh = true, reset = true)
        getSecondCategory(firstId)
        getFilterInfo()
    }

    fun queryMerchants(pullRefresh: Boolean = false, reset: Boolean) {
        if (reset) {
            pageData.reset()
        }
        // The dialog appears only for a non-pull load of the first page, that is while pageNo is
        // still 0.
        if (!pullRefresh && pageData.pageNo == 0) {
            mView?.showLoading(IView.LoadType.DIALOG)
        }
        val address: AddressData? = AppUtils.getInstance().getDeliveryAddress()
        val regionId: String
        val lat: String
        val lon: String
        // The delivery address takes priority and the selected city is the fallback; a missing
        // latitude or longitude is sent as "0.0".
        if (address == null) {
            val city: CityData? = AppUtils.getInstance().getSelectCity()
            regionId = city?.regionId.toString()
            lat = city?.lat?.toString() ?: "0.0"
            lon = city?.lon?.toString() ?: "0.0"
        } else {
            regionId = address.cityRegion.toString()
            lat = address.lat?.toString() ?: "0.0"
            lon = address.lon?.toString() ?: "0.0"
        }
        // The last loaded merchant's shopId travels with the page number as a cursor; an empty
        // list sends "0".
        val lastMerchant = if (pageData.data.isEmpty()) null else pageData.lastItem()
        val lastShopId = lastMerchant?.shopId ?: "0"
        mView?.let { mView ->
            val observable = if (mView.isQueryWithFilter)
                api.queryClassifiedMerchantsWithFilter(
                        RouteProvider.user.userId, regionId, pageData.next(), lastShopId,
                        mView.sortType, lat, lon, mView.firstCateId, mView.cateId, mView.filterMap)
            else
                api.queryClassifiedMerchants(
                        RouteProvider.user.userId, mView.firstCateId, mView.cateId, regionId,
                        pageData.next(), lastShopId, mView.sortType, lat, lon)
            observable.doOnSubscribe { disposable -> addDisposable(disposable) }
                    .compose(RxScheduler.sync())
                    .subscribe(object : AppCallback<PageData<Merchant>>() {
                        override fun success(data: PageData<Merchant>) {
                            pageData = data
                            if (reset) {
                                mView.setMerchants(pageData.data)
                            } else {
                                mView.addMerchants(pageData.data)
                            }
                            mView.showContent(pageData.hasMore)
                        }

                        override fun fail(exception: ApiException) {
                            // On failure nothing is appended, but showContent receives true in the
                            // hasMore slot, so the view is told more data may follow.
                            mView.addMerchants(ArrayList())
                            mView.showContent(true)
                        }

                        override fun finish(success: Boolean) {
                        }
                    })
        }
    }

    private fun getSecondCategory(firstId: String) {
        api.getSecondCategory(firstId)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<ShopCategory>>() {
                    override fun success(data: List<ShopCategory>) {
                        // The view's cateId is checked when the response holds it (king-kong and
                        // jumps may name one it lacks).
                        data.firstOrNull { it.cateId == mView?.cateId }?.checked = true
                        mView?.showCategory(data)
                    }

                    override fun fail(exception: ApiException) {
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    /**
     * 请求筛选条件
     * @param showPopup 是否获取筛选数据后显示筛选弹窗
     */
    fun getFilterInfo(showPopup: Boolean = false) {
        if (showPopup)
            mView?.showLoading(IView.LoadType.DIALOG)
        // Both lists are cleared first so a repeated call does not duplicate entries; if a request
        // fails they stay empty or hold only the discount items.
        filterData.discountItems.clear()
        filterData.shopTagItems.clear()
        api.getDiscountFilters()
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .map { filterData.discountItems.addAll(it) }
                .concatMap {
                    api.getTypeFilters()
                            .doOnSubscribe { disposable -> addDisposable(disposable) }
                }
                .map { filterData.shopTagItems.addAll(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        // Without showPopup a success only refills filterData; with it the filter
                        // popup opens and showContent follows the showLoading call made above.
                        if (showPopup) {
                            mView?.showFilter()
                            mView?.showContent()
                        }
                    }

                    override fun fail(exception: ApiException) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }
}
