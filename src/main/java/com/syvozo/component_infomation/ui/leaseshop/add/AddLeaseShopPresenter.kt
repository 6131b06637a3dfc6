/*
 * Backs the form for publishing or editing a lease shop. getParamsData fills the source and
 * lot-type pickers from fixed local lists, then requests cities, matching configs and filter
 * options in parallel. getShopInfo loads an existing listing for the current user so the view can
 * refill the form. doRealPublish, which overrides the image-publishing base presenter, takes
 * uploaded image URLs, completes the view's body and sends it. Every request registers its
 * disposable with the base presenter and reports to the optional view.
 */
package com.syvozo.component_infomation.ui.leaseshop.add

import com.contrarywind.interfaces.IPickerViewData
import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.PublishWithImagePresenter
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.LeaseShopDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishLeaseShopBody
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.enums.LotType
import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.route.RouteProvider

class AddLeaseShopPresenter : PublishWithImagePresenter<IAddLeaseShopView>() {

    /**
     * Built on first use and then reused. Each FilterValue receives the enum's value first and its
     * key second.
     */
    private val sourceFromItems by lazy {
        arrayListOf<IPickerViewData>().apply {
            add(FilterValue(Source.PERSONAL.value, Source.PERSONAL.key))
            add(FilterValue(Source.INTERMEDIARY.value, Source.INTERMEDIARY.key))
        }
    }

    /**
     * Holds seven lot types, in the order the list is handed to the view.
     */
    private val lotTypes by lazy {
        arrayListOf<IPickerViewData>().apply {
            add(FilterValue(LotType.BUSINESS_STREET.value, LotType.BUSINESS_STREET.key))
            add(FilterValue(LotType.OFFICE_BUILDING.value, LotType.OFFICE_BUILDING.key))
            add(FilterValue(LotType.COMMUNITY.value, LotType.COMMUNITY.key))
            add(FilterValue(LotType.FRONTAGE.value, LotType.FRONTAGE.key))
            add(FilterValue(LotType.GATE_STALL.value, LotType.GATE_STALL.key))
            add(FilterValue(LotType.STORES.value, LotType.STORES.key))
            add(FilterValue(LotType.OTHER.value, LotType.OTHER.key))
        }
    }

    /**
     * The local pickers are set before any request starts, so they are filled even when the
     * network calls fail.
     */
    fun getParamsData() {
        mView?.setSourceFrom(sourceFromItems)
        mView?.setLotTypes(lotTypes)
        getAreaData()
        getConfigs()
        getFilters()
    }

    private fun getAreaData() {
        api.getArea("0")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<CityItem>>() {
                override fun success(data: List<CityItem>) {
                    mView?.setAreasData(data)
                }

                // Area failures are printed and also shown as a toast, while filter failures are
                // only printed.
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
        api.getConfigs(Business.LEASE_SHOP.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<MatchingItem>>() {
                override fun success(data: List<MatchingItem>) {
                    mView?.showMatching(data)
                }

                // Config failures are ignored, so showMatching is never called in that case.
                override fun fail(exception: ApiException?) {
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    private fun getFilters() {
        api.getFilters(Business.LEASE_SHOP.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<FilterDataMap>() {
                override fun success(data: FilterDataMap) {
                    mView?.showFilters(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * imageUrls must hold at least one URL because first() is taken. For example, with [a, b, c]
     * the cover becomes a and images becomes "b,c".
     */
    override fun doRealPublish(imageUrls: List<String>) {
        val publishParams: PublishLeaseShopBody? = mView?.getPublishBody()
        // first image is the cover, the rest are joined as gallery images
        publishParams?.cover = imageUrls.first()
        publishParams?.images = imageUrls.subList(1, imageUrls.size).joinToString(",")
        // clearLocalData runs before the body is logged and sent, so both the log and the request
        // see the cleared body.
        publishParams?.clearLocalData()
        // The dialog stays up until finish calls showContent, which happens for success and
        // failure alike.
        mView?.showLoading(IView.LoadType.DIALOG, "正在发布")

        PLogger.d("publishParams", GsonUtil.gson().toJson(publishParams))

        api.publishLeaseShop(publishParams!!)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.publishSuccess()
                }

                override fun fail(exception: ApiException?) {
                    exception?.message?.also { mView?.toastMessage(it) }
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }

    /**
     * Uses the current user's id from RouteProvider together with the listing id. On success the
     * form is refilled and the loading state ends. Failures go to the base showError, and finish
     * does nothing.
     */
    fun getShopInfo(id: String) {
        api.getLeaseShopDetail(RouteProvider.user.userId, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<LeaseShopDetail>() {
                override fun success(data: LeaseShopDetail) {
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
}
