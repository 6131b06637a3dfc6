/*
 * Fetches the business icon list, keeps only the types that have collection pages and passes them
 * to the view. On subscribe, the request's disposable is registered with the base presenter. On
 * success the view switches to its content state and then gets the filtered list; on failure it
 * shows its error state.
 */
package com.syvozo.component_infomation.ui.mine.collection

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.Icon
import com.syvozo.component_infomation.enums.Business

class MyCollectionPresenter : InfoBasePresenter<ICollectionView>() {

    fun getSupportBusiness() {
        api.getKingKong()
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .map { icons ->
                // only the business types that support collections are kept
                val types = arrayListOf<String>()
                // Ten keys are allowed, and PHONE is not among them, so phone icons never reach
                // the view from here.
                types.add(Business.WORK.key)
                types.add(Business.LEASE_HOUSE.key)
                types.add(Business.LEASE_SHOP.key)
                types.add(Business.RESELL_BUSINESS.key)
                types.add(Business.RESELL_MARKET.key)
                types.add(Business.RESELL_CAR.key)
                types.add(Business.RESELL_STORE.key)
                types.add(Business.RESELL_HOUSE.key)

                types.add(Business.FREE_RIADE.key)
                types.add(Business.NEWS.key)

                val collection = arrayListOf<Icon>()
                // Filtering keeps server order: icons with the NEWS, PHONE and WORK keys, in that
                // order, come out as NEWS then WORK.
                icons.forEach { icon ->
                    if (types.contains(icon.type)) {
                        collection.add(icon)
                    }
                }
                collection
            }
            .subscribe(object : AppCallback<List<Icon>>() {
                override fun success(data: List<Icon>) {
                    mView?.showContent()
                    mView?.showData(data)
                }

                // Any failure, including a null exception, only switches the view to its error
                // state.
                override fun fail(exception: ApiException?) {
                    mView?.showError()
                }

                // Nothing is done after either outcome.
                override fun finish(success: Boolean) {
                }
            })
    }
}
