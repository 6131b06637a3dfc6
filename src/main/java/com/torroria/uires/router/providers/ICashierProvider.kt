/*
 * Cashier service contract looked up through ARouter at "/cashier/service", exposing a pay call.
 */
package com.torroria.uires.router.providers

import com.alibaba.android.arouter.facade.template.IProvider
import com.torroria.uires.router.RootRoute

interface ICashierProvider : IProvider {
    companion object {
        const val path = "${RootRoute.CASHIER}/service"
    }

    fun pay(orderNos: String, businessCode: String, resultScheme: String)
}
