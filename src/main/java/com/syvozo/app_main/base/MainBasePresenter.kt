package com.syvozo.app_main.base

import com.torroria.rxpanda.RxPanda
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.api.MainApi

/**
 * @desc: BasePresenter
 */
abstract class MainBasePresenter<V : IView> : BasePresenter<V>() {

    @JvmField
    protected var api: MainApi = RxPanda.retrofit().create(MainApi::class.java)

    protected fun getApi(): MainApi = api

    override fun refreshApi() {
        // Re-created on HostChange, so requests follow the base URL from the downloaded config.
        api = RxPanda.retrofit().create(MainApi::class.java)
    }
}
