/*
 * Callbacks and inputs CashierPresenter relies on: the view supplies order numbers, pay type,
 * balance toggle and business code, and receives loaded data, validation results and payment
 * outcomes.
 */
package com.syvozo.component_cashier

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_cashier.entity.PayType
import com.syvozo.component_cashier.entity.PayTypeData
import com.syvozo.component_cashier.entity.PaymentData
import com.syvozo.component_cashier.entity.RequestPayInfoBody
import com.syvozo.component_cashier.entity.ValidateFail

interface ICashierView : IView {

    fun showPayInfo()

    fun getPayType(): PayType?

    fun showPayType(payTypes: List<PayTypeData>)

    fun useBalance(): Boolean

    fun paySuccess()

    fun validateFail(validateFail: ValidateFail)

    /**
     * An empty list makes the presenter skip its result queries.
     */
    fun getOrderNos(): List<String>

    fun getPaymentDataSuccess(paymentData: PaymentData)

    fun payByWechat(requestPayInfo: RequestPayInfoBody)

    fun validatePwdSuccess()

    fun getBusinessCode(): String?
}
