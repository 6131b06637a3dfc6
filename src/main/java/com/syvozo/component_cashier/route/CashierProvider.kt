/*
 * Router service that opens the cashier screen for a payment, passing the order numbers and
 * business code as extras and keeping the result scheme in a shared static field.
 */
package com.syvozo.component_cashier.route

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.router.providers.ICashierProvider

/**
 * desc 收银台组件提供给外部使用的接口
 */
@Route(path = "/cashier/service")
class CashierProvider : ICashierProvider {
    companion object {
        /**
         * Process-wide, null until the first pay call and overwritten by each later one.
         */
        var resultScheme: String? = null
    }

    override fun pay(orderNos: String, businessCode: String, resultScheme: String) {
        Companion.resultScheme = resultScheme
        ARouter.getInstance()
            .build("/cashier/CashierActivity")
            .withString("orderNos", orderNos)
            .withString("businessCode", businessCode)
            .navigation()
    }

    override fun init(context: Context?) {}
}
