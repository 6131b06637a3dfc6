/*
 * Loads the option data for the resell-car publish form and sends the finished listing.
 * getParamsData pushes two fixed picker lists straight to the view and starts four requests:
 * classification, areas, configs and filters. Each request registers its subscription through
 * addDisposable when it starts and reports back through view setters in whatever order it
 * completes. Only the configs request drives the loading and error state. doRealPublish takes the
 * uploaded image URLs, fills them into the body the view supplies, and posts it. getCarInfo
 * separately loads an existing listing so the form can be refilled.
 */
package com.syvozo.component_infomation.ui.idlecar.add

import com.contrarywind.interfaces.IPickerViewData
import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.PublishWithImagePresenter
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.IdleCarDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishReSellCarBody
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.route.RouteProvider

class AddIdleCarPresenter : PublishWithImagePresenter<IAddIdleCarView>() {

    /**
     * Each label is paired with the string value "false" or "true". The list is built lazily once,
     * so every getParamsData call passes the same list instance.
     */
    private val mortgageItems by lazy {
        arrayListOf<IPickerViewData>(
            FilterValue("无抵押", "false"),
            FilterValue("有抵押", "true")
        )
    }

    /**
     * Display text comes from each Source's value and the stored value from its key.
     */
    private val sourceFromItems by lazy {
        arrayListOf<IPickerViewData>(
            FilterValue(Source.PERSONAL.value, Source.PERSONAL.key),
            FilterValue(Source.INTERMEDIARY.value, Source.INTERMEDIARY.key)
        )
    }

    /**
     * The two local lists reach the view synchronously. The four requests finish independently and
     * in any order, so the view must accept each setter at any time.
     */
    fun getParamsData() {
        getCarClassify()
        mView?.setMortgageData(mortgageItems)
        mView?.setSourceFrom(sourceFromItems)
        getAreaData()
        getConfigs()
        getFilters()
    }

    /**
     * The ClassifiedItem results are copied into an IPickerViewData list for the picker. A failure
     * only prints the stack trace and leaves that picker unset.
     */
    private fun getCarClassify() {
        api.getClassify(Business.RESELL_CAR.key)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<ClassifiedItem>>() {
                override fun success(data: List<ClassifiedItem>) {
                    val list = ArrayList<IPickerViewData>()
                    list.addAll(data)
                    mView?.setClassified(list)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {

                }
            })
    }

    /**
     * A failure prints the trace and toasts the message when one exists. The view state is left
     * unchanged.
     */
    private fun getAreaData() {
        api.getArea("0")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<CityItem>>() {
                override fun success(data: List<CityItem>) {
                    mView?.setAreaData(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                    exception?.message?.let { msg ->
                        mView?.toastMessage(msg)
                    }
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    private fun getConfigs() {
        // This is the only request that shows and clears the state layout. A failure here shows
        // the error view, while failures in the sibling loads are only printed, logged or toasted.
        mView?.showLoading(IView.LoadType.STATE_LAYOUT)
        api.getConfigs(Business.RESELL_CAR.key)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<MatchingItem>>() {
                override fun success(data: List<MatchingItem>) {
                    mView?.showConfigs(data)
                    mView?.showContent()
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                    mView?.showError()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * The first URL becomes the cover and the rest are comma-joined into images. For example, [a,
     * b, c] gives cover a and images "b,c", while a single URL gives an empty images string. The
     * list must be non-empty, because first() throws otherwise.
     */
    override fun doRealPublish(imageUrls: List<String>) {
        val body = mView?.getPublishBody()
        body?.cover = imageUrls.first()
        body?.images = imageUrls.subList(1, imageUrls.size).joinToString(",")
        // clearLocalData runs on the body before it is sent.
        body?.clearLocalData()
        mView?.showLoading(IView.LoadType.DIALOG, "正在发布")
        api.publishReSellCar(body!!)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.publishSuccess()
                }

                override fun fail(exception: ApiException?) {
                    exception?.message?.let {
                        mView?.toastMessage(
                            it
                        )
                    }
                }

                // finish runs on both success and failure, so showContent dismisses the publishing
                // dialog in either case.
                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }

    /**
     * Requests the listing by the current user's id and the listing id, then hands it to
     * reShowInfo. Unlike the other loads, a failure goes to the inherited showError(exception).
     */
    fun getCarInfo(id: String) {
        api.getIdleCarDetail(RouteProvider.user.userId, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<IdleCarDetail>() {
                override fun success(data: IdleCarDetail) {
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
     * Only the color list from the filter map is used, and it is passed on as picker data. A
     * failure is only logged at debug level.
     */
    private fun getFilters() {
        api.getFilters(Business.RESELL_CAR.name)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<FilterDataMap>() {
                override fun success(data: FilterDataMap) {
                    val list = ArrayList<IPickerViewData>()
                    list.addAll(data.color)
                    mView?.showColor(list)
                }

                override fun fail(exception: ApiException?) {
                    PLogger.d(exception?.message)
                }

                override fun finish(success: Boolean) {

                }
            })
    }

}
