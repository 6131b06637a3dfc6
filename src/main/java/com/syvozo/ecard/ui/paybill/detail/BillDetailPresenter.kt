/*
 * Fetches the detail of one bill for the current user and passes it to BillDetailView.onSuccess,
 * and failures go to showError. The request is registered with addDisposable and runs through
 * RxScheduler.sync.
 */
package com.syvozo.ecard.ui.paybill.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.entity.BillDetail
import com.syvozo.ecard.route.RouteProvider

class BillDetailPresenter : ECardBasePresenter<BillDetailView>() {

    fun queryBillDetail(billNo: String) {
        val userId = RouteProvider.user.getUserId()
        // With no user id nothing is requested, and the view receives neither a result nor an
        // error.
        if (userId != null) {
            api.queryBillDetail(billNo, userId)
                .doOnSubscribe(::addDisposable)
                .compose(RxScheduler.sync<BillDetail>())
                .subscribe(object : AppCallback<BillDetail>() {
                    override fun success(data: BillDetail) {
                        mView?.onSuccess(data)
                    }

                    override fun fail(e: ApiException?) {
                        showError(e)
                    }

                    override fun finish(success: Boolean) {
                    }

                })
        }
    }
}
