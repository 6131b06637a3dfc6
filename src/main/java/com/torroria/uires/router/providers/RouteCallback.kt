package com.torroria.uires.router.providers

interface RouteCallback {
    /**
     * code defaults to "0" and message to null; onFail needs both values.
     */
    fun onSuccess(code: String = "0", message: String? = null)
    fun onFail(code: String, message: String)
}
