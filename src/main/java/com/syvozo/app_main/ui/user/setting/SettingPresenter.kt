/*
 * Presenter that issues the settings screen's three API requests (version check, settings fetch
 * and push toggle) and forwards each result to the attached ISettingView. Every request hands its
 * subscription to addDisposable when subscribed and goes through RxScheduler.sync before
 * subscribing with an AppCallback. All view calls go through mView?., so a result that arrives
 * after the view is gone is dropped.
 */
package com.syvozo.app_main.ui.user.setting

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.SettingInfo
import com.syvozo.app_main.entity.UpgradeInfo
import com.syvozo.app_main.route.RouteProvider

class SettingPresenter : MainBasePresenter<ISettingView>() {
    //版本检查
    fun checkVersion() {
        // The loading state opened here is closed in finish, which ignores its success flag, so
        // the screen leaves loading on either outcome.
        mView?.showLoading(msg = "请稍候")
        // A fixed "2" is sent together with the installed versionName, and the returned
        // UpgradeInfo decides whether an update is shown.
        getApi().checkUpdate("2", AppUtils.versionName())
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync<UpgradeInfo>())
                .subscribe(object : AppCallback<UpgradeInfo>() {
                    override fun success(data: UpgradeInfo) {
                        mView?.checkSuccess(data)
                    }

                    override fun fail(exception: ApiException?) {
                        // If the exception or its message is null, toString turns it into the text
                        // "null".
                        mView?.toastMessage(exception?.message.toString())
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }

                })
    }

    fun getSettingInfo() {
        // Uses the logged-in user's id; failures go to showError, and no loading indicator is
        // shown for this request.
        getApi().getSetting(RouteProvider.user.userId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync<SettingInfo>())
                .subscribe(object : AppCallback<SettingInfo>() {
                    override fun success(data: SettingInfo) {
                        mView?.showSettingInfo(data)
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }

    fun setPushToggle(open: Boolean) {
        // The switch state is sent as "1" for on and "0" for off; open is captured so setSuccess
        // receives the value that was actually sent.
        getApi().setPushToggle(RouteProvider.user.userId, if (open) "1" else "0")
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.setSuccess(open)
                    }

                    override fun fail(exception: ApiException?) {
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {

                    }

                })
    }
}
