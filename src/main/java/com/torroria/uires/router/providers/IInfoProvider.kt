/*
 * Contract for the message service, routed at "/information/service"; it declares no methods.
 */
package com.torroria.uires.router.providers

import com.alibaba.android.arouter.facade.template.IProvider
import com.torroria.uires.router.RootRoute

interface IInfoProvider : IProvider {
    companion object {
        const val path = "${RootRoute.INFO}/service"
    }
}
