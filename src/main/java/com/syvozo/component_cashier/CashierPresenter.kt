/*
 * Drives a cashier screen: it loads the wallet balance and then the order's payment info, splits
 * the payable amount between balance and cash, checks the payment password, starts payment and
 * polls for the result. getData must succeed before the amount getters, validatePassword or pay
 * are used, because balanceData and payInfo are lateinit and are only assigned inside that loading
 * chain. Network calls register their subscriptions through addDisposable, while the polling timer
 * is kept apart in checkPayDisposable so it can be restarted or stopped on its own. All results go
 * back through the attached ICashierView.
 */
package com.syvozo.component_cashier

import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_cashier.api.AppCallback
import com.syvozo.component_cashier.base.CashierBasePresenter
import com.syvozo.component_cashier.entity.PayInfo
import com.syvozo.component_cashier.entity.PayResult
import com.syvozo.component_cashier.entity.PayStatus
import com.syvozo.component_cashier.entity.PayType
import com.syvozo.component_cashier.entity.PayTypeData
import com.syvozo.component_cashier.entity.PaymentData
import com.syvozo.component_cashier.entity.RequestPayInfoBody
import com.syvozo.component_cashier.entity.ValidateFail
import com.syvozo.component_cashier.entity.WalletBalance
import com.syvozo.component_cashier.route.RouteProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CashierPresenter : CashierBasePresenter<ICashierView>() {

    /**
     * Holds only the polling timer, so rollCheckPayResult can cancel an earlier run and
     * stopRollCheck can end it.
     */
    private var checkPayDisposable: Disposable? = null

    private lateinit var balanceData: WalletBalance

    lateinit var payInfo: PayInfo

    fun getData() {
        // concatMap makes the pay-info request wait for the balance, because the account id it
        // needs comes from that response; a failure in either step lands in fail.
        getBalanceInfo().concatMap { getPayInfo(it.accountId) }
            .subscribe(object : AppCallback<PayInfo>() {
                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun success(data: PayInfo) {
                    getMView()?.showPayInfo()
                    getMView()?.showContent(false)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    fun getPayType() {
        getPayApi().getSupportPayType()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<PayTypeData>>() {
                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun success(data: List<PayTypeData>) {
                    getMView()?.showPayType(data)
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * 获取现金支付金额（分）
     */
    fun getCashPayAmount(): Int {
        // Example: a payable 1200 with a balance of 500 and balance use on gives 1200 - 500 = 700
        // paid in cash.
        return this.payInfo.actualPayAmount - getUseBalanceAmount()
    }

    /**
     * 获取使用余额支付金额（分）
     */
    fun getUseBalanceAmount(): Int {
        // Takes the smaller of balance and payable amount, so the balance part never exceeds what
        // is owed; the !! throws if no view is attached.
        return if (getMView()!!.useBalance()) {
            if (balanceData.balance >= payInfo.actualPayAmount) {
                payInfo.actualPayAmount
            } else {
                balanceData.balance
            }
        } else 0
    }

    /**
     * 获取可用余额
     */
    fun getBalance(): Int {
        return balanceData.balance
    }

    // Property forms of the amount getters, which CashierActivity reads inside mPresenter?.run{}
    @get:JvmName("cashPayAmountProp") val cashPayAmount get() = getCashPayAmount()
    /**
     * Explicit JVM names are needed because these property getters would otherwise compile to the
     * same JVM signatures as the getX functions above.
     */
    @get:JvmName("useBalanceAmountProp") val useBalanceAmount get() = getUseBalanceAmount()
    @get:JvmName("afterUseBalanceProp") val afterUseBalance get() = getAfterUseBalance()
    @get:JvmName("balanceProp") val balance get() = getBalance()

    /**
     * 使用可用余额后的剩余的可用余额
     */
    fun getAfterUseBalance(): Int {
        // Example: a balance of 500 against a payable 300 with balance on leaves 200; with balance
        // off it stays 500.
        return balanceData.balance - getUseBalanceAmount()
    }

    /**
     * 获取账户钱包余额
     */
    private fun getBalanceInfo() =
        getPayApi().getBalance(RouteProvider.user.userId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .map {
                // Cached so the amount getters and later requests can reuse the balance and its
                // accountId.
                this.balanceData = it
                it
            }

    /**
     * 获取收银台所需基本支付信息
     */
    private fun getPayInfo(accountId: String?) =
        getPayApi().getPayInfo(accountId, getMView()?.getOrderNos()?.joinToString(","))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .map {
                // Stored for the amount getters and pay; the order numbers above are sent as one
                // comma-joined string.
                this.payInfo = it
                it
            }

    fun validatePassword(password: String) {
        getMView()?.showLoading(IView.LoadType.DIALOG, "验证密码")
        // The password is AES-encrypted with key material from RouteProvider.main before it is
        // sent.
        val pwd =
            CodeFactory.AES.encode(RouteProvider.main.pwdSk, RouteProvider.main.aesKiv, password)
        getPayApi().validatePassword(
            hashMapOf(
                "accountId" to balanceData.accountId,
                "payPwd" to pwd,
                "userId" to RouteProvider.user.userId
            )
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun fail(exception: ApiException?) {
                    // This one error code carries a JSON payload in exception.data that is parsed
                    // into ValidateFail for the view; any other error is only toasted.
                    if (exception?.code == "C00002") {
                        getMView()?.validateFail(
                            GsonUtil.gson().fromJson(
                                exception?.data,
                                ValidateFail::class.java
                            )
                        )
                    } else {
                        toastError(exception)
                    }
                }

                override fun success(data: Any) {
                    getMView()?.validatePwdSuccess()
                }

                override fun finish(success: Boolean) {
                    // Runs after both success and failure, dismissing the dialog opened at the
                    // start.
                    getMView()?.showContent(false)
                }
            })
    }

    fun pay() {
        getMView()?.showLoading(IView.LoadType.DIALOG, "支付中")
        // Amounts are computed at call time, so they follow the view's current balance toggle; the
        // balance part plus the cash part equals actualPayAmount.
        val requestPayInfo = RequestPayInfoBody(
            balanceData.accountId,  //账号
            payInfo.actualPayAmount,  //准备支付的金额
            "cashier://payresult:8888/",  //回跳地址
            getUseBalanceAmount(),
            getMView()?.getOrderNos(),  //订单号列表
            getMView()?.getPayType()?.value,  //支付方式
            "203.0.113.75",  //客户端IP
            getCashPayAmount(),
            getMView()?.getBusinessCode(), //业务码
            RouteProvider.user.userId          //操作人ID
        )
        val payType = getMView()?.getPayType()
        // WeChat pay types hand the prepared request to the view instead of calling getPaymentData
        // here.
        if (payType == PayType.WX || payType == PayType.BALANCE_WX) {
            getMView()?.payByWechat(requestPayInfo)
            getMView()?.showContent(false)
        } else {
            getPayApi().getPaymentData(requestPayInfo)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<PaymentData>() {
                    override fun fail(exception: ApiException?) {
                        exception?.printStackTrace()
                        toastError(exception)
                    }

                    override fun success(paymentData: PaymentData) {
                        getMView()?.getPaymentDataSuccess(paymentData)
                    }

                    override fun finish(success: Boolean) {
                        getMView()?.showContent(false)
                    }
                })
        }
    }

    /**
     * 开始滚动检查支付结果
     */
    fun rollCheckPayResult() {
        // Disposing first keeps at most one timer running when polling is restarted.
        checkPayDisposable?.dispose()
        var checkCount = 0
        // Fires immediately and then every 3 seconds.
        Observable.interval(0, 3, TimeUnit.SECONDS)
            .compose(RxScheduler.sync())
            .doOnSubscribe {
                checkPayDisposable = it
            }
            .map {
                val orderNos = getMView()?.getOrderNos()
                val needCheck = !(orderNos.isNullOrEmpty())
                if (needCheck) {
                    // Only ticks that have order numbers are counted.
                    checkCount++
                }
                return@map needCheck
            }
            .subscribe(object : AppCallback<Boolean>() {
                override fun fail(exception: ApiException?) {
                    getMView()?.showContent(false)
                }

                override fun success(data: Boolean) {
                    // Queries only while the count is at most 20, so one run makes at most 20
                    // result queries, the last at about 57 seconds when every tick counts; later
                    // ticks only hide the loading state until stopRollCheck is called.
                    if (data && checkCount <= 20) {
                        checkResult()
                    } else {
                        getMView()?.showContent(false)
                    }
                }

                override fun finish(success: Boolean) {
                    getMView()?.showContent(false)
                }
            })
    }

    /**
     * 停止支付结果的检查
     */
    fun stopRollCheck() {
        // Clearing the field after dispose leaves no stale handle behind.
        checkPayDisposable?.dispose()
        checkPayDisposable = null
    }

    private fun checkResult() {
        if (getMView()?.getOrderNos().isNullOrEmpty()) {
            getMView()?.showContent(false)
            return
        }
        // Only the first order number is queried; failures are ignored, so the next tick simply
        // retries.
        getPayApi().getPayResult(getMView()?.getOrderNos()?.first())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PayResult>() {
                override fun fail(exception: ApiException?) {
                }

                override fun success(data: PayResult) {
                    // Any status other than PAY_SUCCESS leaves the view unchanged until the next
                    // tick.
                    if (data.status == PayStatus.PAY_SUCCESS.value) {
                        getMView()?.paySuccess()
                    }
                }

                override fun finish(success: Boolean) {
                }

            })
    }
}
