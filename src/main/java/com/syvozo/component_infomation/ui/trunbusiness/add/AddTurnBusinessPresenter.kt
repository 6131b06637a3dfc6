/*
 * Backs the form for publishing a business transfer listing. getParamsData first hands the view
 * three fixed picker lists (storefront yes/no, lot type and listing source). It then fires
 * independent requests for the area tree, the matching configs and the filter options, and each
 * result is pushed to the view as it arrives. doRealPublish overrides the image-upload presenter's
 * hook: it receives the uploaded image URLs, fills them into the view's publish body and submits
 * it. getBusiness loads an existing listing so its details can be shown in the form again.
 */
package com.syvozo.component_infomation.ui.trunbusiness.add

import com.contrarywind.interfaces.IPickerViewData
import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.PublishWithImagePresenter
import com.syvozo.component_infomation.entity.BusinessDetail
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.enums.LotType
import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.route.RouteProvider

class AddTurnBusinessPresenter : PublishWithImagePresenter<IAddTurnBusinessView>() {

    /**
     * Picker entries pair a display label (no storefront / has storefront) with the string value
     * "false" or "true" that is used as the selection.
     */
    private val hasStoreItems by lazy {
        arrayListOf<IPickerViewData>(
            FilterValue("无店面", "false"),
            FilterValue("有店面", "true"),
        )
    }

    /**
     * One entry per LotType, each holding its display value and its key. The order of the adds is
     * the order shown in the picker.
     */
    private val lotTypes: ArrayList<IPickerViewData> by lazy {
        ArrayList<IPickerViewData>().apply {
            add(FilterValue(LotType.BUSINESS_STREET.value, LotType.BUSINESS_STREET.key))
            add(FilterValue(LotType.OFFICE_BUILDING.value, LotType.OFFICE_BUILDING.key))
            add(FilterValue(LotType.COMMUNITY.value, LotType.COMMUNITY.key))
            add(FilterValue(LotType.FRONTAGE.value, LotType.FRONTAGE.key))
            add(FilterValue(LotType.GATE_STALL.value, LotType.GATE_STALL.key))
            add(FilterValue(LotType.STORES.value, LotType.STORES.key))
            add(FilterValue(LotType.OTHER.value, LotType.OTHER.key))
        }
    }

    private val sourceFromItems: ArrayList<IPickerViewData> by lazy {
        arrayListOf(
            FilterValue(Source.PERSONAL.value, Source.PERSONAL.key),
            FilterValue(Source.INTERMEDIARY.value, Source.INTERMEDIARY.key)
        )
    }

    /**
     * The static lists reach the view at once, and the three network-backed lists follow
     * asynchronously in whatever order they return.
     */
    fun getParamsData() {
        mView?.setSourceFrom(sourceFromItems)
        mView?.setHasStore(hasStoreItems)
        mView?.setAddressLevelData(lotTypes)
        getAreaData()
        getConfigs()
        getFilters()
    }

    private fun getAreaData() {
        api.getArea(0.toString()).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<CityItem>>() {
                override fun success(data: List<CityItem>) {
                    mView?.setAreasData(data)
                }

                // A failed area load is printed and, if it has a message, shown to the user as a
                // toast.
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
        api.getFilters(Business.RESELL_BUSINESS.key)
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
        // Config lookup is keyed by the enum's name, while getFilters uses its key.
        api.getConfigs(Business.RESELL_BUSINESS.name)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<MatchingItem>>() {
                override fun success(data: List<MatchingItem>) {
                    mView?.showMatching(data)
                }

                // A failed config load is ignored, so the view simply gets no matching items.
                override fun fail(exception: ApiException?) {
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    /**
     * imageUrls must hold at least one entry. The first URL becomes the cover and the rest are
     * joined with commas, e.g. [a, b, c] gives cover a and images "b,c", while a single URL gives
     * an empty images string.
     */
    override fun doRealPublish(imageUrls: List<String>) {
        val body = mView?.getPublishBody()
        body?.cover = imageUrls.first()
        body?.images = imageUrls.subList(1, imageUrls.size).joinToString(",")
        // clearLocalData runs after the image fields are set and before the body is logged and
        // sent.
        body?.clearLocalData()
        // The loading dialog opened here is closed by showContent in finish, on both success and
        // failure.
        mView?.showLoading(IView.LoadType.DIALOG, "正在发布")
        PLogger.d("publishParams", GsonUtil.gson().toJson(body))
        api.publishResellBusiness(body!!)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.publishSuccess()
                }

                override fun fail(exception: ApiException?) {
                    exception?.message?.let { mView?.toastMessage(it) }
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }

            })
    }

    /**
     * Fetches an existing listing for the current user. On success the form is filled from it and
     * the content state is shown; on failure control goes to the base showError.
     */
    fun getBusiness(id: String) {
        api.getBusinessDetail(RouteProvider.user.userId, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<BusinessDetail>() {
                override fun success(data: BusinessDetail) {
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
