/*
 * Drives the points and sign-in screen: it fetches sign-in state, banners, recommended points-mall
 * goods and the user's points from the api, and pushes each result to IScoreView through mView.
 * Every request hands its subscription to addDisposable and passes through RxScheduler.sync()
 * before an AppCallback relays success or failure. getDataFromServer starts the first three loads
 * together, sign() re-runs checkSign after a successful sign-in, and updateUserScore is called on
 * its own. The requests are independent, so their results may reach the view in any order.
 */
package com.syvozo.app_main.ui.user.scores

import android.text.TextUtils
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.utils.getSelectCity
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.BannerData
import com.syvozo.app_main.entity.RecommendFood
import com.syvozo.app_main.entity.SignCheckResult
import com.syvozo.app_main.entity.SignItem
import com.syvozo.app_main.entity.SignResult
import com.syvozo.app_main.entity.UserScore
import com.syvozo.app_main.route.RouteProvider

class ScorePresenter : MainBasePresenter<IScoreView>() {

    /**
     * Starts three independent requests without waiting between them; each one updates its own
     * part of the view when it returns.
     */
    fun getDataFromServer() {
        checkSign()
        loadBannerData()
        queryScoreMerchant()
    }

    /**
     * 请求banner数据
     */
    private fun loadBannerData() {
        api.queryScoreSignBanner()
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<ArrayList<BannerData>>() {
                    override fun success(data: ArrayList<BannerData>) {
                        mView?.showBanner(data)
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    /**
     * 查询积分超市推荐商品数据
     */
    private fun queryScoreMerchant() {
        // With no last known address the recommendation request is skipped and the view receives
        // no goods.
        val location = MapHelper.getLastAddress()
        if (location != null) {
            api.queryScoreMerchant(hashMapOf<String, Any>().apply {
                val city = AppUtils.getInstance().getSelectCity()
                // Missing coordinates are sent as 0.0 instead of being left out.
                put("lat", location.lat ?: 0.0)
                put("lon", location.lon ?: 0.0)
                // The elvis applies inside the first branch, so a non-empty regionId is sent as
                // text and otherwise the Int 0 is sent; the value's type depends on the selected
                // city.
                put("regionId", if (!TextUtils.isEmpty(city?.regionId)) city?.regionId
                        ?: "" else 0)
                // A null user id is sent as the Int 0.
                put("userId", RouteProvider.user.getUserId() ?: 0)
            })
                    .doOnSubscribe(this::addDisposable)
                    .compose(RxScheduler.sync())
                    .subscribe(object : AppCallback<ArrayList<RecommendFood>>() {
                        override fun success(data: ArrayList<RecommendFood>) {
                            mView?.addMerchandise(data)
                        }

                        override fun fail(exception: ApiException?) {
                            showError(exception)
                        }

                        override fun finish(success: Boolean) {
                        }
                    })
        }
    }

    /**
     * 执行签到操作
     * 成功后刷新签到数据
     */
    fun sign() {
        api.sign(RouteProvider.user.getUserId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<SignResult>() {
                    override fun success(data: SignResult) {
                        // Refreshes the seven-day strip and sign state after signing; that request
                        // runs while the result is shown, so the strip may update after the result
                        // appears.
                        checkSign()
                        mView?.showSignResult(data)
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    /**
     * 查询签到信息
     */
    private fun checkSign() {
        api.checkSign(RouteProvider.user.getUserId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<SignCheckResult>() {
                    override fun success(data: SignCheckResult) {
                        // Builds seven items that all carry data.points; item i is marked true
                        // while i is below data.days. For example, days = 3 gives true, true, true
                        // and then four false, and days of 7 or more marks all seven.
                        val list = ArrayList<SignItem>()
                        for (i in 0 until 7) {
                            list.add(
                                    SignItem(
                                            data.points,
                                            !(i >= data.days)))
                        }
                        mView?.showSignList(list)
                        mView?.setSignState(data)
                    }

                    override fun fail(exception: ApiException?) {
                        // On failure the stack trace is only logged, and the view keeps whatever
                        // sign list it showed before.
                        exception?.printStackTrace()
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    /**
     * 更新用户积分数据
     */
    fun updateUserScore() {
        val userId = RouteProvider.user.getUserId()
        // Only a non-null id made of digits is converted to Int and queried; otherwise nothing is
        // requested and the view is left unchanged.
        if (userId != null && TextUtils.isDigitsOnly(userId)) {
            api.queryUserScore(userId.toInt())
                    .doOnSubscribe(this::addDisposable)
                    .compose(RxScheduler.sync())
                    .subscribe(object : AppCallback<UserScore>() {
                        override fun success(data: UserScore) {
                            mView?.updateUserScore(data)
                        }

                        // A failed points query is dropped without telling the view.
                        override fun fail(exception: ApiException?) {
                        }

                        override fun finish(success: Boolean) {
                        }
                    })
        }
    }
}
