/*
 * Runs paged keyword searches for goods and for merchants, and loads the filter options used to
 * narrow them, passing results to the attached view. Each search keeps its own page state. Each
 * builds its request from the view's search body plus paging fields, and either starts over or
 * appends the next page. Every subscription is passed to addDisposable, and the view's showError
 * is called only for a fresh search or for any filter load failure.
 */
package com.syvozo.takeout.ui.search.result

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.FilterData
import com.syvozo.takeout.entity.Merchant
import com.syvozo.takeout.entity.SearchGoods

class TakeoutSearchPresenter : TakeoutBasePresenter<ITakeoutSearchView>() {
    /**
     * Replaced by the whole server response on each success, so the next page number comes from
     * the page data last returned.
     */
    private var merchantPageData: PageData<Merchant> = PageData()
    private var goodsPageData: PageData<SearchGoods> = PageData()

    val filterData: FilterData = FilterData()

    /**
     * reset true clears the page state and tells the view to replace its list; false requests the
     * following page for appending.
     */
    fun indexSearchGoods(reset: Boolean = false) {
        if (mView == null) {
            return
        }
        if (reset) {
            goodsPageData.reset()
        }
        // The null check above guarantees mView here; the map returned by toMap must be mutable
        // because the paging keys are written into it.
        val map = mView!!.getSearchBody().toMap()
        map["pageNo"] = goodsPageData.next()
        map["size"] = goodsPageData.pageSize
        api.takeoutSearchGoods(map)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<PageData<SearchGoods>>() {
                    override fun success(data: PageData<SearchGoods>) {
                        goodsPageData = data
                        mView?.setSearchGoodsData(reset, goodsPageData.data)
                        mView?.showContent(goodsPageData.hasMore)
                    }

                    // A failed load-more is dropped without notice, leaving the already shown list
                    // as it is.
                    override fun fail(exception: ApiException) {
                        if (reset) {
                            showError(exception)
                        }
                    }

                    override fun finish(success: Boolean) {}
                })
    }

    fun indexSearchMerchant(reset: Boolean = false) {
        if (mView == null) {
            return
        }
        if (reset) {
            merchantPageData.reset()
        }
        // Unlike the goods search, this falls back to an empty map, so the paging keys are still
        // sent.
        val map = mView?.getSearchBody()?.toMap() ?: HashMap()
        map["pageNo"] = merchantPageData.next()
        map["size"] = merchantPageData.pageSize
        api.takeoutSearchMerchant(map)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<PageData<Merchant>>() {
                    override fun success(data: PageData<Merchant>) {
                        merchantPageData = data
                        mView?.setMerchantsData(reset, merchantPageData.data)
                        mView?.showContent(merchantPageData.hasMore)
                    }

                    override fun fail(exception: ApiException) {
                        if (reset) {
                            showError(exception)
                        }
                    }

                    override fun finish(success: Boolean) {}
                })
    }

    // Loads discount filters first, then shop type filters, into filterData
    fun getFilterInfo(showPopup: Boolean = false) {
        if (showPopup) {
            mView?.showLoading(IView.LoadType.DIALOG)
        }
        // Cleared before fetching so that repeated calls do not duplicate entries; if a request
        // fails, the lists stay partly or fully empty.
        filterData.discountItems.clear()
        filterData.shopTagItems.clear()
        api.getDiscountFilters()
                .doOnSubscribe { addDisposable(it) }
                .map { filterData.discountItems.addAll(it) }
                .concatMap {
                    api.getTypeFilters().doOnSubscribe { addDisposable(it) }
                }
                .map { filterData.shopTagItems.addAll(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        // Without the popup flag a successful call only refreshes filterData, with
                        // no change to the view.
                        if (showPopup) {
                            mView?.showFilter()
                            mView?.showContent()
                        }
                    }

                    override fun fail(exception: ApiException) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {}
                })
    }
}
