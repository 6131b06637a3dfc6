package com.torroria.uires.router.providers

import com.alibaba.android.arouter.facade.template.IProvider
import com.torroria.uires.router.RootRoute

/**
 *
 * 底层模块的service需要暴露的接口，可以是变量也可以是方法
 */
interface IMainProvider : IProvider {
    /**
     * Resolves to "/main/service". RouteProvider.main looks this path up once and then reuses the
     * same instance for the rest of the process.
     */
    companion object {
        /**
         * 底层模块服务路由地址
         */
        const val path = "${RootRoute.MAIN}/service"
    }

    //APP相关的接口方法
    fun getTenantId(): String

    /** 应用签名 */
    fun getAppSk(): String

    /** aes参数 */
    fun getPwdSk(): String

    /** aes参数 */
    fun getAesKiv(): String

    /** 是否展示vip标识 */
    fun showVip(): Boolean

    /** 是否展示水印 */
    fun showWaterMark(): Boolean

    //应用业务接口变量，端上可以维护几个url作为sp供全app使用
    /** 拼接图片完整地址 */
    fun getWholePicUrl(path: String): String

    /** 服务协议 */
    fun getProtocolUrl(): String

    /** 隐私政策 */
    fun getPrivacyUrl(): String

    /** 订单服务说明 */
    fun getDeliveryIntroUrl(): String

    /** 免密支付说明 */
    fun getNoPwdIntroUrl(): String

    /** 优惠券使用说明 */
    fun getCouponIntroUrl(): String

    /** 平台优惠币说明 */
    fun getBalanceIntroUrl(): String

    /** 分享店铺基础url */
    fun getShareShopBaseUrl(): String

    /** 分享APP地址 */
    fun getShareAppUrl(): String

    /** 分享互动基础url */
    fun getShareInfoBaseUrl(): String

    /** 红包说明 */
    fun getRedPacketIntroUrl(): String

    /** 获得新的后台客户服务地址 */
    fun getHelpServiceUrl(): String

    /** 积分商城 */
    fun getScoreMallUrl(): String

    /** 协同积分商场 */
    fun getCooperationUrl(): String

    /** 外卖配送说明，用于“我要配送” */
    fun getDeliveryUrl(): String

    /** oss服务相关，锁，签名等 */
    // oss endPoint
    fun getEndPoint(): String

    // oss bucket
    fun getBucketName(): String

    // oss key
    fun getOssKey(): String

    // oss secret
    fun getOssSecret(): String

    //设备唯一标识
    fun getDeviceId(): String

    //极验相关属性
    fun getCaptchaSk(): String

    /**
     * Unlike the getters above, this returns nothing and only passes the alias on to the
     * implementation.
     */
    fun setPushAlias(alias: String)
}
