/*
 * Gives every IM presenter an ImApi built from RxPanda's Retrofit. After refreshApi, later calls
 * use a new proxy created from whatever RxPanda.retrofit() returns at that moment.
 */
package com.syvozo.component_im.base

import com.torroria.rxpanda.RxPanda
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.syvozo.component_im.api.ImApi

open class IMBasePresenter<V : IView> : BasePresenter<V>() {
    protected var api: ImApi = RxPanda.retrofit().create(ImApi::class.java)

    /**
     * 覆写刷新api的方法，重新创建 ImApi 实例
     */
    override fun refreshApi() {
        api = RxPanda.retrofit().create(ImApi::class.java)
    }
}
