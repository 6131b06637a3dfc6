/*
 * Fans a bridge call out to every added handler and reports true if at least one of them handled
 * it.
 */
package com.torroria.uires.browser.jsbridge.handlers

import com.torroria.uires.browser.jsbridge.BridgeCallBackFunction
import com.torroria.uires.browser.jsbridge.BridgeHandler

/**
 * <pre>
 *     @desc : 基础操作 Bridge 服务
 * </pre>
 */
class SimpleHandler : BridgeHandler {
    private val commonHandlers = HashSet<BridgeHandler>()

    /**
     * 交由已添加的 handlers 依次处理
     */
    override fun handler(methodName: String?, data: String?, functionBridge: BridgeCallBackFunction?): Boolean {
        var result = false
        // Each handler is called even after one returns true; with no handlers the result stays
        // false.
        commonHandlers.forEach {
            val handleResult = it.handler(methodName, data, functionBridge)
            if (!result && handleResult) result = handleResult
        }
        return result
    }

    fun addChildHandler(handler: BridgeHandler) {
        commonHandlers.add(handler)
    }

}
