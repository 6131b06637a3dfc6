/*
 * Sends the password check request and turns its outcome into view callbacks. Success calls
 * onSuccess. An ApiException with code C00002 has its data parsed from JSON into a
 * PasswordLimitHint, which is passed to validateFail.
 */
package com.syvozo.ecard.ui.password

import android.util.ArrayMap
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.rxpanda.utils.GsonUtil
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.entity.PasswordLimitHint

class VerifyUserIdentityPresenter : ECardBasePresenter<VerifyUserIdentityView>() {

    fun validatePayPassword(param: ArrayMap<String, String?>) {
        // Each subscription is handed to addDisposable as soon as it is subscribed, before any
        // result arrives.
        api.validatePayPassword(param)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.onSuccess()
                    }

                    override fun fail(exception: ApiException?) {
                        if (exception?.code == "C00002") {
                            val data = exception?.data
                            val limitHint = GsonUtil.gson().fromJson(data, PasswordLimitHint::class.java)
                            mView?.validateFail(limitHint)
                        } else {
                            toastError(exception)
                        }
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }
}
