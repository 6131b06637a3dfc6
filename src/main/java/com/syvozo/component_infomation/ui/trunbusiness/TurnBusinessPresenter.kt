/*
 * Drives the business transfer list: getFilters loads the city area tree and the filter options
 * into the view, and getBusinessList builds a query from the view's current selections and fetches
 * one page. The pageData field carries paging state between calls. A refresh resets it, and each
 * successful response replaces it, so the next call continues from what the server returned. Every
 * request registers its subscription through addDisposable so the base presenter can dispose of
 * it.
 */
package com.syvozo.component_infomation.ui.trunbusiness

import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.TurnBusinessItem
import com.syvozo.component_infomation.enums.Business

class TurnBusinessPresenter : InfoBasePresenter<ITurnBusinessView>() {

    /**
     * Paging state shared by all getBusinessList calls. It is reset on refresh and overwritten by
     * each successful page response.
     */
    private var pageData: PageData<TurnBusinessItem> = PageData()

    fun getFilters() {
        // The area request is fired first and runs independently of the filter request. Each one
        // updates the view on its own when it succeeds.
        getCityArea()
        api.getFilters(Business.RESELL_BUSINESS.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<FilterDataMap>() {
                override fun success(data: FilterDataMap) {
                    mView?.showFilters(data)
                }

                override fun fail(exception: ApiException?) {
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
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    /**
     * Pass refresh = true to restart from the first page, or false to load the page after the last
     * one received.
     */
    fun getBusinessList(refresh: Boolean) {
        if (refresh) {
            pageData.reset()
        }
        val map = HashMap<String, Any?>()
        map["cityId"] = mView?.getCityId()
        // The range arrives as one comma-separated string, e.g. "1000,5000" gives minPrice "1000"
        // and maxPrice "5000". A value with no comma becomes both the minimum and the maximum.
        mView?.getMoney()?.let {
            map["minPrice"] = it.split(",").firstOrNull()
            map["maxPrice"] = it.split(",").lastOrNull()
        }
        mView?.getBuildUpArea()?.let {
            map["minBuiltUpArea"] = it.split(",").firstOrNull()
            map["maxBuiltUpArea"] = it.split(",").lastOrNull()
        }
        mView?.hasShop()?.let {
            map["hasStore"] = it
        }
        // The page number comes from pageData, which after a successful load holds the server's
        // response. This keeps successive calls moving forward page by page.
        map["page"] = pageData.next()
        map["size"] = pageData.pageSize

        // only send the filters that are actually set
        api.getBusiness(map.filter { it.value != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<TurnBusinessItem>>() {
                override fun success(data: PageData<TurnBusinessItem>) {
                    // The response is stored as the new paging state before it is read below, so
                    // pageNo and hasMore refer to this page.
                    this@TurnBusinessPresenter.pageData = data
                    // The first page replaces the whole list, and any later page is appended to
                    // it.
                    if (pageData.pageNo == 1) {
                        mView?.showData(data.data)
                    } else {
                        mView?.addData(data.data)
                    }
                    // hasMore tells the view whether more pages can still be loaded.
                    mView?.showContent(pageData.hasMore)
                }

                // A failed page load switches the view to its error state with the exception
                // message. A null exception shows the text "null".
                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }

            })
    }
}
