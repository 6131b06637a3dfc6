/*
 * Requests the online shop ranking for the current city region and reports the result to
 * OnlineRankView. The last known address supplies coordinates only when both are positive. The
 * subscription is registered with the base presenter, and the RxScheduler.sync() transformer is
 * applied. Errors go to showError; success hands the list to the view and then switches it to
 * content.
 */
package com.syvozo.takeout.ui.index.merchantrank

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.utils.getCityRegionId
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.ShopRankItem

class OnlineRankPresenter : TakeoutBasePresenter<OnlineRankView>() {

    fun getOnlineRankList() {
        var lat: Double? = null
        var lon: Double? = null
        // Only send coordinates when both are positive
        MapHelper.lastAddress?.let {
            // A null coordinate counts as 0.0 and fails the check, so either null sends neither.
            // For example, lat 31.2 and lon 121.4 are both sent, while any zero or negative value
            // also sends null for both.
            if ((it.lat ?: 0.0) > 0
                && (it.lon ?: 0.0) > 0
            ) {
                lat = it.lat
                lon = it.lon
            }
        }
        api.getOnlineRankList(regionId = getCityRegionId(AppUtils.getInstance()), lat = lat, lon = lon)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<ArrayList<ShopRankItem>>() {
                override fun fail(exception: ApiException) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {

                }

                override fun success(data: ArrayList<ShopRankItem>) {
                    mView?.success(data)
                    // The list is delivered before the content state is shown.
                    mView?.showContent(false)
                }
            })
    }
}
