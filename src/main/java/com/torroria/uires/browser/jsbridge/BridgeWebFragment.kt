package com.torroria.uires.browser.jsbridge

import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.smtt.sdk.WebView
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.browser.listener.LoadCallback
import com.torroria.uires.browser.listener.WebViewHitListener

/**
 * Shows one [BridgeWebView]. Hosts call it right after adding it, before its view exists, so the
 * web view is made at first use on the application context and moved onto the activity when the
 * fragment's view is created.
 */
class BridgeWebFragment : Fragment() {

    private val webContext = MutableContextWrapper(AppUtils.getContext())

    val webView: BridgeWebView by lazy { BridgeWebView(webContext) }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    fun loadUrl(url: String, headers: Map<String, String>?) {
        if (headers == null) webView.loadUrl(url) else webView.loadUrl(url, headers)
    }

    fun setLoadCallback(callback: LoadCallback) {
        webView.loadCallback = callback
    }

    /**
     * A long press reports what was pressed, by hit type.
     */
    fun setContentClickListener(listener: WebViewHitListener) {
        webView.setOnLongClickListener {
            val result = webView.hitTestResult ?: return@setOnLongClickListener false
            when (result.type) {
                WebView.HitTestResult.PHONE_TYPE -> listener.onPhone(result)
                WebView.HitTestResult.EMAIL_TYPE -> listener.onEmail(result)
                WebView.HitTestResult.GEO_TYPE -> listener.onGeo(result)
                WebView.HitTestResult.EDIT_TEXT_TYPE -> listener.onEditText(result)
                WebView.HitTestResult.IMAGE_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> listener.onImage(result)
                else -> listener.onUnknown(result)
            }
            false
        }
    }

    fun canGoBack() = webView.canGoBack()

    fun goBack() {
        webView.goBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webContext.baseContext = requireActivity()
        (webView.parent as? ViewGroup)?.removeView(webView)
        return webView
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
