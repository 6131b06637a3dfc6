/*
 * Lazily resolves service providers from other modules through ARouter paths, and caches each one
 * after its first access. Each property builds its path, navigates and casts the result, so the
 * cast fails if navigation yields no provider of that type.
 */
package com.syvozo.takeout.route

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.router.providers.ICashierProvider
import com.torroria.uires.router.providers.IImProvider
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.router.providers.IUserProvider

object RouteProvider {

    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getUser() below; main and cashier are renamed for the same reason.
     */
    @get:JvmName("userProp")
    val user: IUserProvider by lazy {
        ARouter.getInstance().build("/user/service").navigation() as IUserProvider
    }

    val im: IImProvider by lazy {
        ARouter.getInstance().build("/im/service").navigation() as IImProvider
    }

    @get:JvmName("mainProp")
    val main: IMainProvider by lazy {
        ARouter.getInstance().build("/main/service").navigation() as IMainProvider
    }

    @get:JvmName("cashierProp")
    val cashier: ICashierProvider by lazy {
        ARouter.getInstance().build("/cashier/service").navigation() as ICashierProvider
    }

    // callers use both forms: RouteProvider.user and RouteProvider.getUser()
    fun getUser(): IUserProvider = user

    fun getMain(): IMainProvider = main

    fun getCashier(): ICashierProvider = cashier
}
