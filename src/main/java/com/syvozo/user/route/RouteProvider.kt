/*
 * Looks up the user, IM and main service providers through ARouter by path, and casts each result
 * to its provider interface.
 */
package com.syvozo.user.route

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.router.providers.IImProvider
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.router.providers.IUserProvider

object RouteProvider {
    /**
     * With lazy's default mode the lookup runs once, on first access, and is then cached; a
     * navigation result of another type fails the cast.
     */
    val user by lazy {
        ARouter.getInstance()
                .build("/user/service")
                .navigation() as IUserProvider
    }

    val im by lazy {
        ARouter.getInstance()
                .build("/im/service")
                .navigation() as IImProvider
    }

    val main by lazy {
        ARouter.getInstance()
                .build("/main/service")
                .navigation() as IMainProvider
    }
}
