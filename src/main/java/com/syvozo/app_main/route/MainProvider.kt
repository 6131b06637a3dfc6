/*
 * Exposes app-wide configuration to other modules through IMainProvider, registered with ARouter
 * at "/main/service", which is the path RouteProvider.main resolves. Most getters just forward to
 * ConfigHelper. The VIP and watermark flags come from stored preferences, and the device id and
 * alias calls go through JPushInterface. init is empty, so the getters need no setup call before
 * use.
 */
package com.syvozo.app_main.route

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import cn.jpush.android.api.JPushInterface
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.router.providers.IMainProvider
import com.syvozo.app_main.utils.ConfigHelper

@Route(path = "/main/service")
class MainProvider : IMainProvider {

    override fun init(context: Context?) {

    }

    override fun getHelpServiceUrl(): String {
        return ConfigHelper.helpServiceUrl()
    }

    override fun getDeliveryUrl(): String {
        return ConfigHelper.getDeliveryUrl()
    }

    override fun getOssKey(): String {
        return ConfigHelper.ossAk()
    }

    override fun getOssSecret(): String {
        return ConfigHelper.ossSk()
    }

    override fun getEndPoint(): String {
        return ConfigHelper.endPoint()
    }

    override fun getBucketName(): String {
        return ConfigHelper.bucketName()
    }

    override fun getPwdSk(): String {
        return ConfigHelper.pwdSK()
    }

    override fun getAppSk(): String {
        return ConfigHelper.apiSk()
    }

    override fun getCaptchaSk(): String {
        return ConfigHelper.captchaSK()
    }

    override fun getTenantId(): String {
        return "1"
    }

    /**
     * Read from AppUtils.preferenceUtil on every call, so a change to the stored "show_vip" value
     * is seen without recreating the provider.
     */
    override fun showVip(): Boolean {
        return AppUtils.preferenceUtil.getBoolean("show_vip")
    }

    override fun showWaterMark(): Boolean {
        return AppUtils.preferenceUtil.getBoolean("show_water_mark")
    }

    /**
     * Uses the JPush registration ID as the device id, so its value follows JPush registration for
     * this install.
     */
    override fun getDeviceId(): String {
        return JPushInterface.getRegistrationID(AppUtils.getContext())
    }

    /**
     * 设置别名 可用alias进行精准推送
     */
    override fun setPushAlias(alias: String) {
        // Tags this install with the alias through JPush, and every call passes the same fixed int
        // 1 with it.
        JPushInterface.setAlias(
            AppUtils.getContext(),
            1,
            alias
        )
    }

    override fun getShareAppUrl(): String {
        return ConfigHelper.shareAppUrl()
    }

    override fun getShareShopBaseUrl(): String {
        return ConfigHelper.shareShopH5Url()
    }

    override fun getShareInfoBaseUrl(): String {
        return ConfigHelper.shareInfoH5Url()
    }

    override fun getCooperationUrl(): String {
        return ConfigHelper.getCooperationUrl()
    }

    override fun getCouponIntroUrl(): String {
        return ConfigHelper.couponIntroUrl()
    }

    override fun getBalanceIntroUrl(): String {
        return ConfigHelper.balanceIntroUrl()
    }

    override fun getNoPwdIntroUrl(): String {
        return ConfigHelper.noPwdIntroUrl()
    }

    override fun getDeliveryIntroUrl(): String {
        return ConfigHelper.deliveryIntroUrl()
    }

    override fun getAesKiv(): String {
        return "YOUR_AES_KIV_HERE"
    }

    override fun getRedPacketIntroUrl(): String {
        return ConfigHelper.redPacketIntroUrl()
    }

    override fun getProtocolUrl(): String {
        return ConfigHelper.protocolUrl()
    }

    override fun getPrivacyUrl(): String {
        return ConfigHelper.privacyUrl()
    }

    override fun getScoreMallUrl(): String {
        return ConfigHelper.getScoreMallUrl()
    }

    override fun getWholePicUrl(path: String?): String {
        // Example: path "img/a.png" gives bucketUrl() + "/img/a.png", while null or "" gives ""
        // instead of a bare bucket URL.
        if (path.isNullOrEmpty()) {
            return ""
        }
        return "${ConfigHelper.bucketUrl()}/$path"
    }
}
