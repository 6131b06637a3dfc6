/*
 * Shows the app's about screen: the launcher icon taken from the package manager, the version
 * name, and rows that open web pages or a call popup. initView wires every row's click handler,
 * and loadData asks the presenter for the about info, which comes back through showAbout.
 * showAbout stores that info and fills the contact row. The website, user-protocol and privacy
 * rows do nothing until the info has arrived, while the third-party SDK row opens a bundled asset
 * page at any time.
 */
package com.syvozo.app_main.ui.user.setting.about

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.html.HtmlActivity
import com.torroria.uires.entity.CallContact
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.utils.setTextFontStyle
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.databinding.MainActivityAboutBinding
import com.syvozo.app_main.entity.AboutInfo
import com.syvozo.app_main.utils.ConfigHelper
import kotlin.collections.arrayListOf

@Route(path = "/main/AboutUsActivity")
class AboutUsActivity : MainBaseActivity<AboutUsPresenter, MainActivityAboutBinding>(), IAboutUsView {

    /**
     * Stays null until showAbout runs, so it stays null if the request fails, and the click checks
     * below ignore taps until then.
     */
    private var aboutInfo: AboutInfo? = null

    override fun initVariable() {}

    override fun initView() {
        val applicationIcon = packageManager.getApplicationIcon(packageName)
        binding.ivLogo.setImageDrawable(applicationIcon)
        binding.tvVersion.text = AppUtils.versionName()
        setTextFontStyle(binding.stvWebsite.leftTextView, TextFontStyle.MEDIUM)
        binding.stvWebsite.setOnClickListener {
            aboutInfo?.let {
                HtmlActivity.start("企业官网", it.website)
            }
        }
        setTextFontStyle(binding.stvContact.leftTextView, TextFontStyle.MEDIUM)
        binding.stvContact.setOnClickListener {
            // Dials whatever text the contact row shows at tap time, which is the layout's initial
            // text until showAbout replaces it with bizContactInfo.
            val dial = CallContact("拨打", binding.stvContact.rightString)
            val callPopView = MakeCallPopup(context = this, arrayListOf(dial))
            // Each tap builds a new popup, and isDestroyOnDismiss releases it once it closes.
            XPopup.Builder(this).borderRadius(DisplayUtils.dp2px(12f))
                .isDestroyOnDismiss(true)
                .asCustom(callPopView)
                .show()
        }
        setTextFontStyle(binding.stvUserProtocol.leftTextView, TextFontStyle.MEDIUM)
        binding.stvUserProtocol.setOnClickListener {
            // The URL comes from ConfigHelper rather than aboutInfo, but the tap is still ignored
            // until the about info has loaded.
            if (aboutInfo == null) return@setOnClickListener
            HtmlActivity.start("用户协议", ConfigHelper.protocolUrl())
        }
        setTextFontStyle(binding.stvPrivacy.leftTextView, TextFontStyle.MEDIUM)
        binding.stvPrivacy.setOnClickListener {
            if (aboutInfo == null) return@setOnClickListener
            HtmlActivity.start("隐私政策", ConfigHelper.privacyUrl())
        }
        setTextFontStyle(binding.stvThirdSdk.leftTextView, TextFontStyle.MEDIUM)
        binding.stvThirdSdk.setOnClickListener {
            // Loads a page packaged in the app's assets, so it needs no loaded data.
            HtmlActivity.start("三方 SDK 清单", "file:///android_asset/html/third_sdk.html")
        }
    }

    override fun loadData() {
        mPresenter?.loadAboutInfo()
    }

    override fun showAbout(data: AboutInfo) {
        aboutInfo = data
        binding.stvContact.rightString = data.bizContactInfo
    }


}
