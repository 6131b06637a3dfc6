/*
 * Centered consent popup that shows the protocol notice with the app's own name substituted in.
 * Its two agreement titles are tappable and open web pages in AndroidWebActivity. Cancel and
 * confirm report to the PopupActionListener and then dismiss, leaving the handling of acceptance
 * to the caller.
 */
package com.syvozo.app_main.ui.popups

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.utils.SpanClickListener
import com.torroria.uires.utils.matchAndClick
import com.syvozo.app_main.R
import com.syvozo.app_main.widget.AndroidWebActivity

class ProtocolPopup(context: Context, private val listener: PopupActionListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.main_popup_protocol
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val protocolString = context.resources.getString(R.string.main_protocol_notice)
        val appName = AppUtils.getAppName()
        // Every 同城服务 in the resource is replaced before the spans are built, so the titles are
        // matched in the final text.
        val spannable = protocolString.replace("同城服务", appName)
                .matchAndClick(arrayListOf("《用户协议》", "《隐私政策》"),
                        context.resources.getColor(R.color.res_colorTextLink),
                        object : SpanClickListener {
                            override fun onClick(clickStr: String, widget: View) {
                                // Only the two titles are registered, so any title other than the
                                // user agreement opens the privacy page.
                                val url = if (clickStr == "《用户协议》") {
                                    "http://web.example/user-h5/#/serviceAgreement?tenantId=1"
                                } else {
                                    "http://web.example/user-h5/#/privacyPolicy?tenantId=1"
                                }
                                AndroidWebActivity.start(clickStr, url)
                            }
                        })
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // LinkMovementMethod is what lets the clickable spans receive taps; the transparent
        // highlight hides the press flash.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = spannable
        tvContent.highlightColor = Color.TRANSPARENT
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = findViewById<TextView>(R.id.btn_confirm)
        btnCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        btnConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }
}
