/*
 * Holds router services for the user, main and cashier modules. Each is looked up by path on first
 * access and cast to its interface, and the cast throws if navigation returns null or another
 * type.
 */
package com.syvozo.component_cashier.route

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.router.providers.ICashierProvider
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.router.providers.IUserProvider

object RouteProvider {
    val user: IUserProvider by lazy { ARouter.getInstance().build("/user/service").navigation() as IUserProvider }
    val main: IMainProvider by lazy { ARouter.getInstance().build("/main/service").navigation() as IMainProvider }
    val cashier:ICashierProvider  by lazy { ARouter.getInstance().build("/cashier/service").navigation() as ICashierProvider }
}
