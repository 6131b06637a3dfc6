/*
 * Bubble popup attached to an anchor view with cart and share entries; each tap closes the popup
 * and calls the optional listener, and with a null listener taps only close it.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.syvozo.takeout.R

class GoodsDetailSharePopup(context: Context, private val listener: GoodsMoreClickListener?) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.takeout_popup_share_merchant_goods

    override fun onCreate() {
        super.onCreate()

        // Cart dismisses before notifying the listener, while share notifies first and then
        // dismisses.
        findViewById<View>(R.id.tv_cart).setOnClickListener {
            dismiss()
            listener?.onCart()
        }

        findViewById<View>(R.id.tv_share).setOnClickListener {
            listener?.onShare()
            dismiss()
        }
    }

    interface GoodsMoreClickListener {
        fun onCart()
        fun onShare()
    }
}
