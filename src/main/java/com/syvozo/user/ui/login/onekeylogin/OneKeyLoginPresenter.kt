/*
 * Exchanges a one-key login token for a signed-in session. It posts the token with device details,
 * stores the login info that comes back, and fetches and stores the user's profile. It then tells
 * the view and starts push and IM login for that user. Both requests are registered through
 * addDisposable, and a failure at any step goes to showError instead.
 */
package com.syvozo.user.ui.login.onekeylogin

import android.os.Build

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.mvp.core.IView
import com.syvozo.user.api.AppCallback
import com.syvozo.user.database.UserDB
import com.syvozo.user.database.model.UserInfo
import com.syvozo.user.entity.OneKeyLoginBody
import com.syvozo.user.route.RouteProvider
import com.syvozo.user.ui.login.BaseLoginPresenter

class OneKeyLoginPresenter : BaseLoginPresenter<IOneKeyLoginView>() {

    fun getUserPhone(token: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        val address = MapHelper.getLastAddress()
        // deviceId fills two fields, and the address name is null when getLastAddress returns
        // null.
        val body = OneKeyLoginBody(
            token,
            RouteProvider.main.deviceId,
            "1",
            0,
            "${Build.BRAND} - ${Build.MODEL}",
            0.0,
            0.0,
            address?.addressName,
            RouteProvider.main.deviceId
        )
        api.oneKeyLogin(body)
            .doOnSubscribe { addDisposable(it) }
            .flatMap {
                // 保存登录信息到本地
                UserDB.getInstance().loginInfoDao().insert(it)
                // The login info is stored before the profile request, which uses the userId from
                // the login response.
                api.getUserInfo(it.userId).doOnSubscribe { disposable -> addDisposable(disposable) }
            }
            .map {
                // Stores the profile and passes it on unchanged to the callback.
                UserDB.getInstance().userInfoDao().insert(it)
                it
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<UserInfo>() {
                override fun success(data: UserInfo) {
                    // The view is told first, then push and IM login run with the fetched user's
                    // id.
                    mView?.loginSuccess()
                    loginPushAndIM(data.userId)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

}
