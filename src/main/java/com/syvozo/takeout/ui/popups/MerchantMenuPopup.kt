/*
 * Shows a bubble menu attached to a view, with four text entries: cart, share, message and report.
 * Clicking an entry calls the matching MenuActionListener callback and then dismisses the popup.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.syvozo.takeout.R

class MerchantMenuPopup(context: Context, private val listener: MenuActionListener) :
    BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.takeout_popup_index_menu
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val tvCart = findViewById<TextView>(R.id.tv_cart)
        val tvShare = findViewById<TextView>(R.id.tv_share)
        val tvMsg = findViewById<TextView>(R.id.tv_message)
        val tvReport = findViewById<TextView>(R.id.tv_report)
        // Each handler calls the listener before dismiss, so the callback runs while the popup is
        // still showing.
        tvCart.setOnClickListener {
            listener.onCart()
            dismiss()
        }
        tvShare.setOnClickListener {
            listener.onShare()
            dismiss()
        }
        tvMsg.setOnClickListener {
            listener.onMessage()
            dismiss()
        }
        tvReport.setOnClickListener {
            listener.onReport()
            dismiss()
        }
    }


    /**
     * Implemented by the caller, with one argument-free callback per menu entry.
     */
    interface MenuActionListener {
        fun onCart()
        fun onShare()
        fun onMessage()
        fun onReport()
    }
}
