/*
 * Loads the resale-store list screen and hands every result to the ITurnShopView: the banner, the
 * filter options, the city areas and the paged store listings. Each request registers its
 * disposable on subscribe and goes through RxScheduler.sync(). An AppCallback then delivers the
 * success, fail and finish steps. getTurnShops carries a PageData between calls: refresh resets
 * it, each request asks it for the next page, and a successful response replaces it so the
 * following call continues from there. getFilters also starts the city-area request.
 */
package com.syvozo.component_infomation.ui.turnshop

import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.TurnShopItem
import com.syvozo.component_infomation.enums.BannerType
import com.syvozo.component_infomation.enums.Business

class TurnShopPresenter : InfoBasePresenter<ITurnShopView>() {

    /**
     * Replaced wholesale by each successful page response; its pageNo decides whether rows replace
     * or extend the list.
     */
    private var pageData = PageData<TurnShopItem>()

    fun getBanner() {
        api.getBanner(BannerType.RESELL_STORE.key)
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

                // showContent sits in finish rather than success, so it does not depend on the
                // success flag.
                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }

    fun getFilters() {
        // The area and filter requests run independently, with no ordering between their results.
        getCityArea()
        api.getFilters(type = Business.RESELL_STORE.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<FilterDataMap>() {
                override fun success(data: FilterDataMap) {
                    mView?.showFilters(data)
                }

                override fun fail(exception: ApiException?) {
                    // Filter failures are only logged; the view is not told.
                    PLogger.d(exception?.message)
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
                    // Area failures are only printed, and the view's area data stays unset.
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    fun getTurnShops(refresh: Boolean) {
        // Resetting before next() is read below lets a refresh restart paging instead of
        // continuing from the last response.
        if (refresh) {
            pageData.reset()
        }
        val params = hashMapOf<String, Any?>()
        // A null city id is kept here and dropped by the null filter before sending.
        params["cityId"] = mView?.getCityId()

        // The range arrives as one comma-joined string, e.g. "100,500" gives minPrice "100" and
        // maxPrice "500"; without a comma, "100" fills both min and max with "100".
        mView?.getMoney()?.let {
            val split = it.split(",")
            params["minPrice"] = split.firstOrNull()
            params["maxPrice"] = split.lastOrNull()
        }
        // Same split rule as the price range, applied to the built-up area bounds.
        mView?.getBuildUpArea()?.let {
            val split = it.split(",")
            params["minBuiltUpArea"] = split.firstOrNull()
            params["maxBuiltUpArea"] = split.lastOrNull()
        }

        params["page"] = pageData.next()
        params["size"] = pageData.pageSize
        // drop entries without a value before sending
        @Suppress("UNCHECKED_CAST")
        api.getTurnShops(params.filterValues { it != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<TurnShopItem>>() {
                override fun success(data: PageData<TurnShopItem>) {
                    pageData = data
                    // Page 1 replaces the list, and any later page is appended.
                    if (pageData.pageNo == 1) {
                        mView?.showData(data.data)
                    } else {
                        mView?.addData(data.data)
                    }
                    // hasMore is passed so the view can tell whether further pages can be
                    // requested.
                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    // Unlike getBanner, errors here reach the view as text instead of through the
                    // base showError.
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }

            })
    }

}
