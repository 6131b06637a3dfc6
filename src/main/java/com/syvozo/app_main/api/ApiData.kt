/*
 * Holds one server response envelope behind IApiData; Gson fills msg from "description" and data
 * from "resultMap", and fills code and success by their field names.
 */
package com.syvozo.app_main.api

import com.google.gson.annotations.SerializedName
import com.torroria.rxpanda.entity.IApiData

data class ApiData<T>(
    private val code: String,
    @SerializedName("description")
    private val msg: String,
    @SerializedName("resultMap")
    private val data: T,
    private val success: Boolean
) : IApiData<T> {
    override fun getMsg(): String = msg

    override fun getCode(): String = code

    override fun getData(): T = data

    override fun isSuccess(): Boolean = success
}
