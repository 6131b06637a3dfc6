/*
 * Drives the form that publishes or edits a resale store. getParamsData fills the view's pickers:
 * the source and lot-type lists are built locally, while the areas, matching configs and filters
 * are fetched with no ordering between them. getStoreInfo loads an existing store's detail for the
 * current user so the view can refill the form. doRealPublish receives the image URL list, builds
 * the body from the view, splits the URLs into cover and gallery, and posts it behind a loading
 * dialog.
 */
package com.syvozo.component_infomation.ui.turnshop.add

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
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.TurnShopDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.enums.LotType
import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.route.RouteProvider

class AddTurnShopPresenter : PublishWithImagePresenter<IAddTurnShopView>() {

    fun getParamsData() {
        // The two local lists reach the view synchronously, before any of the three network
        // results arrive.
        mView?.setSourceFrom(sourceFromItems)
        mView?.setAddressLevelData(lotTypes)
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

                // The stack trace is printed, and a toast appears only when the exception carries
                // a message.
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

    private fun getFilters() {
        api.getFilters(type = Business.RESELL_STORE.key)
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

    private fun getConfigs() {
        api.getConfigs(Business.RESELL_STORE.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<MatchingItem>>() {
                override fun success(data: List<MatchingItem>) {
                    mView?.showMatching(data)
                }

                // Config failures are ignored, so the view never receives matching data in that
                // case.
                override fun fail(exception: ApiException?) {
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    /**
     * The first URL becomes the cover and the rest are joined with commas, e.g. ["a","b","c"]
     * gives cover "a" and images "b,c", while a single URL gives images "". The list must hold at
     * least one URL because first() throws on an empty list.
     */
    override fun doRealPublish(imageUrls: List<String>) {
        // The view must be attached, because params!! below throws when getPublishBody could not
        // be reached.
        val params = mView?.getPublishBody()
        params?.cover = imageUrls.first()
        params?.images = imageUrls.subList(1, imageUrls.size).joinToString(",")
        // This runs before the logging and the request, so the logged JSON matches the body that
        // is posted.
        params?.clearLocalData()
        mView?.showLoading(IView.LoadType.DIALOG, "正在发布")
        // The final body is serialized with Gson for the debug log.
        PLogger.d("publishParams", GsonUtil.gson().toJson(params))
        api.publishResellShop(params!!)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.publishSuccess()
                }

                override fun fail(exception: ApiException?) {
                    exception?.let {
                        val message = it.message
                        if (message != null) {
                            mView?.toastMessage(message)
                        }
                    }
                }

                // showContent replaces the loading dialog whether or not the publish succeeded.
                override fun finish(success: Boolean) {
                    mView?.showContent()
                }

            })
    }

    /**
     * Built once per presenter on first use; each FilterValue pairs a LotType's value and key, in
     * the fixed order added below.
     */
    private val lotTypes: ArrayList<IPickerViewData> by lazy {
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
     * The two source options, personal and intermediary, are paired the same way as the lot types.
     */
    private val sourceFromItems: ArrayList<IPickerViewData> by lazy {
        arrayListOf<IPickerViewData>().apply {
            add(FilterValue(Source.PERSONAL.value, Source.PERSONAL.key))
            add(FilterValue(Source.INTERMEDIARY.value, Source.INTERMEDIARY.key))
        }
    }

    fun getStoreInfo(id: String) {
        // The detail is requested with the logged-in user's id together with the store id.
        api.getTurnShopDetail(RouteProvider.user.userId, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<TurnShopDetail>() {
                override fun success(data: TurnShopDetail) {
                    // The form is refilled before content is shown; failures go to the base
                    // showError instead.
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
