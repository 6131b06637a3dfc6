/*
 * Drives the resale-house listing screen. getBanner also starts the filter and city-area requests,
 * then loads the banner list, while getHouseData pages through listings using the view's current
 * filter values. Each request registers its disposable with the base presenter, runs through
 * RxScheduler.sync() and reports to mView only if a view is attached. pageData holds the shared
 * paging state: a refresh resets it, its next() supplies the page parameter, and a successful
 * response replaces it. Filter and area failures are only printed, while banner and listing
 * failures reach the view.
 */
package com.syvozo.component_infomation.ui.idlehouse

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.IdleHouseItem
import com.syvozo.component_infomation.enums.BannerType
import com.syvozo.component_infomation.enums.Business

class IdleHousePresenter : InfoBasePresenter<IIdleHouseView>(){

    private var pageData: PageData<IdleHouseItem> = PageData()

    /**
     * The filter and area requests run on their own, so their results can reach the view before or
     * after the banner. showContent is called from finish, which ignores its success flag here.
     */
    fun getBanner() {
        getFilters()
        getCityArea()
        api.getBanner(BannerType.RESELL_HOUSE.key)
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

    /**
     * On failure the stack trace is only printed and the view keeps whatever filters it already
     * had.
     */
    private fun getFilters() {
        api.getFilters(Business.RESELL_HOUSE.key)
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

    /**
     * This is the same area request with "0" that AddIdleHousePresenter.getAreaData makes.
     */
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

    /**
     * getMoney is split on commas: "1000,3000" gives minMoney "1000" and maxMoney "3000", and a
     * single "2000" gives "2000" for both. A null money or roomNo is dropped by the filter, and so
     * is keyword, which is always null. cityId falls back to 0, so it is never dropped.
     */
    fun getHouseData(refresh: Boolean) {
        if (refresh) pageData.reset()
        // unset params are dropped before the request
        val map = hashMapOf<String, Any?>(
            "keyword" to null,
            "cityId" to (mView?.getCityId() ?: 0),
            "minMoney" to mView?.getMoney()?.split(",")?.firstOrNull(),
            "maxMoney" to mView?.getMoney()?.split(",")?.lastOrNull(),
            "roomNo" to mView?.getRoomNo(),
            "page" to pageData.next(),
            "size" to pageData.pageSize
        ).filter { it.value != null } as HashMap<String, Any>
        api.getIdleHouses(map)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<IdleHouseItem>>() {
                override fun success(data: PageData<IdleHouseItem>) {
                    // The server's page replaces the local paging state, so the next non-refresh
                    // call goes on from the returned page. Page 1 replaces the list, any other
                    // page appends to it, and hasMore tells the view whether more can be loaded.
                    pageData = data
                    if (pageData.pageNo == 1) {
                        mView?.showHouses(data.data)
                    } else {
                        mView?.addHouses(data.data)
                    }
                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
