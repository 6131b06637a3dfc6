/*
 * Presenter for the job posting form: it reloads an existing job for editing, loads area and work
 * filter options, and submits the filled-in form. Each request registers its subscription through
 * addDisposable, applies RxScheduler.sync(), and reports through AppCallback. Results reach the
 * screen only through mView, which may be null, so every view call is null-safe apart from the
 * publish body. getFilters also starts the area request, so the two responses can arrive in either
 * order.
 */
package com.syvozo.component_infomation.ui.job.add

import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.JobDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class AddNewJobPresenter : InfoBasePresenter<IAddNewJobView>() {

    /**
     * Loads the saved job for the current user's id and the given jobId. On success it refills the
     * form through reShowInfo before showing content. On failure it goes to the base presenter's
     * showError.
     */
    fun getJobDetail(jobId: String) {
        api.getJobDetail(RouteProvider.user.userId, jobId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<JobDetail>() {
                    override fun success(data: JobDetail) {
                        mView?.reShowInfo(data)
                        mView?.showContent()
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }

                })
    }

    /**
     * Private: it is started only from getFilters, and its result goes to the view's area picker.
     */
    private fun getAreaData() {
        // A failed area load is toasted, and the form stays usable without area data.
        api.getArea("0")
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<CityItem>>() {
                    override fun success(data: List<CityItem>) {
                        mView?.setAreasData(data)
                    }

                    override fun fail(exception: ApiException?) {
                        exception?.printStackTrace()
                        // A failure with no message is only printed, and no toast is shown.
                        exception?.message?.let { msg ->
                            mView?.toastMessage(msg)
                        }
                    }

                    override fun finish(success: Boolean) {
                    }

                })
    }

    /**
     * Loads the work category filters, keyed by Business.WORK.key, alongside the area request.
     */
    fun getFilters() {
        getAreaData()
        api.getFilters(Business.WORK.key)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<FilterDataMap>() {
                    override fun success(data: FilterDataMap) {
                        mView?.showFilters(data)
                        mView?.showContent(false)
                    }

                    override fun fail(exception: ApiException?) {
                        // A filter failure is only logged. The screen gets no toast or error
                        // state, so the form stays as it was.
                        PLogger.d(exception?.message)
                    }

                    override fun finish(success: Boolean) {
                    }

                })
    }

    /**
     * Submits the form. The dialog loader shown here is removed in finish through showContent.
     */
    fun publishJob() {
        mView?.showLoading(IView.LoadType.DIALOG, "正在发布")
        // getPublishBody is called here for the log and again for the request, so the view builds
        // the body twice.
        PLogger.d("publishParams", GsonUtil.gson().toJson(mView?.getPublishBody()))
        // The view must be attached here, because the !! assertion throws if mView is null.
        api.publishJob(mView?.getPublishBody()!!)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.publishSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        // A publish failure is reported only when the exception carries a message.
                        exception?.message?.let {
                            mView?.toastMessage(it)
                        }
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
    }
}
