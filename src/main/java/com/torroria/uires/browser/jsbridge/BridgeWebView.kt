package com.torroria.uires.browser.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.torroria.uires.browser.jsbridge.handlers.BridgeDefaultHandler
import com.torroria.uires.browser.jsbridge.handlers.SimpleHandler
import com.torroria.uires.browser.listener.LoadCallback
import org.json.JSONObject

/**
 * X5 WebView with the JS bridge: a page calls
 * `WebViewJavascriptBridge.callHandler(method, data, function (answer) {...})`; the call goes to
 * the registered handlers, then [commonHandler], then the built-in ones of [BridgeDefaultHandler],
 * and an answer given through [BridgeCallBackFunction] reaches the page's callback.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class BridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private val defaultHandler = BridgeDefaultHandler()

    /**
     * Receives the load stages of the pages shown here.
     */
    var loadCallback: LoadCallback? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        addJavascriptInterface(JsEntry(), JS_ENTRY)
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                loadCallback?.onStart()
            }

            override fun onLoadResource(view: WebView, url: String?) {
                loadCallback?.onLoadResource()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                evaluateJavascript(BRIDGE_JS, null)
                loadCallback?.onFinish()
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                loadCallback?.onReceiveTitle(title)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                loadCallback?.onProgressChanged(newProgress)
            }
        }
    }

    /**
     * Adds a handler asked before the shared and built-in ones.
     */
    fun registerHandler(handler: BridgeHandler) {
        defaultHandler.addChildHandler(handler)
    }

    /**
     * Called by the page from the JS thread; the handlers run on the main thread.
     */
    private inner class JsEntry {
        @JavascriptInterface
        fun callHandler(methodName: String?, data: String?, callbackId: String?) {
            post {
                defaultHandler.handler(methodName, data, object : BridgeCallBackFunction {
                    override fun onCallBack(data: String?) {
                        val answer = if (data == null) "null" else JSONObject.quote(data)
                        evaluateJavascript("WebViewJavascriptBridge._answer(${JSONObject.quote(callbackId ?: "")}, $answer)", null)
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Handlers shared by every BridgeWebView.
         */
        @JvmStatic
        val commonHandler = SimpleHandler()

        private const val JS_ENTRY = "NativeBridge"

        private const val BRIDGE_JS = "window.WebViewJavascriptBridge = window.WebViewJavascriptBridge || {" +
                "n: 0, callbacks: {}," +
                "callHandler: function (m, d, cb) { var id = 'cb' + (++this.n); if (cb) this.callbacks[id] = cb;" +
                " $JS_ENTRY.callHandler(m, d == null || typeof d === 'string' ? d : JSON.stringify(d), id); }," +
                "_answer: function (id, a) { var cb = this.callbacks[id]; delete this.callbacks[id]; if (cb) cb(a); }" +
                "}; document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
    }
}
