/*
 * Builds the list of result tabs for the search screen from the server's social items and hands it
 * to the view. The two takeout tabs always come first. On success, and only outside audit mode,
 * each item whose type matches one of eight known business types adds that tab, in the order the
 * items were received.
 */
package com.syvozo.app_main.ui.search.result

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.SocialItem
import com.syvozo.app_main.entity.element.BusinessType
import com.syvozo.app_main.utils.Constant

class SearchResultPresenter : MainBasePresenter<ISearchResultView>() {
    fun getSupportBusiness() {
        getApi().getSocialKingKong()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .map { it }
            .subscribe(object : AppCallback<List<SocialItem>>() {
                override fun success(data: List<SocialItem>) {
                    val tabs = ArrayList<BusinessType>()
                    tabs.add(BusinessType.TAKEOUT_SHOP)
                    tabs.add(BusinessType.TAKEOUT_FOOD)
                    // In audit mode the received items are ignored. For example, items with the
                    // types of WORK, an unknown type and RESELL_CAR give TAKEOUT_SHOP,
                    // TAKEOUT_FOOD, WORK, RESELL_CAR. Unmatched types are dropped, and a repeated
                    // type adds its tab twice.
                    if (!Constant.isAuditMode){
                        data.forEach {
                            when {
                                it.type == BusinessType.WORK.type -> tabs.add(BusinessType.WORK)
                                it.type == BusinessType.LEASE_HOUSE.type -> tabs.add(BusinessType.LEASE_HOUSE)
                                it.type == BusinessType.RESELL_HOUSE.type -> tabs.add(BusinessType.RESELL_HOUSE)
                                it.type == BusinessType.LEASE_SHOP.type -> tabs.add(BusinessType.LEASE_SHOP)
                                it.type == BusinessType.RESELL_SHOP.type -> tabs.add(BusinessType.RESELL_SHOP)
                                it.type == BusinessType.RESELL_BUSINESS.type -> tabs.add(BusinessType.RESELL_BUSINESS)
                                it.type == BusinessType.RESELL_MARKET.type -> tabs.add(BusinessType.RESELL_MARKET)
                                it.type == BusinessType.RESELL_CAR.type -> tabs.add(BusinessType.RESELL_CAR)
                            }
                        }
                    }
                    mView?.showTabs(tabs)
                }

                // A failed request still gives the view the two takeout tabs, so showTabs runs and
                // the fragment marks its tabs as loaded.
                override fun fail(exception: ApiException?) {
                    val tabs = ArrayList<BusinessType>()
                    tabs.add(BusinessType.TAKEOUT_SHOP)
                    tabs.add(BusinessType.TAKEOUT_FOOD)
                    mView?.showTabs(tabs)
                }

                override fun finish(success: Boolean) {
                    // Called with the outcome as success, and it shows the content whatever that
                    // outcome is.
                    mView?.showContent()
                }

            })
    }
}
