/*
 * Asks the backend whether a phone number is registered and passes the answer to IInputPhoneView.
 * The flag is inverted, so the view receives true for a number that still needs registering. A
 * forced loading dialog covers the request and is cleared by showContent when the request ends;
 * failures are toasted.
 */
package com.syvozo.user.ui.login.sms.inputphone

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.user.api.AppCallback
import com.syvozo.user.base.UserBasePresenter
import com.syvozo.user.entity.RegisterState

class InputPhonePresenter : UserBasePresenter<IInputPhoneView>() {
    fun checkPhone(phone: String) {
        mView?.showLoading(IView.LoadType.DIALOG_FORCE, "发送验证码")
        // The subscription is handed to addDisposable before the request runs, which ties it to
        // this presenter's disposables.
        api.checkRegister(phone)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<RegisterState>() {
                override fun success(data: RegisterState) {
                    // 未注册的号码走注册流程
                    mView?.checkPhoneSuccess(!data.hasRegister())
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                // Runs after either outcome; the success flag is not consulted.
                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }
}
