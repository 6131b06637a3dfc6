package com.syvozo.app_main.base.lifecycle

import android.app.Application
import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.push.EMPushConfig
import com.torroria.appcore.framework.app.lifecycle.IAppLifeCycle
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.RxPanda
import com.torroria.uires.entity.Platform
import com.syvozo.app_main.api.ApiData
import com.syvozo.mall.BuildConfig
import com.umeng.commonsdk.UMConfigure

/**
 * @desc: APP生命周期: network setup at start, the third-party SDKs once the user has agreed
 */
class AppLifecycle : IAppLifeCycle {

    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
        // Until the config is downloaded (LauncherPresenter.setConfig) the API host is the sso one;
        // every answer comes in the ApiData envelope.
        RxPanda.getConfig()
            .baseUrl(BuildConfig.API)
            .apiData(ApiData::class.java)
    }

    override fun initSdk(application: Application) {
        // App.onCreate set the privacy flags before consent; they follow the stored consent now.
        val agree = AppUtils.preferenceUtil.getBoolean("has_show_agree", false)
        JCollectionAuth.setAuth(application, agree)
        SDKInitializer.setAgreePrivacy(application, agree)
        LocationClient.setAgreePrivacy(agree)

        JPushInterface.init(application)
        SDKInitializer.initialize(application)
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", Platform.ANDROID.name, UMConfigure.DEVICE_TYPE_PHONE, "")
        // Chat, with the vendor channels its notifications come through (see push/hxim)
        EMClient.getInstance().init(application, EMOptions().apply {
            pushConfig = EMPushConfig.Builder(application)
                .enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
                .enableVivoPush()
                .build()
        })
    }

    override fun onTerminate(application: Application) {
    }
}
