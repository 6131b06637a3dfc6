/*
 * Hosts the points mall in a BridgeWebFragment, reached through its ARouter path. initView places
 * the fragment in its container, then loadData attaches a load callback, registers
 * ScoreBridgeHandler and loads the mall URL. The handler is registered before loading so the first
 * page can already call the bridge.
 */
package com.syvozo.app_main.ui.user.scores.mall

import com.alibaba.android.arouter.facade.annotation.Route
import com.torroria.uires.browser.jsbridge.BridgeWebFragment
import com.torroria.uires.browser.listener.LoadCallback
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.databinding.MainActivityScoreMallBinding
import com.syvozo.app_main.route.RouteProvider

@Route(path = "/main/ScoreMallActivity")
class ScoreMallActivity : MainBaseActivity<ScoreMallPresenter, MainActivityScoreMallBinding>() {

    /**
     * Lazy, so that initView and loadData work on the same fragment instance.
     */
    private val webFragment by lazy {
        BridgeWebFragment()
    }

    override fun initVariable() {
    }

    override fun initView() {
        switchFragment(R.id.fl_container, null, webFragment)
    }

    override fun loadData() {
        webFragment.setLoadCallback(object : LoadCallback {
            override fun onReceiveTitle(title: String?) {
            }

            override fun onProgressChanged(newProgress: Int) {
            }

            override fun onFinish() {
                // The content state is shown once the page reports it has finished loading.
                showContent()
            }

            override fun onStart() {
            }

            override fun onLoadResource() {
            }
        })
        //注册js方法
        webFragment.webView.registerHandler(ScoreBridgeHandler(this) { webFragment.webView.url })

        webFragment.loadUrl(RouteProvider.main.getScoreMallUrl(), null)
    }


    override fun onBackPressed() {
        // Back steps through the web history first and closes the screen only when there is no
        // history left.
        if (webFragment.canGoBack()) {
            webFragment.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun isFullScreen() = true
    override fun withDefaultState() = true
}
