/*
 * Contract for the coin exchange screen; accountId is writable so the presenter can store the
 * wallet id on the view.
 */
package com.syvozo.ecard.ui.coins

import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.entity.ECardInfo

interface CoinExchangeView : IView {
    fun getEcardNo(): String
    fun getEcardPwd(): String
    fun getQrStr(): String?
    var accountId: String
    fun querySuccess(data: ECardInfo)
    fun exchangeSuccess()
}
