/*
 * Fetches the user and main services from ARouter by path on first read, casts them to their
 * interfaces and caches them lazily.
 */
package com.torroria.uires.router

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.router.providers.IUserProvider

object RouteProvider {
    val user: IUserProvider by lazy {
        ARouter.getInstance().build(IUserProvider.path)
                .navigation() as IUserProvider
    }

    /**
     * The renamed JVM getter avoids a clash with getMain below.
     */
    @get:JvmName("mainProp")
    val main: IMainProvider by lazy {
        ARouter.getInstance().build(IMainProvider.path)
                .navigation() as IMainProvider
    }

    fun getMain(): IMainProvider = main
}
