/*
 * Gives every WebViewHitListener callback an empty body, so a subclass overrides just the hit
 * kinds it cares about.
 */
package com.torroria.uires.browser.listener

import com.tencent.smtt.sdk.WebView

abstract class SimpleWebViewHitListener : WebViewHitListener {
    override fun onPhone(result: WebView.HitTestResult) {
    }

    override fun onEmail(result: WebView.HitTestResult) {
    }

    override fun onGeo(result: WebView.HitTestResult) {
    }

    override fun onEditText(result: WebView.HitTestResult) {
    }

    override fun onImage(result: WebView.HitTestResult) {
    }

    override fun onUnknown(result: WebView.HitTestResult) {
    }
}
