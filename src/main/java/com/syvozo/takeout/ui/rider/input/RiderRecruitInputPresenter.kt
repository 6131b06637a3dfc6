/*
 * Requests an SMS code for an encrypted phone number, submits the rider recruit form, and reads
 * open cities and districts from the local city database, sending each result back to the attached
 * view. The two network calls register their subscription through addDisposable, switch threads
 * with RxScheduler.sync, and report through AppCallback's success, fail and finish hooks. Only the
 * form submission shows a loader, and its finish hook hides it. The database lookups are called
 * directly, without Rx.
 */
package com.syvozo.takeout.ui.rider.input

import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.database.CityData
import com.torroria.uires.common.map.database.CityDb
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.AddRiderParam
import com.syvozo.takeout.route.RouteProvider

class RiderRecruitInputPresenter : TakeoutBasePresenter<RiderRecruitInputView>() {

    /**
     * 获取手机验证码
     */
    fun getPhoneCode(phone: String) {
        val aes = CodeFactory.AES
        // The phone is AES-encoded with two values from RouteProvider.main, so the request carries
        // only the encoded form, never the plain number.
        val aesPhone = aes.encode(
            RouteProvider.main.captchaSk,
            RouteProvider.main.aesKiv,
            phone
        )
        // doOnSubscribe passes the subscription to addDisposable as soon as the request starts.
        api.getRiderRecruitCode(aesPhone).doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any?) {
                    mView?.getCodeSuccess()
                }

                override fun fail(exception: ApiException) {
                    toastError(exception)
                }

                // No loader is shown for the code request, so there is nothing to hide here.
                override fun finish(success: Boolean) {

                }
            })
    }

    /**
     * 提交信息
     */
    fun addRiderRecruit(data: AddRiderParam) {
        mView?.showLoading(IView.LoadType.DIALOG)
        api.addRiderRecruit(param = data).doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any?) {
                    mView?.submitSuccess()
                }

                override fun fail(exception: ApiException) {
                    toastError(exception)
                }

                // This hides the dialog loader shown before the request; the outcome flag is
                // ignored.
                override fun finish(success: Boolean) {
                    mView?.showContent(false)
                }
            })
    }

    /**
     * 拿到开通骑士招募的城市列表
     */
    fun getOpenCity() {
        CityDb.getInstance().cityDao().queryOpenCity().apply {
            mView?.showCity(this.toMutableList())
        }
    }

    /**
     * 可选区域，首项为“全城”
     */
    fun getOpenDirect(city: CityData?) {
        // A null city does nothing, so the view is not told to refresh its district list.
        city?.let {
            // The query result is copied into a mutable list so a leading entry can be inserted.
            CityDb.getInstance().cityDao().queryOpenDirect(city.regionId).toMutableList()
                .apply {
                    // The leading entry copies every field of the chosen city, including its
                    // regionId, and puts the text 全城 in the slot between cityCfl and districtCfl.
                    // Picking it therefore stands for the whole city.
                    this.add(0, CityData(it.regionId, it.parentRegionId, it.provinceName, it.provinceCfl, it.cityName, it.cityCfl, "全城", it.districtCfl, it.lat, it.lon, it.isOpen))
                    mView?.showDirects(this)
                }
        }
    }
}
