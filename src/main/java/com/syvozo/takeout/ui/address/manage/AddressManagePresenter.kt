/*
 * Fetches and deletes addresses through api and reports the results to the view. Each request adds
 * its disposable through addDisposable when subscribed, and RxScheduler.sync() sets its threads. A
 * successful delete reloads the list. The view's content state is shown after a successful load or
 * after any delete finishes.
 */
package com.syvozo.takeout.ui.address.manage

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.Address
import com.syvozo.takeout.route.RouteProvider

class AddressManagePresenter : TakeoutBasePresenter<IAddressManageView>() {

    fun loadAddresses() {
        // Loads the addresses of the current user id taken from RouteProvider.
        api.getAddresses(RouteProvider.user.userId)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<MutableList<Address>>() {
                    override fun success(data: MutableList<Address>) {
                        mView?.showAddress(data)
                        mView?.showContent()
                    }

                    override fun fail(exception: ApiException?) {
                        // A load failure goes to showError, and finish adds nothing.
                        showError(exception)
                    }

                    override fun finish(success: Boolean) {}
                })
    }

    fun deleteAddress(addressId: String) {
        api.deleteAddress(addressId)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.toastMessage("删除成功")
                        // Reloads so the list no longer shows the deleted address.
                        loadAddresses()
                    }

                    override fun fail(exception: ApiException?) {
                        exception?.printStackTrace()
                        // Uses the exception's message when present, otherwise a fixed fallback.
                        mView?.toastMessage(exception?.message ?: "删除失败")
                    }

                    override fun finish(success: Boolean) {
                        // Runs after both success and failure.
                        mView?.showContent()
                    }
                })
    }
}
