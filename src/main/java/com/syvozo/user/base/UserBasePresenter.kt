/*
 * Gives user-module presenters a UserApi built from RxPanda's current Retrofit instance.
 * refreshApi rebuilds it so that later requests use the current Retrofit.
 */
package com.syvozo.user.base

import com.torroria.rxpanda.RxPanda
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.syvozo.user.api.UserApi

open class UserBasePresenter<V : IView> : BasePresenter<V>() {
    protected var api: UserApi = RxPanda.retrofit().create(UserApi::class.java)

    /**
     * 覆写刷新api的方法，重新创建 UserApi 实例
     */
    override fun refreshApi() {
        api = RxPanda.retrofit().create(UserApi::class.java)
    }
}
