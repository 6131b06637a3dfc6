package com.torroria.uires.browser.jsbridge

/**
 * Sends a handler's answer back to the JS callback of the call.
 */
interface BridgeCallBackFunction {
    fun onCallBack(data: String?)
}
