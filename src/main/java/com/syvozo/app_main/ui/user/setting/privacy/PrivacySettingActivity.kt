/*
 * Shows one switch backed by the boolean preference "privacy_recommend_open", which reads as on
 * when it was never saved. The screen has no presenter work, and loadData does nothing.
 */
package com.syvozo.app_main.ui.user.setting.privacy

import com.alibaba.android.arouter.facade.annotation.Route
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.widget.SwitchButton
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.databinding.MainActivityPrivacySettingBinding

@Route(path = "/main/PrivacySettingActivity")
class PrivacySettingActivity :
    MainBaseActivity<MainBasePresenter<*>, MainActivityPrivacySettingBinding>() {

    override fun initVariable() {  }

    override fun initView() {
        val open =
            AppUtils.preferenceUtil.getBoolean("privacy_recommend_open", true)
        // The initial state is set before the listener is attached, so restoring the saved value
        // shows no toast and writes nothing.
        binding.pushToggle.isOpen = open
        binding.pushToggle.setOnSwitchListener(object : SwitchButton.OnSwitchListener {
            override fun onSwitchChanged(opened: Boolean) {
                if (opened) {
                    toastMessage("开启成功")
                } else {
                    toastMessage("关闭成功")
                }
                // Each toggle saves the new state, and initView reads it back the next time the
                // screen opens.
                AppUtils.preferenceUtil.putBoolean("privacy_recommend_open", opened)
            }
        })
    }

    override fun loadData() {  }

}
