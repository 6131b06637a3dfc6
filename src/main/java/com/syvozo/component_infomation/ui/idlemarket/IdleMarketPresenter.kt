/*
 * Drives the idle market screen. Banners, categories and filter options each load with their own
 * call. getIdleMarket builds a paged item query from the view's current getters. The pageData
 * field carries paging state between calls: refresh resets it, and each successful response
 * replaces it.
 */
package com.syvozo.component_infomation.ui.idlemarket

import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.IdleThingsItem
import com.syvozo.component_infomation.enums.BannerType
import com.syvozo.component_infomation.enums.Business
import io.reactivex.functions.Function

class IdleMarketPresenter : InfoBasePresenter<IIdleMarketView>() {
    /**
     * Holds the last page received; its pageNo decides whether results replace or extend the list.
     */
    private var pageData = PageData<IdleThingsItem>()

    /**
     * showContent is called from finish, not success. The identity map leaves the list unchanged.
     */
    fun getBanner() {
        api.getBanner(BannerType.RESELL_MARKET.key)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync<List<BannerItem>>())
            .map<List<BannerItem>>(Function { it })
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

    fun getClassify() {
        api.getClassify(Business.RESELL_MARKET.key)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<ClassifiedItem>>() {
                override fun success(data: List<ClassifiedItem>) {
                    mView?.showClassify(data)
                }

                // A category failure is only printed, and no error state is shown.
                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {}
            })
    }

    fun getFilters() {
        // Unlike the other calls, this passes the enum constant's name rather than its key.
        api.getFilters(Business.RESELL_MARKET.name)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<FilterDataMap>() {
                override fun success(data: FilterDataMap) {
                    mView?.showFilters(data)
                }

                override fun fail(exception: ApiException?) {
                    PLogger.d(exception?.message)
                }

                override fun finish(success: Boolean) {}
            })
    }

    fun getIdleMarket(refresh: Boolean) {
        // Refresh resets pageData before its next() supplies the page number below.
        if (refresh) {
            pageData.reset()
        }
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()

        map.put("classifyIds", mView?.getClassifyId())
        // A price of "100,500" sends minPrice "100" and maxPrice "500". A value without a comma,
        // such as "100", sends the same value as both bounds.
        if (mView?.getPrice() != null) {
            val priceRangeList: List<String?>? = mView?.getPrice()?.split(",")
            map.put("minPrice", priceRangeList?.firstOrNull())
            map.put("maxPrice", priceRangeList?.lastOrNull())
        }
        map.put("oldOrNews", mView?.getOldNews())
        map.put("source", mView?.getSource())
        // After nulls are filtered out, the cast to HashMap holds because filterValues builds a
        // LinkedHashMap.
        map.put("page", pageData.next())
        map.put("size", pageData.pageSize)
        // only send the filters that are set
        api.getIdleThings(map.filterValues { it != null } as HashMap<String, Any>)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<IdleThingsItem>>() {
                // The server's page replaces pageData. Page one replaces the list, later pages are
                // appended, and hasMore tells the view whether more can load.
                override fun success(data: PageData<IdleThingsItem>) {
                    pageData = data
                    if (pageData.pageNo == 1) {
                        mView?.showData(data.data)
                    } else {
                        mView?.addData(data.data)
                    }
                    mView?.showContent(pageData.hasMore)
                }

                // Unlike the category and filter calls, a failure here shows an error state with
                // the message.
                override fun fail(exception: ApiException?) {
                    mView?.showError(exception?.message.toString())
                }

                override fun finish(success: Boolean) {}
            })
    }
}
