/*
 * Contract for the takeout service, routed at "/takeout/service"; it declares no methods.
 */
package com.torroria.uires.router.providers

import com.alibaba.android.arouter.facade.template.IProvider
import com.torroria.uires.router.RootRoute

interface ITakeOutProvider : IProvider {
    companion object {
        const val path = "${RootRoute.TAKEOUT}/service"
    }
}
