/*
 * Sets up shared libraries when the app starts. initSdk prepares the X5 web engine and its
 * settings. onCreate keeps some activities out of automatic stack handling, registers default
 * image placeholders and starts ARouter. attachBaseContext and onTerminate do nothing.
 */
package com.torroria.uires.lifecycle

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.framework.app.lifecycle.IAppLifeCycle
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.R
import com.torroria.uires.imageloader.HolderError
import com.torroria.uires.imageloader.PicLoaderConfig
import com.tencent.smtt.sdk.QbSdk

import java.util.ArrayList
import java.util.HashMap

class ResAppLifeCycle : IAppLifeCycle {
    override fun initSdk(application: Application) {
        QbSdk.initX5Environment(AppUtils.getContext(), object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(finished: Boolean) {
            }

            override fun onCoreInitFinished() {
            }

        })
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        // Lets the engine core download over mobile data, not only over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
    }

    override fun attachBaseContext(base: Context) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onCreate(application: Application) {
        //注册需要忽略自动管理的栈的activity
        ActivityTask.getInstance().ignoredClassesName.add("MediaPicker")
        // Both names go into the ignore list of the ActivityTask singleton, so these screens are
        // kept out of its automatic stack handling.
        ActivityTask.getInstance().ignoredClassesName.add("VideoRecorder")

        //设置图片加载器默认占位
        val iMageError = ArrayList<HolderError>()
        iMageError.add(HolderError(1.0f, R.drawable.res_img_holder_square))
        iMageError.add(HolderError(0.46f, R.drawable.res_img_holder_full))
        iMageError.add(HolderError(2.03f, R.drawable.res_img_holder_banner))
        // The same three-entry list serves as both the error store and the placeholder store.
        PicLoaderConfig.get().setErrorStore(iMageError)
        PicLoaderConfig.get().setHolderStore(iMageError)

        // ARouter's log and debug modes are switched on only when PLogger reports debug mode, and
        // they must be turned on before ARouter.init runs.
        if (PLogger.debugAble()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(application)
    }

}
