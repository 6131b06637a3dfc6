package com.syvozo.component_im.base.lifecycle

import android.app.Application
import android.content.Context
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.push.EMPushConfig
import com.torroria.appcore.framework.app.lifecycle.IAppLifeCycle

/**
 * @desc: APP生命周期: the chat SDK starts once the user has agreed to the privacy terms
 */
class AppLifecycle : IAppLifeCycle {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun initSdk(application: Application) {
        // 环信初始化, with the vendor channels its notifications come through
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
