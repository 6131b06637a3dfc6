/*
 * Gives each module presenter an ECardApi client built from RxPanda's shared retrofit, rebuilt on
 * refreshApi.
 */
package com.syvozo.ecard.base

import com.torroria.rxpanda.RxPanda
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.syvozo.ecard.api.ECardApi

open class ECardBasePresenter<V : IView> : BasePresenter<V>() {

    /**
     * Renaming the getter avoids a JVM signature clash with the explicit getApi() below.
     */
    @get:JvmName("apiProp")
    protected var api: ECardApi =
            RxPanda.retrofit().create(ECardApi::class.java)

    // WalletHomePresenter reads the api through the getter form as well
    protected fun getApi(): ECardApi = api

    override fun refreshApi() {
        api = RxPanda.retrofit().create(ECardApi::class.java)
    }
}
