package com.torroria.uires.router.providers;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torroria.uires.router.RootRoute;

/**
 * Declared in Java so callers may read its getters as properties (main.aesKiv) or call them.
 *
 * 底层模块的service需要暴露的接口，可以是变量也可以是方法
 */
public interface IMainProvider extends IProvider {
    /**
     * Resolves to "/main/service". RouteProvider.main looks this path up once and then reuses the
     * same instance for the rest of the process.
     * 底层模块服务路由地址
     */
    String path = RootRoute.MAIN + "/service";

    //APP相关的接口方法
    String getTenantId();

    /** 应用签名 */
    String getAppSk();

    /** aes参数 */
    String getPwdSk();

    /** aes参数 */
    String getAesKiv();

    /** 是否展示vip标识 */
    boolean showVip();

    /** 是否展示水印 */
    boolean showWaterMark();

    //应用业务接口变量，端上可以维护几个url作为sp供全app使用
    /** 拼接图片完整地址 */
    String getWholePicUrl(String path);

    /** 服务协议 */
    String getProtocolUrl();

    /** 隐私政策 */
    String getPrivacyUrl();

    /** 订单服务说明 */
    String getDeliveryIntroUrl();

    /** 免密支付说明 */
    String getNoPwdIntroUrl();

    /** 优惠券使用说明 */
    String getCouponIntroUrl();

    /** 平台优惠币说明 */
    String getBalanceIntroUrl();

    /** 分享店铺基础url */
    String getShareShopBaseUrl();

    /** 分享APP地址 */
    String getShareAppUrl();

    /** 分享互动基础url */
    String getShareInfoBaseUrl();

    /** 红包说明 */
    String getRedPacketIntroUrl();

    /** 获得新的后台客户服务地址 */
    String getHelpServiceUrl();

    /** 积分商城 */
    String getScoreMallUrl();

    /** 协同积分商场 */
    String getCooperationUrl();

    /** 外卖配送说明，用于“我要配送” */
    String getDeliveryUrl();

    /** oss服务相关，锁，签名等 */
    // oss endPoint
    String getEndPoint();

    // oss bucket
    String getBucketName();

    // oss key
    String getOssKey();

    // oss secret
    String getOssSecret();

    //设备唯一标识
    String getDeviceId();

    //极验相关属性
    String getCaptchaSk();

    /**
     * Unlike the getters above, this returns nothing and only passes the alias on to the
     * implementation.
     */
    void setPushAlias(String alias);
}
