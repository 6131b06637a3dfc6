/*
 * Backs the resale-house publish form. getParamsData gives the view the fixed source and
 * renovation picker lists, then starts three independent requests for areas, matching configs and
 * house-info configs. getHouseInfo loads an existing listing's detail so the view can refill the
 * form, sending the user id and the last known coordinates. doRealPublish is the override the
 * image-publishing base presenter calls with the uploaded image URLs, and it sends the view's body
 * with the cover and images filled in.
 */
package com.syvozo.component_infomation.ui.idlehouse.add

import com.contrarywind.interfaces.IPickerViewData
import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.PublishWithImagePresenter
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.HouseConfigs
import com.syvozo.component_infomation.entity.IdleHouseDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.enums.RenovationType
import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.route.RouteProvider

class AddIdleHousePresenter : PublishWithImagePresenter<IAddIdleHouseView>() {

    /**
     * Built once on first use, so every call to getParamsData hands the view the same list
     * instance. Each entry pairs a Source value with its key.
     */
    private val sourceFromItems: ArrayList<IPickerViewData> by lazy {
        arrayListOf(
            FilterValue(Source.PERSONAL.value, Source.PERSONAL.key),
            FilterValue(Source.INTERMEDIARY.value, Source.INTERMEDIARY.key)
        )
    }

    /**
     * There are four renovation levels, each paired with its key in the order listed.
     */
    private val renovationItems: ArrayList<IPickerViewData> by lazy {
        arrayListOf(
            FilterValue(RenovationType.UNDECORATED.value, RenovationType.UNDECORATED.key),
            FilterValue(RenovationType.SIMPLE.value, RenovationType.SIMPLE.key),
            FilterValue(RenovationType.REFINED.value, RenovationType.REFINED.key),
            FilterValue(RenovationType.LUXURIOUS.value, RenovationType.LUXURIOUS.key)
        )
    }

    fun getParamsData() {
        mView?.setSourceFrom(sourceFromItems)
        mView?.setRenovation(renovationItems)
        getAreaData()
        getConfigs()
        getHouseInfoConfigs()
    }

    private fun getHouseInfoConfigs() {
        api.getHouseConfigs()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<HouseConfigs>(){
                override fun success(data: HouseConfigs) {
                    mView?.showHouseInfoConfig(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    private fun getConfigs() {
        api.getConfigs(Business.RESELL_HOUSE.key)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<MatchingItem>>(){
                override fun success(data: List<MatchingItem>) {
                    mView?.showMatching(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    private fun getAreaData() {
        api.getArea("0")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<CityItem>>() {
                override fun success(data: List<CityItem>) {
                    mView?.setAreasData(data)
                }

                // Unlike the other lookups here, an area failure is also shown to the user as a
                // toast when it carries a message.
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

    /**
     * With URLs [a, b, c] the cover is a and images is "b,c", and a single URL gives an empty
     * images string. first() throws on an empty list, so at least one URL is expected. The body
     * comes from the attached view, and body!! throws if mView is null.
     */
    override fun doRealPublish(imageUrls: List<String>) {
        val body = mView?.getPublishBody()
        body?.cover = imageUrls.first()
        body?.images = imageUrls.subList(1, imageUrls.size).joinToString(",")
        // This runs before logging and sending, so both the log line and the request see the body
        // after the call.
        body?.clearLocalData()
        // The loading dialog is replaced by showContent in finish, whether publishing succeeds or
        // fails.
        mView?.showLoading(IView.LoadType.DIALOG, "正在发布")
        PLogger.d("publishParams", GsonUtil.gson().toJson(body))
        api.publishIdleHouse(body!!)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.publishSuccess()
                }

                override fun fail(exception: ApiException?) {
                    exception?.message?.let {
                        mView?.toastMessage(it)
                    }
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }

    fun getHouseInfo(id: String) {
        val address = MapHelper.getLastAddress()
        // Without a last known address, both coordinates are sent as "0.0". The view is shown only
        // on success, and on failure showError takes over.
        api.getIdleHouseDetail(RouteProvider.getUser().userId, id, (address?.lon ?: 0.0).toString(), (address?.lat ?: 0.0).toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<IdleHouseDetail>(){
                override fun success(data: IdleHouseDetail) {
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
