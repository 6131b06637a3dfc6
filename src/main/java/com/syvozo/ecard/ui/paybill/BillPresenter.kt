/*
 * Loads the bill list and the bill-type list for the bill screen and hands the results to the
 * attached BillView. Each request is registered with addDisposable when it is subscribed and
 * passes through RxScheduler.sync before its AppCallback runs. Every view call goes through the
 * null-safe mView, so results that arrive with no view attached are dropped. The two queries are
 * independent and can be called in any order.
 */
package com.syvozo.ecard.ui.paybill

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.entity.BillData
import com.syvozo.ecard.entity.BillTypeItem

class BillPresenter : ECardBasePresenter<BillView>() {

    fun queryBills(params: HashMap<String, Any>) {
        api.queryBills(params)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync<BillData>())
            .subscribe(object : AppCallback<BillData>() {
                override fun fail(e: ApiException?) {
                    showError(e)
                }

                override fun success(result: BillData) {
                    // A null or empty walletAccountBillList shows the empty state instead, so
                    // queryBillsSuccess only receives data with at least one bill, and showContent
                    // comes after it.
                    if (result.walletAccountBillList.isNullOrEmpty()) {
                        mView?.showEmpty()
                    } else {
                        mView?.queryBillsSuccess(result)
                        mView?.showContent()
                    }
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    fun queryBillTypes() {
        api.queryBillTypes()
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync<ArrayList<BillTypeItem>>())
            .subscribe(object : AppCallback<ArrayList<BillTypeItem>>() {
                override fun fail(e: ApiException?) {
                    // A failed type lookup goes to toastError, unlike the list query's showError,
                    // and the view gets no callback.
                    toastError(e)
                }

                override fun success(result: ArrayList<BillTypeItem>) {
                    mView?.queryBillTypesSuccess(result)
                }

                override fun finish(success: Boolean) {
                }

            })
    }
}
