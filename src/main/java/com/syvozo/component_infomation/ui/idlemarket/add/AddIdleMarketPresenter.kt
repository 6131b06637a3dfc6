/*
 * Drives the resell-market publish form. It loads categories, areas and condition filters from the
 * api, and it hands a fixed source list to the view. It can also refill the form from an existing
 * item's detail. It sends the publish request from the view's body plus the image URLs that the
 * base presenter passes to doRealPublish. Each request is tied to the presenter through
 * addDisposable and composed with RxScheduler.sync() before results reach mView. The three loads
 * report independently and in no set order, so each view setter must work on its own.
 */
package com.syvozo.component_infomation.ui.idlemarket.add

import com.contrarywind.interfaces.IPickerViewData
import com.torroria.appcore.log.PLogger
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.PublishWithImagePresenter
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.IdleThingsDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.enums.Source
import com.syvozo.component_infomation.route.RouteProvider

class AddIdleMarketPresenter : PublishWithImagePresenter<IAddIdleMarketView>() {

    /**
     * Starts three independent requests, then gives the view the local source list directly, with
     * no request.
     */
    fun getParamsData() {
        getClassified()
        getAreaData()
        getFilters()
        mView?.setSourceFrom(sourceFromItems)
    }

    /**
     * Built once on first access and reused afterwards; it holds the PERSONAL and INTERMEDIARY
     * entries from Source as picker options.
     */
    private val sourceFromItems: ArrayList<IPickerViewData> by lazy {
        ArrayList<IPickerViewData>().apply {
            add(FilterValue(Source.PERSONAL.value, Source.PERSONAL.key))
            add(FilterValue(Source.INTERMEDIARY.value, Source.INTERMEDIARY.key))
        }
    }

    private fun getClassified() {
        api.getClassify(Business.RESELL_MARKET.key)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<ClassifiedItem>>() {
                override fun success(data: List<ClassifiedItem>) {
                    // Categories are added as IPickerViewData, so each ClassifiedItem serves
                    // directly as a picker option.
                    val items = arrayListOf<IPickerViewData>()
                    items.addAll(data)
                    mView?.setClassifiedData(items)
                }

                // The error is printed, and it is shown as a toast only when it carries a message.
                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                    exception?.message?.let {
                        mView?.toastMessage(it)
                    }
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    private fun getFilters() {
        api.getFilters(Business.RESELL_MARKET.key)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<FilterDataMap>() {
                override fun success(data: FilterDataMap) {
                    val changeTypeItems = arrayListOf<IPickerViewData>()
                    // Only the oldOrNews part of the filter map is used, as the condition picker
                    // options.
                    changeTypeItems.addAll(data.oldOrNews)
                    mView?.setOldNewData(changeTypeItems)
                }

                // Unlike the category and area loads, a failure here is only printed and shows no
                // toast.
                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    private fun getAreaData() {
        // Requests areas with the fixed argument "0" and passes the returned cities to the view
        // unchanged.
        api.getArea("0").doOnSubscribe(this::addDisposable)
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

    /**
     * Needs at least one URL and a non-null body from the view. For example, URLs [a, b, c] give
     * cover a and images "b,c".
     */
    override fun doRealPublish(imageUrls: List<String>) {
        val params = mView?.getPublishBody()
        // the first uploaded image is the cover, the rest go into the image list
        params?.cover = imageUrls.first()
        params?.images = imageUrls.subList(1, imageUrls.size).joinToString(",")
        // Runs after cover and images are set, so the body is logged and sent only after this
        // call.
        params?.clearLocalData()

        mView?.showLoading(IView.LoadType.DIALOG, "正在发布")
        PLogger.d("publishParams", GsonUtil.gson().toJson(params))
        api.publishIdleMarket(params!!)
            .doOnSubscribe(this::addDisposable)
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

                // Closes the loading dialog opened above whatever the success flag is, so a failed
                // publish does not leave it showing.
                override fun finish(success: Boolean) {
                    mView?.showContent(false)
                }

            })
    }

    /**
     * Fetches an existing item with the current user id and refills the form. Content is shown
     * only on success, and a failure goes to showError.
     */
    fun getDetail(id: String) {
        api.getIdleThingsDetail(RouteProvider.user.getUserId(), id)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<IdleThingsDetail>() {
                override fun success(data: IdleThingsDetail) {
                    mView?.reShowInfo(data)
                    mView?.showContent(false)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
