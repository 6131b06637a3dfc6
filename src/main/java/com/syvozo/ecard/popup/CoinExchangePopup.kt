/*
 * A centered confirmation dialog that fills its labels from an ECardInfo when it is created and
 * reports the user's choice: cancel only closes it, while confirm closes it and then calls the
 * ConfirmListener.
 */
package com.syvozo.ecard.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.ecard.R
import com.syvozo.ecard.entity.ECardInfo

class CoinExchangePopup(
    context: Context, private val confirmListener: ConfirmListener,
    private val cardInfo: ECardInfo
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.ecard_popup_coin_exchange

    override fun onCreate() {
        findViewById<FontTextView>(R.id.tv_card_no).text = cardInfo.cardNo
        findViewById<FontTextView>(R.id.tv_card_account).text =
            cardInfo.accountForShow
        findViewById<FontTextView>(R.id.tv_exchange_amount).text =
            String.format("%s元", cardInfo.balanceForShow ?: "")
        findViewById<FontTextView>(R.id.tv_exchange_des).text = cardInfo.remark

        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Dismissing first means the listener runs after the dialog has started closing.
            dismiss()
            confirmListener.onConfirm()
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
