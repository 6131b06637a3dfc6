/*
 * Answers JavaScript bridge calls from the points-mall web page: it can close the hosting
 * Activity, return the user's id, login flag, mobile and token as JSON, or return request headers
 * signed with the user's token. The two calls that expose user data are answered only when
 * isMallPage finds the current page on the host of the configured mall URL. handler returns true
 * for a method it handled and false for any other name.
 */
package com.syvozo.app_main.ui.user.scores.mall

import android.app.Activity
import android.net.Uri
import com.google.gson.Gson
import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.uires.browser.jsbridge.BridgeCallBackFunction
import com.torroria.uires.browser.jsbridge.BridgeHandler
import com.syvozo.app_main.entity.UserParam
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.ConfigHelper

class ScoreBridgeHandler(val context: Activity, private val pageUrl: () -> String?) : BridgeHandler {
    override fun handler(methodName: String?, data: String?, functionBridge: BridgeCallBackFunction?): Boolean {
        // The user and the signed request headers are told only to pages of the score mall's own host.
        if ((methodName == "getUserIdAndMobile" || methodName == "getRequestHeader") && !isMallPage()) return false
        when (methodName) {
            "popWebview" -> {
                context.finish()
            }
            "getUserIdAndMobile" -> {
                kotlin.run {
                    val param = UserParam()
                    param.userId = RouteProvider.user.getUserId()
                    param.islogin = if (RouteProvider.user.isLogin()) 1 else 0
                    param.mobile = RouteProvider.user.getMobile()
                    param.token = RouteProvider.user.getToken()
                    functionBridge?.onCallBack(Gson().toJson(param))
                }
            }
            "getRequestHeader" -> {
                // A null data argument becomes the text "null" through toString and is then used
                // as the uri.
                functionBridge?.onCallBack(Gson().toJson(getHeaders(data.toString())))
            }
            else -> return false
        }
        return true
    }

    private fun isMallPage(): Boolean {
        val mallHost = Uri.parse(RouteProvider.main.getScoreMallUrl()).host
        // A mall URL with no host gives false; a null page URL is parsed as empty text, and its
        // null host never matches a non-null mall host.
        return mallHost != null && Uri.parse(pageUrl() ?: "").host == mallHost
    }

    /**
     * 获取Web请求头数据
     */
    private fun getHeaders(uri: String): HashMap<String, Any?> {
        val isLogin = RouteProvider.user.isLogin()
        if (isLogin) {
            val token = RouteProvider.user.getToken()
            val sign = ConfigHelper.signSK()
            // The signature is Base64 of MD5 over the uri with its first "cls-mainbiz/" removed,
            // then the token, then the signing key; for "cls-mainbiz/a/b" the hashed text starts
            // with "a/b".
            val encodedUrl = uri.replaceFirst("cls-mainbiz/", "")
            val source = encodedUrl + token + sign
            val signStr: String = CodeFactory.BASE64.encodeString(CodeFactory.MD5.getMd5Code(source))
            // Any line breaks in the Base64 output are stripped so the value fits in a single
            // header.
            val replace = signStr.replace("\n", "")
            val encrypt = CodeFactory.AES.encode(ConfigHelper.tokenSk(), RouteProvider.main.getAesKiv(), token)
            return hashMapOf(
                    "Accept" to "application/vnd.nst.app-v1.0+json",
                    "sign" to replace,
                    "x" to System.currentTimeMillis().toString(),
                    "token" to encrypt,
                    "userId" to RouteProvider.user.getUserId(),
                    "uri" to uri,
                    "tenantId" to "1"
            )
        } else {
            // Logged-out callers get only the Accept header, with no token or signature.
            return hashMapOf("Accept" to "application/vnd.nst.app-v1.0+json")
        }
    }

}
