package com.torroria.rxpanda.entity

/**
 * The server's envelope around every answer. RxPanda unwraps it: when isSuccess() the Api
 * method's Observable gets getData(), otherwise an ApiException(getCode(), getMsg()).
 * The app's class is registered with RxPanda.getConfig().apiData(..).
 */
interface IApiData<T> {
    fun getCode(): String

    fun getMsg(): String

    fun getData(): T

    fun isSuccess(): Boolean
}
