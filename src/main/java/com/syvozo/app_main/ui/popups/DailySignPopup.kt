/*
 * Centered popup announcing the points earned from a daily sign-in, with a confirm button that
 * only dismisses it.
 */
package com.syvozo.app_main.ui.popups

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.torroria.uires.utils.matchKeyword
import com.syvozo.app_main.R
import com.syvozo.app_main.entity.SignResult

class DailySignPopup(context: Context, private val result: SignResult) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.main_popup_score
    }

    override fun initPopupContent() {
        super.initPopupContent()
        contentView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener { dismiss() }
        // The keyword is the exact tail of the text: showPoints 5 gives "恭喜获得5 积分" with keyword "5
        // 积分", passed with the color #C48935.
        contentView.findViewById<TextView>(R.id.tv_score).text = "恭喜获得${result.showPoints} 积分".matchKeyword("${result.showPoints} 积分", Color.parseColor("#C48935"))
    }
}
