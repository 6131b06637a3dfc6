/*
 * Backs the coin exchange screen with three network calls. queryUserWalletInfo writes the wallet's
 * accountId into the view. queryEcardInfo and eCardCharge each build a request from the view's
 * state, using the QR endpoint when getQrStr is non-null and the card number endpoint otherwise.
 * Results go back through querySuccess and exchangeSuccess, and failures are shown as toasts. Both
 * card calls send the current accountId, so they depend on queryUserWalletInfo having set it
 * first.
 */
package com.syvozo.ecard.ui.coins

import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.entity.CoinBalance
import com.syvozo.ecard.entity.ECardInfo
import com.syvozo.ecard.route.RouteProvider

class CoinExchangePresenter : ECardBasePresenter<CoinExchangeView>() {

    fun queryUserWalletInfo() {
        api.queryUserWalletInfo(RouteProvider.user.userId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<CoinBalance>() {
                override fun success(data: CoinBalance) {
                    // This goes through the view's property setter, which may start queryEcardInfo
                    // right away.
                    mView?.accountId = data.accountId
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {

                }
            })
    }

    fun queryEcardInfo() {
        // A null QR string selects manual mode; otherwise the QR payload is sent.
        val observable = if (mView?.getQrStr() == null) {
            val param = HashMap<String, Any?>()
            param["accountId"] = mView?.accountId
            param["cardNo"] = mView?.getEcardNo()
            param["userId"] = RouteProvider.user.userId
            // The password is AES-encoded with the key and IV from RouteProvider.main; if the view
            // is gone, an empty string is encoded instead.
            param["password"] = CodeFactory.AES.encode(
                RouteProvider.main.pwdSk,
                RouteProvider.main.aesKiv,
                mView?.getEcardPwd() ?: ""
            )
            api.queryEcardInfo(param)
        } else {
            val param = HashMap<String, Any?>()
            param["accountId"] = mView?.accountId
            // The QR payload is sent unchanged under this key, with no card number or password in
            // this mode.
            param["rechargeScanByOneCardJson"] = mView?.getQrStr()
            param["userId"] = RouteProvider.user.userId
            api.queryEcardInfoByQr(param)
        }
        // Both branches yield the same observable type, so one subscription handles either
        // endpoint.
        observable.doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<ECardInfo>() {
                override fun success(data: ECardInfo) {
                    mView?.querySuccess(data)
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {

                }
            })
    }

    fun eCardCharge() {
        // Uses the same mode test and parameters as queryEcardInfo, so it charges the queried card
        // only if qrData and the fields have not changed since the query.
        val postCard = if (mView?.getQrStr() == null) {
            val param = HashMap<String, Any?>()
            param["accountId"] = mView?.accountId
            param["cardNo"] = mView?.getEcardNo()
            param["password"] = CodeFactory.AES.encode(
                RouteProvider.main.pwdSk,
                RouteProvider.main.aesKiv,
                mView?.getEcardPwd() ?: ""
            )
            param["userId"] = RouteProvider.user.userId
            api.eCardCharge(param)
        } else {
            val param = HashMap<String, Any?>()
            param["accountId"] = mView?.accountId
            param["rechargeScanByOneCardJson"] = mView?.getQrStr()
            param["userId"] = RouteProvider.user.userId
            api.eCardChargeByQr(param)
        }
        postCard.doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.exchangeSuccess()
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {

                }
            })
    }
}
