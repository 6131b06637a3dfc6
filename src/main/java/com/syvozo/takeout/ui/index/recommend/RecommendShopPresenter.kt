/*
 * Loads recommended merchants page by page for a promotion category near the delivery address and
 * pushes each result to the view. A refresh replaces the list, later pages append to it, and
 * pageData carries the paging state between calls.
 */
package com.syvozo.takeout.ui.index.recommend

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.entity.PageData
import com.torroria.uires.utils.deliveryAddress
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.Merchant

class RecommendShopPresenter : TakeoutBasePresenter<IRecommendShopView>() {

    private var pageData: PageData<Merchant> = PageData()

    fun getMerchants(refresh: Boolean, nominateId: String? = null) {
        // A null id ends the call with no request and no view update.
        nominateId ?: return
        val params = hashMapOf<String, Any>("nominateId" to nominateId)
        if (refresh) {
            pageData.reset()
        }
        // reset runs before next(), so on a refresh the page number comes from the cleared state.
        params["pageNo"] = pageData.next()

        val address = AppUtils.getInstance().deliveryAddress
        // With no delivery address, both coordinates are sent as "0.0".
        params["lat"] = (address?.lat ?: 0.0).toString()
        params["lon"] = (address?.lon ?: 0.0).toString()

        api.getRecommendShop(params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<Merchant>>() {
                override fun success(data: PageData<Merchant>) {
                    // The reply becomes the paging state, so the next load-more continues from it.
                    pageData = data
                    if (refresh) {
                        mView?.setMerchants(data.data)
                    } else {
                        mView?.addMerchants(data.data)
                    }
                    mView?.showContent(pageData.hasMore)
                }

                override fun fail(exception: ApiException) {
                    // A failed load-more leaves the list as it is; only a failed refresh shows the
                    // error view.
                    if (refresh) {
                        mView?.showError()
                    }
                }

                override fun finish(success: Boolean) {

                }
            })
    }

}
