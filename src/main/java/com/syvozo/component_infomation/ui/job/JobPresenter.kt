/*
 * Loads the job screen's data from the api and hands it to IJobView: banners of the work type,
 * filter options for the work business and the current user's followed industries. Each request
 * adds its subscription to the presenter's disposables as soon as it is subscribed, goes through
 * RxScheduler.sync and reports through an AppCallback. Banner and industry failures go to
 * showError, while a filter failure is only logged, leaving the filter popup without options.
 * Every call on mView is null-safe, so a result arriving with no view attached is dropped.
 */
package com.syvozo.component_infomation.ui.job

import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.MyIndustry
import com.syvozo.component_infomation.enums.BannerType
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class JobPresenter : InfoBasePresenter<IJobView>() {

    fun getBanner() {
        api.getBanner(BannerType.WORK.key)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .map { it }
            .subscribe(object : AppCallback<List<BannerItem>>() {
                override fun success(data: List<BannerItem>) {
                    mView?.showBanner(data)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {

                }

            })
    }

    /**
     * Keyed by the signed-in user's id; on success the tabs are built first and showContent
     * follows, which in the activity also stops the refresh spinner.
     */
    fun getIndustry() {
        api.getFocusIndustry(RouteProvider.user.userId)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<MyIndustry>>() {
                override fun success(data: List<MyIndustry>) {
                    mView?.setPages(data)
                    mView?.showContent()
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {

                }
            })
    }

    fun getFilters() {
        api.getFilters(Business.WORK.key)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<FilterDataMap>() {
                override fun success(data: FilterDataMap) {
                    mView?.showFilters(data)
                }

                // Only logged, so the screen shows no error and the popup keeps whatever filters
                // it had, if any.
                override fun fail(exception: ApiException?) {
                    PLogger.d(exception?.message)
                }

                override fun finish(success: Boolean) {

                }
            })
    }

}
