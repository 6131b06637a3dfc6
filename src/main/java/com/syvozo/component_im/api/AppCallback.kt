/*
 * Maps ApiObserver's onSuccess, onError and finished hooks onto the abstract success, fail and
 * finish methods, so subclasses implement three plain callbacks.
 */
package com.syvozo.component_im.api

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.observer.ApiObserver

/**
 * desc 提供 success、fail、finish 三个接口回调
 */
abstract class AppCallback<T : Any> : ApiObserver<T>() {
    override fun finished(success: Boolean) {
        finish(success)
    }

    /**
     * The exception may be null and is passed on unchanged.
     */
    override fun onError(exception: ApiException?) {
        fail(exception)
    }

    override fun onSuccess(data: T) {
        success(data)
    }

    abstract fun success(data: T)
    abstract fun finish(success: Boolean)
    abstract fun fail(exception: ApiException?)
}
