/*
 * Looks up the user, main and im service providers from ARouter by route path and casts each to
 * its provider interface. Each lookup runs lazily on first access and the result is then reused
 * for the life of the object. The explicit getters return the same cached instances as the
 * properties.
 */
package com.syvozo.component_infomation.route

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.router.providers.IImProvider
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.router.providers.IUserProvider

object RouteProvider {

    /**
     * The property getter would otherwise compile to getUser() and clash with the explicit method
     * below, so the JVM getter is renamed to userProp.
     */
    @get:JvmName("userProp")
    val user by lazy {
        // The cast throws if navigation returns null or an object that does not implement the
        // interface.
        ARouter.getInstance()
            .build("/user/service")
            .navigation() as IUserProvider
    }

    /**
     * Renamed for the same reason as user, since getMain() is declared explicitly.
     */
    @get:JvmName("mainProp")
    val main by lazy {
        ARouter.getInstance()
            .build("/main/service")
            .navigation() as IMainProvider
    }

    val im by lazy {
        ARouter.getInstance()
            .build("/im/service")
            .navigation() as IImProvider
    }

    // Callers use both forms: RouteProvider.user and RouteProvider.getUser()
    fun getUser(): IUserProvider = user

    fun getMain(): IMainProvider = main
}
