/*
 * Resolves the main, user and IM providers through ARouter by path, each lazily on first access
 * and then cached. main and user use a hard cast, so a missing provider throws, while im uses as?
 * and yields null.
 */
package com.syvozo.app_main.route

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.router.providers.IImProvider
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.router.providers.IUserProvider

object RouteProvider {

    /**
     * JvmName keeps these property getters from clashing with the explicit getMain, getUser and
     * getIm below.
     */
    @get:JvmName("mainProp")
    val main: IMainProvider by lazy {
        ARouter.getInstance()
            .build("/main/service")
            .navigation() as IMainProvider
    }

    @get:JvmName("userProp")
    val user: IUserProvider by lazy {
        ARouter.getInstance()
            .build("/user/service")
            .navigation() as IUserProvider
    }

    @get:JvmName("imProp")
    val im: IImProvider? by lazy {
        ARouter.getInstance()
            .build("/im/service")
            .navigation() as? IImProvider
    }

    // Some callers use the getter form.
    fun getMain(): IMainProvider = main

    fun getUser(): IUserProvider = user

    fun getIm(): IImProvider? = im
}
