/*
 * Offers a driver or passenger choice in a centered popup, opens the same ARouter route with
 * isDriver set to true or false, and then closes.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoPopupFreeRideChooseRuleBinding

class FreeRideRolePopup(
    context: Context
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.info_popup_free_ride_choose_rule
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val binding = InfoPopupFreeRideChooseRuleBinding.bind(
            this.findViewById(
                R.id.cl_container
            )
        )
        // Navigation starts before dismiss, and each tap both routes and closes, so the popup
        // never reports a choice back to whoever showed it.
        binding.clDriver.setOnClickListener {
            ARouter.getInstance().build("/information/AddFreeRideActivity").withBoolean("isDriver",true).navigation()
            dismiss()
        }
        binding.clPassenger.setOnClickListener {
            ARouter.getInstance().build("/information/AddFreeRideActivity").withBoolean("isDriver",false).navigation()
            dismiss()
        }
    }
}
