/*
 * Loads the idle-car screen's data with three independent API calls. Each call registers its
 * disposable on subscribe and goes through RxScheduler.sync before its callback reaches the view.
 * The banner's finish calls showContent, a category failure shows the error state, and a price
 * range failure is passed on as an empty list so the filter row hides. The view is accessed
 * through mView?, so results that arrive while no view is attached are dropped.
 */
package com.syvozo.component_infomation.ui.idlecar

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.entity.IdleCarPriceRange
import com.syvozo.component_infomation.enums.BannerType
import com.syvozo.component_infomation.enums.Business

import java.util.ArrayList

class IdleCarPresenter : InfoBasePresenter<IIdleCarView>() {

    /**
     * 顶部Banner
     */
    fun getBanner() {
        // The finish callback calls showContent with its default argument and ignores the success
        // flag.
        api.getBanner(BannerType.RESELL_CAR.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .map { it }
            .subscribe(object : AppCallback<List<BannerItem>>() {
                override fun success(data: List<BannerItem>) {
                    mView?.showBanner(data)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }

    /**
     * 分类列表
     */
    fun getCarClassify() {
        // A failure here shows the error state. showTabs never runs, so no pages or pageAdapter are
        // created.
        api.getClassify(Business.RESELL_CAR.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<ClassifiedItem>>() {
                // Categories are passed on as given, and the view adds the all-items page itself.
                override fun success(data: List<ClassifiedItem>) {
                    mView?.showTabs(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                    showError(exception)
                }

                override fun finish(success: Boolean) {}
            })
    }

    /**
     * 顶部筛选
     */
    fun getPriceFilter() {
        // A failure is not reported as an error. An empty list goes to the view instead.
        api.getIdleCarPriceRange()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<IdleCarPriceRange>>() {
                override fun success(data: List<IdleCarPriceRange>) {
                    mView?.showPriceFilter(data)
                }

                override fun fail(exception: ApiException?) {
                    mView?.showPriceFilter(ArrayList())
                }

                override fun finish(success: Boolean) {}
            })
    }
}
