/*
 * Drives the home screen. It loads header modules for the selected city, then pages merchant
 * recommendations beneath them, and fetches hot searches alongside. When no city is selected, a
 * refresh first asks the server for the nearest city and stores it, and only then loads the
 * modules. Every request registers its subscription through addDisposable and reports through
 * mView, which may be null. The isLoading flag and the pageData cursor are shared across
 * callbacks, so header loads never overlap and each new header load restarts recommendation
 * paging.
 */
package com.syvozo.app_main.ui.index

import com.baidu.location.BDLocation
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.entity.AddressData
import com.torroria.uires.entity.PageData
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.utils.getCityRegionId
import com.torroria.uires.utils.getSelectCity
import com.torroria.uires.utils.saveCityRegionId
import com.torroria.uires.utils.setUserAddress
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.AppToggleData
import com.syvozo.app_main.entity.HotSearch
import com.syvozo.app_main.entity.Merchant
import com.syvozo.app_main.entity.element.ELEMENT
import com.syvozo.app_main.entity.element.IndexElement
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.ui.index.adapter.element.ItemType
import com.syvozo.app_main.utils.Constant

class IndexPresenter : MainBasePresenter<IIndexView>() {

    /**
     * Makes getElements ignore calls while a header request is in flight; it is cleared in finish
     * whether that request succeeded or failed.
     */
    private var isLoading: Boolean = false
    /**
     * Recommendation cursor: a successful page replaces it, and new header data resets it.
     */
    private var pageData: PageData<Merchant> = PageData()

    /**
     * 刷新所有业务数据
     */
    fun refreshAllData(withLoadingState: Boolean = false) {
        if (withLoadingState) mView?.showLoading(IView.LoadType.STATE_LAYOUT)

        if (AppUtils.getInstance().getSelectCity() == null) {
            // With no saved city, coordinates 0.0, 0.0 are sent and the server picks a city;
            // getElements then runs from that call's finish callback instead of here.
            getNearestCity(0.0, 0.0)
        } else {
            getElements()
        }

        // Hot searches load in parallel with the module chain and don't depend on the city result.
        getHotSearch()
    }

    private fun getHotSearch() {
        api.getHotSearch("1")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<HotSearch>>() {
                override fun success(data: List<HotSearch>) {
                    mView?.showHotSearch(data)
                }

                override fun fail(exception: ApiException?) {
                    // Failures surface only as a toast.
                    mView?.toastMessage(exception?.message.toString())
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    /**
     * 检查是否需要显示 vip 弹窗
     */
    fun checkVip() {
        api.checkShowSetting()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<AppToggleData>() {

                override fun success(data: AppToggleData) {
                    // Stores the server's watermark toggle and sets show_vip to false before
                    // asking the view to show the vip prompt.
                    AppUtils.preferenceUtil.putBoolean("show_water_mark", data.openWaterMark())
                    AppUtils.preferenceUtil.putBoolean("show_vip", false)
                    mView?.showVip()
                }

                override fun fail(exception: ApiException?) {
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    private fun getNearestCity(lat: Double, lon: Double) {
        api.getNearestCity(lat, lon)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<CityData>() {

                override fun success(data: CityData) {
                    // Missing coordinates become 0.0; the region id is saved separately so that
                    // getElements and getRecommend send it.
                    val cityData = AddressData(
                        data.cityName, data.districtName,
                        data.regionId, data.lat ?: 0.0, data.lon ?: 0.0
                    )
                    AppUtils.getInstance().setUserAddress(cityData)
                    AppUtils.getInstance().saveCityRegionId(data.regionId)
                    mView?.showNearbyCityInfo()
                }

                override fun fail(exception: ApiException?) {
                    // The view is still notified on failure, and finish still goes on to load the
                    // modules.
                    exception?.printStackTrace()
                    mView?.showNearbyCityInfo()
                }

                override fun finish(success: Boolean) {
                    // Runs after success or failure, so the home modules load even when the
                    // nearest-city lookup fails.
                    getElements()
                }
            })
    }

    private fun getElements() {
        if (isLoading) return
        isLoading = true

        // The map step tags the raw elements with item types before RxScheduler.sync is applied.
        api.getIndexHeaderData(Constant.auditTempId, AppUtils.getInstance().getCityRegionId())
            .doOnSubscribe { addDisposable(it) }
            .map { typedElements(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<MultiItemEntity>>() {

                override fun success(data: List<MultiItemEntity>) {
                    // Resets the cursor so that the next getRecommend starts over from the first
                    // page.
                    pageData.reset()
                    val likeTitle =
                        data.firstOrNull { it.itemType == ItemType.LIKE_TITLE.type }
                    (data as MutableCollection<MultiItemEntity?>).remove(likeTitle)
                    mView?.setData(data)
                    // The view gets true only when a like-title item was found, which is the only
                    // case where recommendations are requested.
                    mView?.showContent(likeTitle != null)
                    likeTitle?.let { getRecommend(it) }
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                    isLoading = false
                }

            })
    }

    /**
     * Sets on each element the item type that matches its moduleCode. Elements with any other code
     * keep their existing elementType and are still returned, in their original order.
     */
    private fun typedElements(data: List<IndexElement<Any>>): List<MultiItemEntity> {
        val result = arrayListOf<MultiItemEntity>()
        data.forEach {
            when (it.moduleCode) {
                ELEMENT.TOP_BANNER.key -> it.elementType = ItemType.TOP_BANNER
                ELEMENT.ANNOUNCE.key -> it.elementType = ItemType.ANNOUNCE
                ELEMENT.KING_KONG.key -> it.elementType = ItemType.KING_KONG
                ELEMENT.CITY_SERVER.key -> it.elementType = ItemType.CITY_SERVER
                ELEMENT.CENTER_BANNER.key -> it.elementType = ItemType.CENTER_BANNER
                ELEMENT.TOP_SHOP.key -> it.elementType = ItemType.TOP_SHOP
                ELEMENT.LIKE_TITLE.key -> it.elementType = ItemType.LIKE_TITLE
            }
        }
        result.addAll(data)
        return result
    }

    /**
     * 猜你喜欢推荐
     * @param likeTitle 猜你喜欢标题项，有推荐数据时放在推荐列表之前
     */
    fun getRecommend(likeTitle: MultiItemEntity? = null) {
        val location = MapHelper.getLastAddress()
        // The last merchant's shopId on the current page is sent as a cursor. Right after a reset
        // there is no last item, so "0" is sent.
        val lastId = pageData.lastItem()?.shopId ?: "0"
        // pageData.next() supplies the page to request; the lat and lon values are null when
        // MapHelper has no last address.
        api.getRecommend(RouteProvider.user.userId, pageData.next(), location?.lat,
            location?.lon, AppUtils.getInstance().getCityRegionId(), lastId
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PageData<Merchant>>() {

                override fun success(data: PageData<Merchant>) {
                    // The whole returned page becomes the cursor, so the next call continues from
                    // this page's last shopId.
                    pageData = data
                    val result = arrayListOf<MultiItemEntity>()
                    // An empty page adds nothing, not even the title, but showMoreData is still
                    // called with the empty list.
                    if (pageData.getData().isEmpty().not()) {
                        likeTitle?.let { result.add(it) }
                        result.addAll(pageData.getData())
                    }
                    mView?.showMoreData(result)
                    mView?.showContent(pageData.getHasMore())
                }

                override fun fail(exception: ApiException?) {
                    // pageData is not replaced on failure; the view gets the has-more flag from
                    // the last successful page.
                    mView?.showContent(pageData.getHasMore())
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * 定位
     */
    fun requestUserLocation() {
        PLogger.d("开始定位")
        MapHelper.startLocate(object : MapHelper.OnLocateCallback {
            override fun onLocated(bdLocation: BDLocation) {
                // Builds the user address from the fix: its city, the first nearby POI name or
                // null, adCode as the region, and its coordinates.
                val data = AddressData(
                    bdLocation.city, bdLocation.poiList?.firstOrNull()?.name,
                    bdLocation.adCode, bdLocation.latitude, bdLocation.longitude
                )
                // Only the address is updated; the saved city region id that getElements and
                // getRecommend send stays unchanged.
                AppUtils.getInstance().setUserAddress(data)
                mView?.onLocateSuccess()
            }

            override fun onFail(code: Int, reason: String) {
                // The failure code is forwarded to the view and the reason text is dropped.
                mView?.onLocateFail(code)
            }
        })
    }
}
