/*
 * Bubble menu attached to an anchor, offering scan and sign actions. Each tap calls the matching
 * MenuActionListener method and then dismisses the popup.
 */
package com.syvozo.app_main.ui.popups

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.syvozo.app_main.R

class IndexMenuPopup(context: Context, private val listener: MenuActionListener) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.main_popup_index_menu
    }

    /**
     * Implemented by the host; the popup itself only dismisses after forwarding the choice.
     */
    interface MenuActionListener {
        fun onScan()
        fun sign()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val tvScan = findViewById<TextView>(R.id.tv_scan)
        val tvSign = findViewById<TextView>(R.id.tv_sign)
        tvScan.setOnClickListener {
            listener.onScan()
            dismiss()
        }
        tvSign.setOnClickListener {
            listener.sign()
            dismiss()
        }
    }
}
