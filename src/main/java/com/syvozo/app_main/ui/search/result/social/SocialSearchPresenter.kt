/*
 * Fetches paged search results for one category and sends collect requests on behalf of
 * SocialSearchView. socialSearch builds the query from the view's keyword and the stored page
 * state, then picks the category's endpoint through getObserverByType. It stamps each returned
 * item's itemType with the category and, on success, replaces the stored page state before passing
 * the items and hasMore to the view. Each subscription is registered with addDisposable when
 * subscribed, and results pass through RxScheduler.sync before any callback reaches the view.
 */
package com.syvozo.app_main.ui.search.result.social

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.PageData
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.SocialSearchItem
import com.syvozo.app_main.entity.element.BusinessType
import com.syvozo.app_main.route.RouteProvider
import io.reactivex.Observable

class SocialSearchPresenter : MainBasePresenter<SocialSearchView>() {
    /**
     * pageSize and next() are read from this object, and each successful response replaces it, so
     * the page for the next request comes from the last response.
     */
    private var socialPageData: PageData<SocialSearchItem> = PageData()

    /**
     * Sends the given map unchanged. On success the view shows its own message, and on failure the
     * error goes to toastError.
     */
    fun freeRideCollect(param: HashMap<String, Any?>) {
        api.freeRideCollect(param)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.collectSuccess()
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {

                }
            })
    }

    fun socialSearch(type: Int, reset: Boolean) {
        if (reset) {
            // The reset happens before next() is read below, so a refresh asks for the first page
            // again.
            socialPageData.reset()
        }
        val params = HashMap<String, Any?>()
        // The keyword is added only when a view is attached and returns a non-null value.
        mView?.getKeyword()?.let {
            params["keyword"] = it
        }
        params["size"] = socialPageData.pageSize
        params["page"] = socialPageData.next()
        params["userId"] = RouteProvider.user.getUserId()
        // An unmatched category gives null, so no request is made and the view gets no callback.
        getObserverByType(type, params)?.let {
            it.doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
                .map { data ->
                    data.data.map { item ->
                        item.itemType = type
                    }
                    data
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<PageData<SocialSearchItem>>() {
                    override fun success(data: PageData<SocialSearchItem>) {
                        socialPageData = data
                        mView?.socialSearchSuccess(reset, data.data)
                        // hasMore from the response tells the view whether more pages can be
                        // loaded.
                        mView?.showContent(data.hasMore)
                    }

                    override fun fail(exception: ApiException?) {
                        // The failure is passed to showError; the stored page state is left
                        // unchanged.
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {

                    }
                })
        }
    }

    /**
     * Chooses one endpoint for each of the eight categories and adds extra entries to params in
     * place. WORK adds type "NEW" and, when a last known address exists, its latitude and
     * longitude; any other code returns null.
     */
    private fun getObserverByType(
        type: Int,
        params: HashMap<String, Any?>
    ): Observable<PageData<SocialSearchItem>>? {
        var observable: Observable<PageData<SocialSearchItem>>? = null
        when {
            type == BusinessType.LEASE_SHOP.code -> {
                observable = api.getShopList(params)
            }
            type == BusinessType.RESELL_SHOP.code -> {
                observable = api.getStoreList(params)
            }
            type == BusinessType.LEASE_HOUSE.code -> {
                observable = api.getRentHouseList(params)
            }
            type == BusinessType.RESELL_BUSINESS.code -> {
                observable = api.getBusinessTransferList(params)
            }
            type == BusinessType.WORK.code -> {
                params["type"] = "NEW"
                MapHelper.getLastAddress()?.let {
                    params["latitude"] = it.lat
                    params["longitude"] = it.lon
                }
                observable = api.getJobList(params)
            }
            type == BusinessType.RESELL_MARKET.code -> {
                observable = api.getUsedMarketList(params)
            }
            type == BusinessType.RESELL_HOUSE.code -> {
                observable = api.getUsedHouseList(params)
            }
            type == BusinessType.RESELL_CAR.code -> {
                observable = api.getUsedCarList(params)
            }
        }
        return observable
    }

}
