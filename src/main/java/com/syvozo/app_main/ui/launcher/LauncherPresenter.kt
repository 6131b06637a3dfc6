/*
 * Drives the launch screen: it fetches the encrypted app configuration, stores it, then points the
 * shared network config at the configured host before loading the launch ad and recording the
 * launch. getConfig is the entry point. Its success and failure paths both end in setConfig, which
 * either reports noConfigError to the view or sets the base URL, posts HostChange, and then starts
 * verifyAndShowAd and addLaunchCount. verifyAndShowAd compares the fetched ad with a JSON copy
 * kept in preferences to pick what the view shows. checkAudit sets the global audit flags, and
 * loginPushAndIM signs the current user into IM and push; each request's subscription is passed to
 * addDisposable.
 */
package com.syvozo.app_main.ui.launcher

import android.net.Uri
import android.os.Build

import cn.jpush.android.api.JPushInterface

import com.google.gson.reflect.TypeToken
import com.torroria.appcore.event.HostChange
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.rxpanda.RxPanda
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.router.providers.RouteCallback
import com.syvozo.app_main.api.AppCallback
import com.syvozo.app_main.api.MainApi
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.database.ConfigDb
import com.syvozo.app_main.database.model.ConfigModel
import com.syvozo.app_main.entity.AuditSwitch
import com.syvozo.app_main.entity.LauncherAd
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.ConfigHelper
import com.syvozo.app_main.utils.Constant

import org.greenrobot.eventbus.EventBus

class LauncherPresenter : MainBasePresenter<ILauncherView>()  {

    /**
     * Does nothing for a signed-out user. Otherwise IM login and the push alias use the same id,
     * "cu" plus userId, so user 42 becomes "cu42". The alias is still set when RouteProvider.im is
     * null and the IM login is skipped.
     */
    fun loginPushAndIM() {
        RouteProvider.user.apply {
            if (isLogin) {
                RouteProvider.im?.loginIm("cu${this.userId}", object : RouteCallback {
                    override fun onFail(code: String?, message: String?) {
                        // IM login results are only logged; nothing is retried or reported to the
                        // view.
                        PLogger.d("IM", "code :${code} message:${message}")
                    }

                    override fun onSuccess(code: String?, message: String?) {
                        PLogger.d("IM", "IM 登录成功")
                    }
                })
                //极光推送设置别名
                JPushInterface.setAlias(AppUtils.getContext(), 1, "cu${this.userId}")
            }
        }


    }

    fun getConfig() {
        api.getAppConfig("1")
            .doOnSubscribe { addDisposable(it) }
            .map {
                val config = CodeFactory.AES.decode("AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER", Uri.decode(it))
                PLogger.d("BASE_CONFIG", config)
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // ConfigModel items rather than untyped maps.
                val type = object : TypeToken<ArrayList<ConfigModel>>() {

                }.type
                GsonUtil.gson().fromJson<ArrayList<ConfigModel>>(config, type)
            }
            .compose(RxScheduler.sync<ArrayList<ConfigModel>>())
            .subscribe(object : AppCallback<ArrayList<ConfigModel>>() {
                override fun success(data: ArrayList<ConfigModel>) {
                    // The new rows are inserted before setConfig runs, so the host lookup that
                    // follows happens after the fresh config is stored.
                    ConfigDb.getInstance().configDao().insertAll(data)
                    setConfig()
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                    // setConfig also runs on failure, so the launch continues with whatever
                    // ConfigHelper.mainbiz() returns instead of stopping here.
                    setConfig()
                }

                override fun finish(success: Boolean) {

                }
            })

    }

    private fun setConfig() {
        val mainBiz = ConfigHelper.mainbiz()
        if (mainBiz.isNullOrEmpty()) {
            mView?.noConfigError()
        } else {
            // The base URL always ends with a slash: a host ending in "api" is set as "api/", and
            // one already ending in "/" is kept as is.
            if (mainBiz.endsWith("/")) {
                RxPanda.getConfig().baseUrl(mainBiz)
            } else {
                RxPanda.getConfig().baseUrl("$mainBiz/")
            }
            //域名已经更改完毕，通知
            EventBus.getDefault().post(HostChange())
            // Both follow-up requests start only after the base URL is set and HostChange is
            // posted.
            verifyAndShowAd()
            addLaunchCount()
        }
    }

    private fun addLaunchCount() {
        // The outcome is ignored.
        api.addLaunchCount(deviceId = RouteProvider.main.deviceId, deviceType = "1", deviceVersion = Build.MODEL, userId = RouteProvider.user.userId)
            .doOnSubscribe { this@LauncherPresenter.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {

                }

                override fun fail(exception: ApiException?) {

                }

                override fun finish(success: Boolean) {

                }

            })
    }

    fun verifyAndShowAd() {
        // A separate client with timeouts of 2000 for connect, read and write is built only for
        // the ad query.
        RxPanda.retrofit()
                .connectTimeout(2000)
                .readTimeout(2000)
                .writeTimeout(2000)
                .create(MainApi::class.java)
                .queryLaunchAd().doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<LauncherAd>() {
                    override fun success(data: LauncherAd) {
                        val adJson = AppUtils.preferenceUtil.getString("launcher_ad_json")
                        val fromJson = GsonUtil.gson().fromJson(adJson, LauncherAd::class.java)
                        when {
                            // The cached ad is reused only if it exists and matches on both
                            // pageAdsetId and updateTime. For example, cached id 5 at time T1
                            // against fetched id 5 at time T2 falls to the next branch, which
                            // replaces the cache. A missing preference makes fromJson return null,
                            // so this case is skipped.
                            fromJson != null && data.pageAdsetId == fromJson.pageAdsetId && fromJson.updateTime == data.updateTime -> {
                                mView?.showLaunchAd(fromJson)
                                PLogger.d("显示本地广告")
                            }
                            // A fetched ad with a non-null pageAdsetId is shown, stored as the new
                            // cache, and its image preloaded; any other result, or a failed
                            // request, shows null.
                            data.pageAdsetId != null -> {
                                mView?.showLaunchAd(data)
                                AppUtils.preferenceUtil.putString("launcher_ad_json", GsonUtil.gson().toJson(data))
                                //预加载广告图片
                                PicLoader.with(AppUtils.getContext()).load(RouteProvider.main.getWholePicUrl(data.adPic.orEmpty())).into {
                                    PLogger.d("缓存新广告成功")
                                }
                            }
                            else -> {
                                mView?.showLaunchAd(null)
                            }
                        }
                    }

                    override fun fail(exception: ApiException?) {
                        mView?.showLaunchAd(null)
                    }

                    override fun finish(success: Boolean) {

                    }
                })
    }

    /**
     * Sends the app version name and "2" as the audit query.
     */
    fun checkAudit() {
        api.getAuditConfig(AppUtils.versionName(), "2")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<AuditSwitch>() {
                override fun success(data: AuditSwitch) {
                    Constant.auditMode = data.switchIsOpen
                    // On failure these globals keep their previous values.
                    Constant.auditTempId = data.templateId
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                    // checkedAudit is called on both success and failure, so the view always gets
                    // a signal to move on.
                    mView?.checkedAudit()
                }

            })
    }
}
