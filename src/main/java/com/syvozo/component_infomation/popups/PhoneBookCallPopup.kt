/*
 * A bottom sheet that shows a phone number as its title and places a call to it through
 * ContactUtils.makeCall when confirm is tapped. The sheet closes on confirm even when no number
 * was given.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.appcore.utils.system.ContactUtils
import com.syvozo.component_infomation.R

class PhoneBookCallPopup(context: Context, private val mobile: String? = null) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.info_popup_phone_book_call
    }

    override fun initPopupContent() {
        super.initPopupContent()
        popupContentView.findViewById<TextView>(R.id.tv_title).text = mobile
        popupContentView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            mobile?.let { ContactUtils.makeCall(context, it) }
            dismiss()
        }
    }
}
