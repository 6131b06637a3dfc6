package com.syvozo.component_im.route

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.router.providers.IImProvider
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.router.providers.IUserProvider

object RouteProvider {
    /**
     * Each provider is looked up through ARouter on first access and then cached. main is null
     * when no IMainProvider is registered; user and im must be.
     */
    @get:JvmName("mainProp")
    val main: IMainProvider? by lazy {
        ARouter.getInstance()
                .build("/main/service")
                .navigation() as? IMainProvider
    }

    val user: IUserProvider by lazy {
        ARouter.getInstance()
                .build("/user/service")
                .navigation() as IUserProvider
    }

    val im: IImProvider by lazy {
        ARouter.getInstance()
                .build("/im/service")
                .navigation() as IImProvider
    }

    // Some callers use the getter form.
    fun getMain(): IMainProvider? = main
}
