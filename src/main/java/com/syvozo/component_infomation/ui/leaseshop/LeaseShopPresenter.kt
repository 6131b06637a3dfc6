/*
 * Drives the lease-shop listing screen. getBanner starts the banner request and also fires the
 * filter-option and city-area requests, while getShopList fetches pages of shops using the view's
 * current city, price and built-up-area choices. Each request registers its disposable with the
 * base presenter and sends its result to the optional view, so results arriving with no view
 * attached are dropped. Paging state lives in pageData: a refresh resets it, and each successful
 * response replaces it, so the next page number comes from what the server returned.
 */
package com.syvozo.component_infomation.ui.leaseshop

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.LeaseShopItem
import com.syvozo.component_infomation.enums.BannerType
import com.syvozo.component_infomation.enums.Business

class LeaseShopPresenter : InfoBasePresenter<ILeaseShopView>() {

    private var pageData = PageData<LeaseShopItem>()

    /**
     * Only the banner callback calls showContent, and it does so in finish without checking the
     * success flag. Filter and area failures are only printed, so the screen still leaves its
     * loading state when those requests fail.
     */
    fun getBanner() {
        getFilters()
        getCityArea()
        api.getBanner(BannerType.LEASE_SHOP.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .map { it }
            .subscribe(object : AppCallback<List<BannerItem>>() {
                override fun success(data: List<BannerItem>) {
                    mView?.showBanner(data)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }

    private fun getFilters() {
        api.getFilters(Business.LEASE_SHOP.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<FilterDataMap>() {
                override fun success(data: FilterDataMap) {
                    mView?.showFilters(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    private fun getCityArea() {
        api.getArea("0")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<CityItem>>() {
                override fun success(data: List<CityItem>) {
                    mView?.setAreaData(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun getShopList(refresh: Boolean) {
        // A refresh resets paging before pageData.next() is asked for the page number below.
        if (refresh) pageData.reset()
        val conditions = hashMapOf<String, Any?>()
        conditions["cityId"] = mView?.cityId

        mView?.money?.also {
            // A range such as "100,500" gives minPrice "100" and maxPrice "500". A value with no
            // comma, such as "100", puts "100" into both.
            val o = it.split(",")
            conditions["minPrice"] = o.firstOrNull()
            conditions["maxPrice"] = o.lastOrNull()
        }

        mView?.buildUpArea?.also {
            val o = it.split(",")
            conditions["minBuiltUpArea"] = o.firstOrNull()
            conditions["maxBuiltUpArea"] = o.lastOrNull()
        }

        conditions["page"] = pageData.next()
        conditions["size"] = pageData.pageSize

        // drop conditions that have no value
        val params = conditions.filter { it.value != null }

        api.getLeaseShops(params as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<LeaseShopItem>>() {
                override fun success(data: PageData<LeaseShopItem>) {
                    // The response replaces local paging state, so its pageNo and hasMore drive
                    // both this update and the page requested next time.
                    pageData = data

                    // Page 1 replaces the shown list, and every later page is appended to it.
                    if (pageData.pageNo == 1) {
                        mView?.showData(data.data)
                    } else {
                        mView?.addData(data.data)
                    }

                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message.orEmpty())
                }

                override fun finish(success: Boolean) {

                }
            })
    }
}
