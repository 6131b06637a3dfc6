/*
 * Presenter calls for the report screen. getReportReasons delivers the reason list to showReasons.
 * report uploads the pictures, then posts the report and calls reportSuccess when it succeeds.
 * Errors from either call go to toastError through AppCallback's fail, which is skipped for the
 * expired-login code.
 */
package com.syvozo.takeout.ui.merchant.report

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.ReportMerchant
import com.syvozo.takeout.entity.ReportReason
import io.reactivex.Observable

class ReportMerchantPresenter : TakeoutBasePresenter<IReportMerchantView>() {

    fun getReportReasons() {
        api.getReportReason()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<MutableList<ReportReason>>() {
                override fun success(data: MutableList<ReportReason>) {
                    mView?.showReasons(data)
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                // The reasons call shows no loading, so there is nothing to undo here.
                override fun finish(success: Boolean) {}
            })
    }

    /**
     * Uploads the chosen pictures first (their stored names go into complaintPics, joined with ","),
     * then sends the report.
     */
    fun report(body: ReportMerchant, pictures: List<String>) {
        // A forced loading dialog covers the screen until finish calls showContent.
        mView?.showLoading(IView.LoadType.DIALOG_FORCE)
        // With no pictures, an empty list stands in for the upload result, so the same chain still
        // sends the report.
        val uploaded = if (pictures.isEmpty()) Observable.just(emptyList()) else uploadImageBatch(pictures, 100)
        uploaded
            .concatMap {
                body.complaintPics = it.joinToString(",")
                api.reportMerchant(body)
            }
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.reportSuccess()
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }
}
