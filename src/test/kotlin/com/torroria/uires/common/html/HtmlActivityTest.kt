/*
 * Opens HtmlActivity from a plain host screen and inspects its web view through Robolectric's
 * ShadowWebView. The tests cover the loaded URL, the toolbar title, a JS bridge answer, back
 * presses through the web history and the share menu. open() calls the static start, builds the
 * activity from the intent left on the host, and idles once so that the fragment and page load are
 * in place.
 */
package com.torroria.uires.common.html

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.torroria.uires.R
import com.torroria.uires.browser.jsbridge.BridgeWebFragment
import com.torroria.uires.common.hostScreen
import com.torroria.uires.common.idle
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.onScreen
import com.torroria.uires.common.opened
import com.torroria.uires.entity.AddressData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HtmlActivityTest {

    private fun open(url: String): HtmlActivity {
        val host = hostScreen()
        HtmlActivity.start("积分规则", url)
        val screen = opened(host, HtmlActivity::class.java).get()
        idle()
        return screen
    }

    /**
     * The screen holds exactly one fragment, a BridgeWebFragment; single() fails if there are none
     * or several.
     */
    private fun webOf(screen: HtmlActivity) = (screen.supportFragmentManager.fragments.single() as BridgeWebFragment).webView

    @Test
    fun showsThePageAnswersItsBridgeCallsAndWalksBackThroughItsHistory() {
        val page = "file:///android_asset/html/score_rule.html"
        val screen = open(page)
        val web = webOf(screen)
        val shadow = shadowOf(web.view as WebView)
        assertEquals(page, shadow.lastLoadedUrl)
        // until the page's title comes, the bar names the screen, not the app
        assertEquals("网页", screen.mToolbar?.title)
        // the title given wins over the page's own
        shadow.webChromeClient.onReceivedTitle(web.view as WebView, "规则")
        assertEquals("积分规则", screen.mToolbar?.title)
        // The asset's own title tag carries the same text as the given title.
        assertTrue(screen.assets.open("html/score_rule.html").reader().readText().contains("<title>积分规则</title>"))

        // the page asks for the user's place through WebViewJavascriptBridge.callHandler
        MapHelper.lastAddress = AddressData("广安市", "广安区", "511602", 30.474, 106.641)
        // callHandler is called reflectively with the handler name, no data and the callback id
        // cb1. The last evaluated script then answers cb1 with the address's latitude and
        // longitude as a JSON string, escaped inside a JS string literal.
        val entry = shadow.getJavascriptInterface("NativeBridge")
        entry.javaClass.getDeclaredMethod("callHandler", String::class.java, String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(entry, "getUserLocation", null, "cb1")
        idle()
        assertEquals("WebViewJavascriptBridge._answer(\"cb1\", \"{\\\"lat\\\":30.474,\\\"lon\\\":106.641}\")",
                shadow.lastEvaluatedJavascript)

        // a link on the page was followed
        shadow.pushEntryToHistory(page)
        // With two history entries, the first back press goes back in the web view, once, and the
        // screen stays open. The second back press finishes the screen.
        shadow.pushEntryToHistory("file:///android_asset/html/third_sdk.html")
        screen.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pageWithAShareUrlOffersSharingToWechat() {
        // The page URL carries a shareUrl query parameter, and the menu then offers sharing.
        val screen = open("https://h5.example/activity?shareUrl=https%3A%2F%2Fh5.example%2Fs")
        val menu = screen.findViewById<TextView>(R.id.tv_menu)
        assertEquals("分享", menu.text.toString())
        onScreen(menu).performClick()
        idle()
        val wechat = screen.window.decorView.findViewById<View>(R.id.tv_wechat)
        assertNotNull(wechat)
        wechat.performClick()
        idle()
        // Choosing WeChat closes the share panel, so its view is gone or hidden.
        assertTrue(screen.window.decorView.findViewById<View>(R.id.tv_wechat)?.isShown != true)
    }

    @Test
    fun pageIsLoadedWithAnEncodedHashInItsQueryKept() {
        // The encoded %23 must reach loadUrl unchanged. Decoded to a hash, it would turn the rest
        // of the query into a fragment.
        val page = "https://h5.example/activity?from=a%23b"
        assertEquals(page, shadowOf(webOf(open(page)).view as WebView).lastLoadedUrl)
    }
}
