/*
 * Drives the add lease house screen. It hands the view fixed picker options and loads areas,
 * matching items and house info configs for the form. It loads an existing listing back into the
 * form by id, and it sends the publish body once the image URLs are known. Every request registers
 * its disposable with addDisposable and is composed with RxScheduler.sync(). Results reach the
 * view only through mView?, so they are dropped when no view is attached.
 */
package com.syvozo.component_infomation.ui.leasehouse.add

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
import com.syvozo.component_infomation.entity.LeaseHouseDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.enums.RentalType
import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.route.RouteProvider

class AddLeaseHousePresenter : PublishWithImagePresenter<IAddLeaseHouseView>() {
    /**
     * Built once, on first use, and reused on later calls; shared-room comes before whole-unit.
     */
    private val leaseTypeItems: ArrayList<IPickerViewData> by lazy {
        val list = ArrayList<IPickerViewData>()
        list.add(FilterValue(RentalType.JOINT.value, RentalType.JOINT.key))
        list.add(FilterValue(RentalType.WHOLE.value, RentalType.WHOLE.key))
        list
    }

    /**
     * Built lazily like the rental type list; personal comes before intermediary.
     */
    private val sourceFromItems: ArrayList<IPickerViewData> by lazy {
        val list = ArrayList<IPickerViewData>()
        list.add(FilterValue(Source.PERSONAL.value, Source.PERSONAL.key))
        list.add(FilterValue(Source.INTERMEDIARY.value, Source.INTERMEDIARY.key))
        list
    }

    /**
     * The three requests run independently with no ordering between them. An area list failure is
     * toasted to the view; the other two failures are only printed.
     */
    fun getParamsData() {
        // Both picker lists are handed to the view at once, before any network result arrives.
        mView?.setSourceFrom(sourceFromItems)
        mView?.setLeaseType(leaseTypeItems)
        getAreaData()
        getConfigs()
        getHouseInfoConfigs()
    }

    private fun getHouseInfoConfigs() {
        api.getHouseConfigs()
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<HouseConfigs>() {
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
        // The list is copied to a MutableList because showMatching takes a MutableList.
        api.getConfigs(Business.LEASE_HOUSE.key)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync()).map { it.toMutableList() }
            .subscribe(object : AppCallback<MutableList<MatchingItem>>() {
                override fun success(data: MutableList<MatchingItem>) {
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
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync()).map { it.toMutableList() }
            .subscribe(object : AppCallback<MutableList<CityItem>>() {
                override fun success(data: MutableList<CityItem>) {
                    mView?.setAreasData(data)
                }

                // The error is always printed, but the toast appears only when the exception and
                // its message are both non-null.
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
     * The first URL becomes the cover and the rest are joined with commas. For example, [a, b, c]
     * gives cover a and images "b,c". A single URL gives an empty images string.
     */
    override fun doRealPublish(imageUrls: List<String>) {
        val body = mView?.getPublishBody()
        body?.cover = imageUrls.first()
        body?.images = imageUrls.subList(1, imageUrls.size).joinToString(",")
        // Called after the image fields are set and before serializing, so the logged JSON and the
        // request both reflect its result.
        body?.clearLocalData()
        // The loading dialog shown here is only dismissed by showContent in finish.
        mView?.showLoading(IView.LoadType.DIALOG, "正在发布")
        PLogger.d("publishParams", GsonUtil.gson().toJson(body))
        api.publishLeaseHouse(body!!)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.publishSuccess()
                }

                override fun fail(exception: ApiException?) {
                    exception?.message?.let { msg ->
                        mView?.toastMessage(msg)
                    }
                }

                // Runs on both success and failure, so the dialog is cleared either way.
                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }

    fun getHouseInfo(id: String) {
        val lastAddress = MapHelper.lastAddress
        // When no last address is known, both coordinates are sent as "0.0".
        api.getLeaseHouseDetail(RouteProvider.user.userId, id, (lastAddress?.lon ?: 0.0).toString(), (lastAddress?.lat ?: 0.0).toString())
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<LeaseHouseDetail>() {
                override fun success(data: LeaseHouseDetail) {
                    // The detail is shown in the form before the content state replaces loading.
                    mView?.reShowInfo(data)
                    mView?.showContent()
                }
                override fun fail(exception: ApiException?) {
                    // Failure handling is left to the base presenter's showError.
                    showError(exception)
                }
                override fun finish(success: Boolean) {
                }
            })
    }
}
