/*
 * Loads the user index screen by starting three separate requests: the index data, the count of
 * orders awaiting comment and a wallet switch. Each result goes to the attached view if one is
 * still set. Every request adds its subscription to the presenter's disposables and uses the same
 * scheduler transformer. The results therefore arrive in no fixed order.
 */
package com.syvozo.app_main.ui.user

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.entity.NotCommentCount
import com.syvozo.app_main.entity.UserIndexData
import com.syvozo.app_main.entity.WalletSwitch
import com.syvozo.app_main.route.RouteProvider

class UserIndexPresenter : MainBasePresenter<IUserIndexView>() {

	fun queryUserIndexData() {
		// When the user id is null, the request is still sent, with 0 as the id.
		api.queryUserIndexData(RouteProvider.user.userId?.toInt()
				?: 0).doOnSubscribe { this.addDisposable(it) }
				.compose(RxScheduler.sync()).subscribe(object : AppCallback<UserIndexData>() {
					override fun success(data: UserIndexData) {
						mView?.onSuccess(data)
					}

					override fun fail(exception: ApiException?) {
						toastError(exception)
					}

					override fun finish(success: Boolean) {
					}

				})
		// These two requests start right after the index request is subscribed, without waiting
		// for its result.
		getNotCommentOrderCount()
		queryWalletSwitch()
	}

	private fun queryWalletSwitch() {
		// Sends the constant 2 with the current app version name and forwards the switch on
		// success.
		api.queryWalletSwitch(2, AppUtils.versionName()).doOnSubscribe { this.addDisposable(it) }
			.compose(RxScheduler.sync()).subscribe(object : AppCallback<WalletSwitch>() {
				override fun success(data: WalletSwitch) {
					mView?.queryWalletSwitchSuccess(data)
				}

				override fun fail(exception: ApiException?) {
					toastError(exception)
				}

				override fun finish(success: Boolean) {
				}
			})
	}

	/**
	 * 获取待评论列表数量
	 */
	private fun getNotCommentOrderCount() {
		api.getNotCommentOrderCount(RouteProvider.user.userId?.toInt()
				?: 0).doOnSubscribe { this.addDisposable(it) }
				.compose(RxScheduler.sync()).subscribe(object : AppCallback<NotCommentCount>() {
					override fun success(data: NotCommentCount) {
						mView?.commentCountSuccess(data)
					}

					// A failure here shows no toast, unlike the other two requests.
					override fun fail(exception: ApiException?) {

					}

					override fun finish(success: Boolean) {
					}

				})
	}
}
