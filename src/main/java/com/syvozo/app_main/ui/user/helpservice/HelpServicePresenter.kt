/*
 * Fetches the help page's service phone number by a fixed code and passes it to the view as text.
 * Loading is shown first, and errors appear as a toast.
 */
package com.syvozo.app_main.ui.user.helpservice

import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.PhoneCode
import com.torroria.rxpanda.exception.ApiException

class HelpServicePresenter : MainBasePresenter<IHelpServiceView>() {

	fun loadAboutInfo() {
		mView?.showLoading()
		// The subscription joins the presenter's disposables as soon as it starts.
		api.queryPhoneByCode("BZYKF").doOnSubscribe { this.addDisposable(it) }
			.compose(RxScheduler.sync()).subscribe(object : AppCallback<PhoneCode>() {
				override fun success(data: PhoneCode) {
					mView?.showPhone(data.phone.toString())
				}

				override fun fail(exception: ApiException?) {
					toastError(exception)
				}

				override fun finish(success: Boolean) {
				}

			})
	}
}
