/*
 * Gives each takeout presenter a TakeoutApi proxy created from RxPanda.retrofit(), which
 * refreshApi recreates on demand.
 */
package com.syvozo.takeout.base

import com.torroria.rxpanda.RxPanda
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.TakeoutApi

/**
 * @desc: BasePresenter
 */
abstract class TakeoutBasePresenter<V : IView> : BasePresenter<V>() {

    protected var api: TakeoutApi = RxPanda.retrofit().create(TakeoutApi::class.java)

    override fun refreshApi() {
        // Replaces the proxy built at construction with one from the current RxPanda.retrofit()
        // result.
        api = RxPanda.retrofit().create(TakeoutApi::class.java)
    }
}
