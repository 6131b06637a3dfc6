package com.syvozo.app_main.utils

import com.syvozo.app_main.database.ConfigDb

/**
 * The app configuration downloaded at start (LauncherPresenter.getConfig), read from ConfigDb by key.
 * A key not downloaded yet gives "".
 */
object ConfigHelper {

    private fun value(key: String): String = ConfigDb.getInstance().configDao().queryByKey(key)?.configValue ?: ""

    // Business host, the base URL of MainApi and the other modules' Apis
    fun mainbiz(): String? = ConfigDb.getInstance().configDao().queryByKey("mainbiz")?.configValue

    fun helpServiceUrl() = value("helpServiceUrl")

    fun getDeliveryUrl() = value("deliveryUrl")

    // OSS picture storage
    fun ossAk() = value("ossAk")

    fun ossSk() = value("ossSk")

    fun endPoint() = value("endPoint")

    fun bucketName() = value("bucketName")

    fun bucketUrl() = value("bucketUrl")

    // Secret keys
    fun pwdSK() = value("pwdSK")

    fun apiSk() = value("apiSk")

    fun captchaSK() = value("captchaSK")

    fun signSK() = value("signSK")

    fun tokenSk() = value("tokenSk")

    // Pages
    fun shareAppUrl() = value("shareAppUrl")

    fun shareShopH5Url() = value("shareShopH5Url")

    fun shareInfoH5Url() = value("shareInfoH5Url")

    fun getCooperationUrl() = value("cooperationUrl")

    fun couponIntroUrl() = value("couponIntroUrl")

    fun balanceIntroUrl() = value("balanceIntroUrl")

    fun noPwdIntroUrl() = value("noPwdIntroUrl")

    fun deliveryIntroUrl() = value("deliveryIntroUrl")

    fun redPacketIntroUrl() = value("redPacketIntroUrl")

    fun protocolUrl() = value("protocolUrl")

    fun privacyUrl() = value("privacyUrl")

    fun getScoreMallUrl() = value("scoreMallUrl")
}
