/*
 * Base presenter that builds a PayApi from the RxPanda Retrofit instance, exposes it to subclasses
 * and rebuilds it in refreshApi.
 */
package com.syvozo.component_cashier.base

import com.torroria.rxpanda.RxPanda
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_cashier.api.PayApi

/**
 * Describe:基类
 */
open class CashierBasePresenter<V : IView> : BasePresenter<V>() {

    /**
     * JvmName renames the generated getter so it does not clash with the explicit getPayApi below.
     */
    @get:JvmName("payApiProp")
    protected var payApi: PayApi = RxPanda.retrofit().create(PayApi::class.java)

    // CashierPresenter reads the api through the getter form as well
    protected fun getPayApi(): PayApi = payApi

    override fun refreshApi() {
        payApi = RxPanda.retrofit().create(PayApi::class.java)
    }
}
