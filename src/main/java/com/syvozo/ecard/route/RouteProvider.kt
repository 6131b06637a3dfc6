/*
 * Holds lazily resolved ARouter service providers for the user, IM, main and cashier modules, plus
 * route paths for two ecard screens. Each provider is looked up by path and cast on first access,
 * so that access throws if the path yields no matching service.
 */
package com.syvozo.ecard.route

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.router.providers.ICashierProvider
import com.torroria.uires.router.providers.IImProvider
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.router.providers.IUserProvider

object RouteProvider {
    /**
     * Kotlin lazy is synchronized by default, so concurrent first reads resolve the service once.
     */
    val user by lazy { ARouter.getInstance().build("/user/service").navigation() as IUserProvider }
    val im by lazy { ARouter.getInstance().build("/im/service").navigation() as IImProvider }
    val main by lazy { ARouter.getInstance().build("/main/service").navigation() as IMainProvider }
    val cashier by lazy { ARouter.getInstance().build("/cashier/service").navigation() as ICashierProvider }

    // Paths of the two password screens that declare their @Route through these constants
    const val ACTIVITY_VERIFY_USER_IDENTITY = "/ecard/VerifyUserIdentityActivity"
    const val ACTIVITY_CHANGE_PASSWORD = "/ecard/ChangePasswordActivity"
}
