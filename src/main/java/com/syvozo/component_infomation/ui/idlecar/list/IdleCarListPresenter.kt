/*
 * Loads idle cars page by page for the list view and hands each page back to it. The pageData
 * field carries the paging position between calls: a refresh resets it and each successful
 * response replaces it. Its pageNo decides whether the view replaces or appends the list.
 */
package com.syvozo.component_infomation.ui.idlecar.list

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.IdleCarItem

class IdleCarListPresenter : InfoBasePresenter<IIdleCarListView>() {

    private var pageData = PageData<IdleCarItem>()

    fun getCarList(refresh: Boolean, type: String?) {
        if (refresh) {
            pageData.reset()
        }
        // The filter is read again on every call, so a changed price range applies to the next
        // request; a null filter sends no rangeId.
        val priceFilter = mView?.getPriceFilter()
        val params = hashMapOf(
            "carType" to type,
            "rangeId" to priceFilter?.id,
            "page" to pageData.next(),
            "size" to pageData.pageSize
        )

        // drop unset filters before sending the request
        api.getIdleCars(params.filterValues { it != null } as HashMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<IdleCarItem>>() {
                override fun success(data: PageData<IdleCarItem>) {
                    // Keeping the server's page lets the next call continue from it. A pageNo of 1
                    // means a fresh list, and any other number means an appended page.
                    pageData = data
                    if (pageData.pageNo == 1) {
                        mView?.showCars(data.data)
                    } else {
                        mView?.addCars(data.data)
                    }
                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(e: ApiException?) {
                    showError(e)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

}
