/*
 * Loads the wallet balance, fetches and decrypts pay codes, and polls the server for payments
 * against them. queryUserWalletInfo resets the tracked code ids, stores the balance and chains
 * into refreshPayCode. Each refresh decrypts the response, may record an id taken from it, and
 * hands the raw string to the view. rollCheckPayResult sends all recorded ids in one request and
 * reports any non-empty result. The balance field supplies the account and user ids for the later
 * calls.
 */
package com.syvozo.ecard.ui.paycode

import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.entity.CoinBalance
import com.syvozo.ecard.entity.QrPayResult
import com.syvozo.ecard.route.RouteProvider
import org.json.JSONObject

class PayCodePresenter : ECardBasePresenter<IPayCodeView>() {

    /**
     * Null until the wallet query succeeds; until then, later requests pass null ids.
     */
    var balance: CoinBalance? = null
    /**
     * Ids of every code issued since the last wallet query, so a payment made with an older,
     * refreshed code is still detected.
     */
    private val allQrIds = ArrayList<String>()


    fun queryUserWalletInfo() {
        // Drops ids from earlier sessions before loading the new balance.
        allQrIds.clear()
        api.queryUserWalletInfo(RouteProvider.user.userId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<CoinBalance>() {
                    override fun finish(success: Boolean) {

                    }

                    override fun success(data: CoinBalance) {
                        balance = data
                        mView?.showBalance()
                        mView?.showContent()
                        // A pay code is fetched only after the balance, since the request needs
                        // its ids.
                        refreshPayCode()
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }
                })
    }

    fun refreshPayCode() {
        mView?.showLoading(IView.LoadType.DIALOG)
        api.refreshPayCode(balance?.accountId, balance?.userId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<String>() {
                    override fun finish(success: Boolean) {

                    }

                    override fun success(data: String) {
                        // The decrypted text is used only to read the code id.
                        val json = CodeFactory.AES.decode(RouteProvider.main.pwdSk, RouteProvider.main.aesKiv, data)
                        try {
                            val jsonObject = JSONObject(json)
                            // Only when field "a" is the integer 2 is the "e" value tracked; other
                            // codes are shown but never polled.
                            if (jsonObject.get("a") == 2) {
                                allQrIds.add(jsonObject.get("e").toString())
                            }
                            PLogger.d("QR_JSON refreshed")
                            // The view receives the encrypted string as the QR payload.
                            mView?.showPayInfo(data)
                            mView?.showContent()
                        } catch (e: Exception) {
                            // A parse failure leaves the current QR and countdown unchanged.
                            mView?.toastMessage("二维码刷新失败")
                        }
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }
                })
    }


    fun rollCheckPayResult() {
        // Skips the request until a code id has been recorded.
        if (allQrIds.isNullOrEmpty()) {
            return
        }
        System.out.println("check:" + "rollCheckPayResult")
        // Ids are sent comma-joined, e.g. ["x", "y"] becomes "x,y".
        api.rollCheckPayResult(balance?.accountId, allQrIds.joinToString(","), balance?.userId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<List<QrPayResult>>() {
                    override fun finish(success: Boolean) {

                    }

                    override fun success(data: List<QrPayResult>) {
                        // An empty list means nothing is paid yet, so polling continues.
                        if (data.isNotEmpty()) {
                            mView?.paySuccess(data)
                        }
                    }

                    override fun fail(exception: ApiException?) {
                        toastError(exception)
                    }
                })
    }

}
