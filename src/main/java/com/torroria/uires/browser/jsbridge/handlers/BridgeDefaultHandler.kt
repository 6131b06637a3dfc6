/*
 * Answers bridge calls by method name in a fixed order: added child handlers get the first chance,
 * then the shared BridgeWebView.commonHandler, and only then two built-in location queries
 * answered from MapHelper.lastAddress. The first handler that returns true ends the search. A call
 * that nobody handles is logged and reported as false.
 */
package com.torroria.uires.browser.jsbridge.handlers

import com.baidu.mapapi.model.LatLng
import com.torroria.appcore.log.PLogger
import com.torroria.uires.browser.jsbridge.BridgeCallBackFunction
import com.torroria.uires.browser.jsbridge.BridgeHandler
import com.torroria.uires.browser.jsbridge.BridgeWebView
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.AddressData

/**
 * <pre>
 *     @desc : 公用默认 Bridge 服务
 * </pre>
 */
class BridgeDefaultHandler : BridgeHandler {
    /**
     * Child handlers are tried before all others. The HashSet ignores a repeated add of an equal
     * handler and gives no fixed order among them.
     */
    private val localHandlers = HashSet<BridgeHandler>()

    override fun handler(methodName: String?, data: String?, functionBridge: BridgeCallBackFunction?): Boolean {
        for (handler in localHandlers) {
            if (handler.handler(methodName, data, functionBridge)) return true
        }
        if (BridgeWebView.commonHandler.handler(methodName, data, functionBridge)) return true

        when (methodName) {
            "getUserLocation" -> {
                // A missing address or a missing coordinate becomes 0.0, so the page always gets
                // both numbers, e.g. {"lat":30.5,"lon":120.1}.
                val locLatLng: LatLng = if (MapHelper.lastAddress == null) LatLng(0.0, 0.0)
                else LatLng(MapHelper.lastAddress?.lat
                        ?: 0.0, MapHelper.lastAddress?.lon ?: 0.0)
                functionBridge?.onCallBack("{\"lat\":" + locLatLng.latitude + ",\"lon\":" + locLatLng.longitude + "}")
                return true
            }

            "getUserRegionId" -> {
                // Passes cityRegion as it is, which is null when no address has been recorded.
                functionBridge?.onCallBack(MapHelper.lastAddress?.cityRegion)
                return true
            }

            else -> {
                PLogger.d("BridgeDefaultHandler", "No Handler can resolve fun $methodName()")
            }
        }
        return false
    }

    /**
     * 添加指定的 handler 处理优先级高于 基础 handler
     */
    fun addChildHandler(handler: BridgeHandler) {
        localHandlers.add(handler)
    }

}
