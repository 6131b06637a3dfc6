/*
 * Fetches a job's detail and toggles its collection for the job detail screen. It tracks each
 * subscription through addDisposable and reports results back through the attached view, if one is
 * still set.
 */
package com.syvozo.component_infomation.ui.job.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CollectBody
import com.syvozo.component_infomation.entity.JobDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class JobDetailPresenter : InfoBasePresenter<IJobDetailView>() {

    fun getJobDetail(jobId: String) {
        api.getJobDetail(RouteProvider.user.getUserId(), jobId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<JobDetail>() {
                override fun success(data: JobDetail) {
                    mView?.showJobDetail(data)
                    mView?.showContent()
                    // A visit is recorded only after the detail has loaded, using the id from the
                    // response.
                    recordVisit(Business.WORK.key, data.id)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun collect(id: String?, isCancel: Boolean) {
        // The first flag is the opposite of isCancel; a null id sends 0, and a non-numeric id
        // throws NumberFormatException before any request.
        val body = CollectBody(!isCancel, id?.toInt() ?: 0, Business.WORK.key, RouteProvider.user.getUserId())
        api.collect(body)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    // The new state comes from the request, not the response: isCancel false means
                    // collected.
                    mView?.collected(!isCancel)
                }

                override fun fail(exception: ApiException?) {
                    // Failure only shows a toast, so the icon and hasCollected stay unchanged.
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
