/*
 * Fetches free-ride pages for the current user and sends favourite toggles, pushing the results to
 * the attached IFreeRideListView. pageData holds the paging state between calls: a refresh resets
 * it, each request asks for pageData.next(), and each successful response replaces it.
 */
package com.syvozo.component_infomation.ui.freeride.list

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.FreeRideItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class FreeRideListPresenter: InfoBasePresenter<IFreeRideListView>() {


    /**
     * Replaced by each successful response, so the next request's page comes from the last page
     * received.
     */
    private var pageData = PageData<FreeRideItem>()

    fun getFreeRideData(refresh: Boolean, type: String?) {
        if (refresh) pageData.reset()
        api.getFreeRides(RouteProvider.getUser().userId, type, pageData.next(), pageData.pageSize)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<FreeRideItem>>() {
                override fun success(data: PageData<FreeRideItem>) {
                    pageData = data
                    // Page 1 replaces the whole list, whether it comes from the first load or a
                    // refresh; any later page is appended.
                    if (pageData.pageNo == 1) mView?.showFreeRides(data.data)
                    else mView?.addFreeRides(data.data)
                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception as Exception?)
                }

                override fun finish(success: Boolean) {
                }
            })
    }


    fun collect(id: String?, isCancel: Boolean) {
        // isCancel true sends false as the collect flag; id must parse as an Int, and a null id is
        // sent as 0.
        val body = CollectBody(!isCancel, id?.toInt() ?: 0, Business.FREE_RIADE.key, RouteProvider.getUser().userId)
        api.collect(body)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    // Reports the new state as the inverse of isCancel, and the view matches rows
                    // on id.toString().
                    mView?.collected(id.toString(), !isCancel)
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
