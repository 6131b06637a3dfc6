package com.torroria.uires.browser.jsbridge

/**
 * Answers one JS call by method name; true means it was handled and no later handler is asked.
 */
interface BridgeHandler {
    fun handler(methodName: String?, data: String?, functionBridge: BridgeCallBackFunction?): Boolean
}
