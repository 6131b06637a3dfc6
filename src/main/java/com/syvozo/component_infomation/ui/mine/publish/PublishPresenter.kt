/*
 * Fetches the supported business icons for the post screens and keeps only a fixed set of business
 * keys. The request is registered for disposal when it subscribes, is scheduled through
 * RxScheduler.sync(), is filtered in map, and is delivered to IPublishView through AppCallback. On
 * success the view gets showContent and then showData; on failure it gets showError.
 */
package com.syvozo.component_infomation.ui.mine.publish

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.Icon
import com.syvozo.component_infomation.enums.Business

class PublishPresenter : InfoBasePresenter<IPublishView>() {

    fun getSupportBusiness() {
        api.getKingKong().doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .map {
                // Whitelist of the ten business keys that the post screens accept. Icons of any
                // other type are dropped before they reach the view.
                val typeList = mutableListOf<String?>()
                typeList.add(Business.WORK.key)
                typeList.add(Business.LEASE_HOUSE.key)
                typeList.add(Business.LEASE_SHOP.key)
                typeList.add(Business.RESELL_BUSINESS.key)
                typeList.add(Business.RESELL_MARKET.key)
                typeList.add(Business.RESELL_CAR.key)
                typeList.add(Business.RESELL_STORE.key)
                typeList.add(Business.RESELL_HOUSE.key)
                typeList.add(Business.FREE_RIADE.key)
                typeList.add(Business.NEWS.key)
                it.filter { data ->
                    typeList.contains(data.type)
                }
            }
            .subscribe(object : AppCallback<List<Icon>>() {
                override fun success(data: List<Icon>) {
                    mView?.showContent()
                    mView?.showData(data)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showError()
                }

                // Nothing is done on completion, because success and fail already update the view.
                override fun finish(success: Boolean) {
                }

            })
    }
}
