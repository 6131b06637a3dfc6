/*
 * Declares one callback per kind of web view hit-test result, each handed the raw HitTestResult to
 * read.
 */
package com.torroria.uires.browser.listener

import com.tencent.smtt.sdk.WebView

interface WebViewHitListener {

    fun onPhone(result: WebView.HitTestResult)

    fun onEmail(result: WebView.HitTestResult)

    fun onGeo(result: WebView.HitTestResult)

    fun onEditText(result: WebView.HitTestResult)

    fun onImage(result: WebView.HitTestResult)

    fun onUnknown(result: WebView.HitTestResult)
}
