/*
 * Settings screen that wires each row to a navigation route, cache clearing, app sharing, logout,
 * a version check or the push switch. Network work goes through SettingPresenter: loadData asks
 * for the settings, the upgrade row and the push switch start requests, and the presenter answers
 * through the ISettingView callbacks at the bottom of the class. The push service itself is only
 * started or stopped in setSuccess, after the server has accepted the new switch state.
 */
package com.syvozo.app_main.ui.user.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.StorageUtils
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.ImageUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.popupwindows.update.UpdatePopup
import com.torroria.uires.router.providers.RouteCallback
import com.torroria.uires.utils.setTextFontStyle
import com.torroria.uires.utils.withLogin
import com.torroria.uires.wechat.WechatUtils
import com.torroria.uires.wechat.WxSharePopup
import com.torroria.uires.widget.SwitchButton
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.databinding.MainActivitySettingBinding
import com.syvozo.app_main.entity.SettingInfo
import com.syvozo.app_main.entity.UpgradeInfo
import com.syvozo.app_main.route.RouteProvider
import cn.jpush.android.api.JPushInterface

@Route(path = "/main/SettingActivity")
class SettingActivity : MainBaseActivity<SettingPresenter, MainActivitySettingBinding>(), ISettingView {
    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once in initView, so an avatar changed on the user info
        // page shows when the user comes back. The stored avatar value is turned into a full URL
        // and requested at the 200x200 crop, with the default avatar as both placeholder and error
        // image.
        PicLoader.with(this)
            .load(RouteProvider.main.getWholePicUrl(RouteProvider.user.avatar.toString()))
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .error(R.drawable.res_icon_avatar_default)
            .holder(R.drawable.res_icon_avatar_default)
            .into(binding.ivAvatar)
    }

    override fun initVariable() {

    }

    override fun initView() {
        binding.menuUserInfo.setOnClickListener {
            ARouter.getInstance().build("/user/UserInfoActivity").withLogin().navigation()
        }

        setTextFontStyle(binding.stvClearCache.leftTextView, TextFontStyle.MEDIUM)
        // The right-hand text shows the total cache size, read once when the view is built.
        binding.stvClearCache.setRightString(StorageUtils.getTotalCacheSize())
        binding.stvClearCache.setOnClickListener {
            StorageUtils.clearAllCache()
            // The size is read again after clearing so the row shows what remains instead of the
            // old figure.
            binding.stvClearCache.setRightString(StorageUtils.getTotalCacheSize())
            toastMessage("清除成功")
        }

        setTextFontStyle(binding.stvAccount.leftTextView, TextFontStyle.MEDIUM)
        binding.stvAccount.setOnClickListener {
            ARouter.getInstance().build("/main/SafeCenterActivity").withLogin().navigation()
        }

        setTextFontStyle(binding.stvRecommend.leftTextView, TextFontStyle.MEDIUM)
        binding.stvRecommend.setOnClickListener {
            // Both share targets send the same link, title, description and app icon; the only
            // difference is the last argument to shareWebsite, false for moments and true for a
            // chat.
            XPopup.Builder(this)
                .borderRadius(DisplayUtils.dp2px(12f))
                .isDestroyOnDismiss(true)
                .asCustom(WxSharePopup(this, object : WxSharePopup.ShareActionListener {
                    override fun onMoment() {
                        // The launcher icon is fetched at click time and converted to a bitmap for
                        // the share thumbnail.
                        val drawable = packageManager.getApplicationIcon(packageName)
                        WechatUtils.shareWebsite(RouteProvider.main.shareAppUrl, "同城服务", "吃喝玩乐，尽在广安", ImageUtils.drawableToBitmap(drawable), false)
                    }

                    override fun onWechat() {
                        val drawable = packageManager.getApplicationIcon(packageName)
                        WechatUtils.shareWebsite(RouteProvider.main.shareAppUrl, "同城服务", "吃喝玩乐，尽在广安", ImageUtils.drawableToBitmap(drawable), true)
                    }

                })).show()
        }

        setTextFontStyle(binding.stvAbout.leftTextView, TextFontStyle.MEDIUM)
        binding.stvAbout.setOnClickListener {
            ARouter.getInstance().build("/main/AboutUsActivity").withLogin().navigation()
        }

        setTextFontStyle(binding.stvPrivacySetting.leftTextView, TextFontStyle.MEDIUM)
        binding.stvPrivacySetting.setOnClickListener {
            ARouter.getInstance().build("/main/PrivacySettingActivity").withLogin().navigation()
        }

        binding.btnExit.setOnClickListener {
            RouteProvider.user.logout(object : RouteCallback {
                // On success the user is told and sent to the main activity route.
                override fun onSuccess(code: String?, message: String?) {
                    toastMessage("当前用户已退出")
                    ARouter.getInstance().build("/main/MainActivity").navigation()
                }

                override fun onFail(code: String?, message: String?) {

                }
            })
        }

        setTextFontStyle(binding.stvUpgrade.leftTextView, TextFontStyle.MEDIUM)
        binding.stvUpgrade.setOnClickListener {
            // The result comes back through checkSuccess, or as a toast from the presenter on
            // failure.
            mPresenter?.checkVersion()
        }

        // Each flip goes to the server first; the local push service changes only when setSuccess
        // is called after the request succeeds.
        binding.pushToggle.setOnSwitchListener(object : SwitchButton.OnSwitchListener {
            override fun onSwitchChanged(opened: Boolean) {
                mPresenter?.setPushToggle(opened)
            }
        })
    }

    override fun loadData() {
        // Only the push setting is fetched here, and showSettingInfo applies it to the switch.
        mPresenter?.getSettingInfo()
    }

    override fun checkSuccess(data: UpgradeInfo) {
        // needUpgrade chooses between the update popup and a toast. The popup title joins the app
        // name and latestVersion directly, so a latestVersion of 2.1.0 appears right after the
        // name with no space, and isForce is passed to UpdatePopup unchanged.
        if (data.needUpgrade()) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(UpdatePopup(this, data.updateUrl.toString(), resources.getString(R.string.app_name) + data.latestVersion, data.updateLog.toString(), data.isForce()))
                .show()
        } else {
            toastMessage("当前版本已经是最新版本")
        }
    }

    override fun showSettingInfo(info: SettingInfo) {
        // Mirrors the server's push setting onto the switch.
        binding.pushToggle.isOpen = info.isPushOpen()
    }

    override fun setSuccess(open: Boolean) {
        // Resume and stop both use the application context from AppUtils rather than this
        // activity.
        if (open) JPushInterface.resumePush(AppUtils.getContext()) else JPushInterface.stopPush(AppUtils. getContext())
    }
}
