/*
 * Callbacks the wallet presenter uses to deliver balance and no-password status results to the
 * wallet screen.
 */
package com.syvozo.ecard.ui

import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.entity.CoinBalance
import com.syvozo.ecard.entity.TinyFreePayInfo

interface WalletHomeView : IView {
    fun queryUserWalletInfoSuccess(data: CoinBalance)
    fun queryTinyFreePayInfo(data: TinyFreePayInfo)
}
