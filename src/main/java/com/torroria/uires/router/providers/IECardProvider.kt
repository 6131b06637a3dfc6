/*
 * Contract for the ecard service, routed at "/ecard/service"; it declares no methods.
 */
package com.torroria.uires.router.providers

import com.alibaba.android.arouter.facade.template.IProvider
import com.torroria.uires.router.RootRoute

interface IECardProvider : IProvider {
    companion object {
        const val path = "${RootRoute.ECARD}/service"
    }
}
