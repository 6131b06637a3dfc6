/*
 * Centered popup offering two share targets, a WeChat chat and Moments. Each tap calls the
 * matching method on the listener given to the constructor and then dismisses the popup.
 */
package com.torroria.uires.wechat

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.torroria.uires.R

/**
 * Description: 微信分享弹窗
 */
class WxSharePopup constructor(context: Context, private val actionListener: ShareActionListener) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.res_popup_share
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val wechat = findViewById<TextView>(R.id.tv_wechat)
        val moment = findViewById<TextView>(R.id.tv_moment)
        wechat.setOnClickListener {
            actionListener.onWechat()
            dismiss()
        }
        moment.setOnClickListener {
            actionListener.onMoment()
            dismiss()
        }
    }

    /**
     * onWechat answers the tv_wechat view and onMoment the tv_moment view.
     */
    interface ShareActionListener {
        fun onWechat()
        fun onMoment()
    }
}
