/*
 * Fetches the wallet balance and the no-password payment status through the ecard API and hands
 * each result to the view. Both requests register their disposable on subscribe and run through
 * RxScheduler.sync. On failure, each shows an error toast, and its finish does nothing.
 * queryUserWalletInfo uses the current user id from the user provider, while queryTinyFreePayInfo
 * takes the account id that the activity received from that first query.
 */
package com.syvozo.ecard.ui

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.entity.CoinBalance
import com.syvozo.ecard.entity.TinyFreePayInfo
import com.syvozo.ecard.route.RouteProvider

class WalletHomePresenter : ECardBasePresenter<WalletHomeView>() {

    fun queryTinyFreePayInfo(accountId: String?) {
        getApi().queryTinyFreePayInfo(accountId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<TinyFreePayInfo>() {
                override fun success(data: TinyFreePayInfo) {
                    // Nothing is delivered when mView is null.
                    mView?.queryTinyFreePayInfo(data)
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun queryUserWalletInfo() {
        // The user id comes from the user service at call time, so each query reflects the
        // currently signed-in user.
        getApi().queryUserWalletInfo(RouteProvider.user.getUserId())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<CoinBalance>() {
                override fun success(data: CoinBalance) {
                    mView?.queryUserWalletInfoSuccess(data)
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
