/*
 * Shows a single URL in a WebView with a toolbar title. start() takes the current foreground
 * activity from ActivityTask and launches this screen with "URL" and "title" extras. initVariable
 * reads those extras, initView sets the title and configures the WebView, and loadData loads the
 * URL. Back presses step through web history before closing the screen.
 */
package com.syvozo.app_main.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.uires.common.html.HtmlActivity
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.databinding.MainActivityAndroidWebBinding

class AndroidWebActivity : MainBaseActivity<MainBasePresenter<*>, MainActivityAndroidWebBinding>() {

    /**
     * lateinit, so initVariable must assign it before loadData reads it.
     */
    private lateinit var url: String
    private var mTitleStr = ""

    override fun initVariable() {
        mTitleStr = intent.getStringExtra("title") ?: ""
        // A missing extra becomes the text "null" through toString() rather than throwing, so url
        // is assigned here in every case.
        url = intent.getStringExtra("URL").toString()
    }

    override fun initView() {
        mToolbar?.setTitle(mTitleStr)

        binding.webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Together with loadWithOverviewMode, pages with a wide viewport are zoomed out to fit the
        // screen width.
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        binding.webview.isVerticalScrollBarEnabled = false
        binding.webview.isHorizontalScrollBarEnabled = false
        // Color 0 is fully transparent, so the activity background shows until the page paints.
        binding.webview.setBackgroundColor(0)
    }

    override fun loadData() {
        binding.webview.loadUrl(url)
    }

    override fun onBackPressed() {
        // Returns to the previous page while the WebView has history, and closes the activity only
        // at the first page.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun start(title: String? = null, url: String?) {
            // A null or empty URL is silently ignored; a null title is read back as "" in
            // initVariable.
            if (url.isNullOrEmpty()) return
            val currentActivity: Activity = ActivityTask.getInstance().currentActivity()
            Intent(currentActivity, AndroidWebActivity::class.java).run {
                putExtra("URL", url)
                putExtra("title", title)
                currentActivity.startActivity(this)
            }
        }
    }
}
