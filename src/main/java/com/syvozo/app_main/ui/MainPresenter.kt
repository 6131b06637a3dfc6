/*
 * Loads data for the main screen from the api and passes results to the view: message previews, a
 * version check, and the open city list, which is written to the local city database. Each request
 * registers its subscription through addDisposable when subscribed and goes through
 * RxScheduler.sync() before the AppCallback handlers run. All view calls use mView with a safe
 * call, so they are skipped when mView is null.
 */
package com.syvozo.app_main.ui

import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.database.CityDb
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.HomeMsgPreview
import com.syvozo.app_main.entity.UpgradeInfo
import com.syvozo.app_main.route.RouteProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainPresenter : MainBasePresenter<IMainView>() {

    fun updatePreviewMsg() {
        // Only requests when a user id is present; with no id nothing is fetched and the view is
        // not updated.
        RouteProvider.user.userId?.toInt()?.let { userId ->
            api.getHomeMsgPreview(userId = userId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<ArrayList<HomeMsgPreview>>() {
                    override fun success(data: ArrayList<HomeMsgPreview>) {
                        mView?.updatePreviewMsg(data)
                    }

                    override fun fail(exception: ApiException?) {
                        // The api error message is shown to the user as a toast.
                        mView?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                    }
                })
        }
    }

    fun checkVersion() {
        api.checkUpdate("2", AppUtils.versionName())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<UpgradeInfo>() {
                override fun success(data: UpgradeInfo) {
                    // The result reaches the view 800 ms later inside a coroutine, so showContent
                    // in finish does not wait for it.
                    launch {
                        delay(800)
                        mView?.checkSuccess(data)
                    }
                }

                override fun fail(exception: ApiException?) {
                }

                override fun finish(success: Boolean) {
                    // Runs whether the check succeeded or failed, so the content is shown in both
                    // cases.
                    mView?.showContent()
                }
            })
    }

    /**
     *  更新开通城市列表，更新本地数据库
     */
    fun updateOpenCity() {
        api.getOpenCities().doOnSubscribe { addDisposable(it) }
            .map {
                // Only the first entry of the response is used; an empty response gives null,
                // which the next step treats as no cities.
                it.firstOrNull()?.cityList
            }
            .map {
                // Flattens each city and its districts into one id list, e.g. city 1 with
                // districts 11 and 12 gives ["1", "11", "12"].
                val newIds = ArrayList<String>()
                for (city in it.orEmpty()) {
                    newIds.add(city.regionId.toString())
                    city.districtList?.let {
                        for (district in it) {
                            newIds.add(district.regionId.toString())
                        }
                    }
                }
                // The Int returned by updateOpenCity becomes the value passed to success and
                // logged; an empty list still calls it with an empty array.
                CityDb.getInstance().cityDao().updateOpenCity(newIds.toTypedArray())
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Int>() {
                override fun success(data: Int) {
                    PLogger.d("更新开通城市成功 $data")
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) = Unit
            })
    }

}
