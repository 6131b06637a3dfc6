/*
 * Application entry point that turns off PLogger output and, in the main process only, hands the
 * stored privacy-consent flag to the JCollection, Baidu map and location SDKs and pre-initializes
 * Umeng, all before BaseApp.onCreate. After that it sets the Matisse theme, the XPopup primary
 * color and the default image and loading drawables.
 */
package com.syvozo.citylife

import android.os.Process
import cn.jiguang.api.utils.JCollectionAuth
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.lxj.xpopup.XPopup
import com.torroria.appcore.framework.app.BaseApp
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.configs.UiConfigs
import com.torroria.uires.entity.Platform
import com.umeng.commonsdk.UMConfigure
import com.zhihu.matisse.internal.entity.SelectionSpec

class App : BaseApp() {

    override fun onCreate() {
        PLogger.debugAble(false)
        // Compares the package name with this process's name, so other processes of the app skip
        // the consent setup.
        if (packageName == AppUtils.getProcessName(this, Process.myPid())) {
            setThirdSdkAgreePrivacy()
        }

        // Runs after the consent calls, so those SDKs have the flag before BaseApp's own onCreate
        // starts.
        super.onCreate()

        SelectionSpec.getInstance().setTheme(R.style.CusMatisse)
        XPopup.setPrimaryColor(resources.getColor(R.color.colorPrimary))

        UiConfigs.imageLoader().setError(R.drawable.res_img_holder_full)
        UiConfigs.imageLoader().setPlaceHolder(R.drawable.res_img_holder_full)
        UiConfigs.setDefStateLoadingRes(R.drawable.main_icon_loading_gif)
        UiConfigs.setDefDialogLoadingRes(R.drawable.main_icon_loading_gif)
    }

    private fun setThirdSdkAgreePrivacy() {
        // Defaults to false, so until "has_show_agree" is stored as true every SDK here is told
        // consent was not given.
        val check = AppUtils.preferenceUtil.getBoolean("has_show_agree", false)
        JCollectionAuth.setAuth(this, check)
        SDKInitializer.setAgreePrivacy(this, check)
        LocationClient.setAgreePrivacy(check)
        // Only preInit is called here; the full Umeng initialization is not done in this class.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", Platform.ANDROID.name)
    }
}
