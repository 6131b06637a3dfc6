/*
 * Contract that lets the pay-code presenter push balance, QR payload and payment results.
 */
package com.syvozo.ecard.ui.paycode

import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.entity.QrPayResult

interface IPayCodeView : IView {
    fun showBalance()
    fun showPayInfo(str: String?)
    fun paySuccess(data: List<QrPayResult>)
}
