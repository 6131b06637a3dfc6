/*
 * Shows a web page in a BridgeWebFragment and adds features chosen by the page URL's own query
 * parameters. shareUrl turns on a share menu for WeChat moments or chat, picShare makes that share
 * an image, and forceLocate requires location. initVariable reads those flags before initView and
 * loadData use them, and loadData maps load events to the toolbar title and loading state. With
 * forceLocate, onStart checks the location service and permissions, the presenter locates, and a
 * failure reported to located() shows a popup that closes the page.
 */
package com.torroria.uires.common.html

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.R
import com.torroria.uires.browser.jsbridge.BridgeWebFragment
import com.torroria.uires.browser.listener.LoadCallback
import com.torroria.uires.common.map.location.LocateNoticePopup
import com.torroria.uires.databinding.ResActivityHtmlBinding
import com.torroria.uires.imageloader.ImageUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.popupwindows.NormalConfirmPopup
import com.torroria.uires.router.RouteProvider
import com.torroria.uires.wechat.WechatUtils
import com.torroria.uires.wechat.WxSharePopup

/**
 * <pre>
 *     desc   : 通用网页/H5 内页交互
 * </pre>
 */
class HtmlActivity : BaseActivity<HtmlPresenter, ResActivityHtmlBinding>(), IHtmlView {
    private lateinit var url: String
    private var mTitleStr = ""
    /**
     * Share target. A non-empty value enables the share menu, and with picShare it is resolved
     * through getWholePicUrl as an image address.
     */
    private var sharUrl = ""
    private var needShare = false
    private var isPicShare = false
    private var forceLocate = false
    private lateinit var webFragment: BridgeWebFragment

    override fun initVariable() {
        mTitleStr = intent.getStringExtra("title") ?: ""
        val rawUrl = intent.getStringExtra("URL").toString()
        url = rawUrl.replace("#", "%23")
        val mUri = Uri.parse(url)
        sharUrl = mUri.getQueryParameter("shareUrl") ?: ""
        needShare = sharUrl.isNotEmpty()
        // Only the exact text "true" turns these flags on.
        isPicShare = (mUri.getQueryParameter("picShare") ?: "") == "true"
        forceLocate = (mUri.getQueryParameter("forceLocate") ?: "") == "true"
        // The page itself loads from the unencoded URL, keeping its fragment.
        url = rawUrl

        webFragment = BridgeWebFragment()
    }

    override fun initView() {
        if (needShare) {
            mToolbar?.showMenu("分享", resources.getDrawable(R.drawable.res_icon_h5_share))
            mToolbar?.setMenuClickListener {
                showSharePopup()
            }
        } else {
            mToolbar?.hideMenu()
        }
        switchFragment(R.id.fl_container, null, webFragment)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the page returns to the foreground, so the service check
        // repeats until location is on.
        if (forceLocate) {
            if (AppUtils.hasOpenLocateService()) {
                checkPermission()
                locateServiceNoticePopup.dismiss()
            } else {
                locateServiceNoticePopup.show()
            }
        }
    }

    private fun checkPermission() {
        // Granting dismisses the permission notice and starts locating. Denial, whether once or
        // permanent, shows the notice again.
        RtPermission.with(this)
            .runtime(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE
            )
            .onGranted {
                locatePermissionNoticePopup.dismiss()
                mPresenter?.startLocate()
            }
            .rationale{_, _, executor->
                executor.execute()
            }
            .onDenied {
                locatePermissionNoticePopup.show()
            }
            .onAlwaysDenied {
                locatePermissionNoticePopup.show()
            }
            .start()
    }

    override fun loadData() {
        webFragment.loadUrl(url)
        webFragment.setLoadCallback(object : LoadCallback {
            override fun onStart() {

            }

            override fun onReceiveTitle(title: String?) {
                // A page title is adopted only when no title came with the intent and it contains
                // no "/". Once adopted it sticks, since mTitleStr is no longer empty. A null title
                // reads as "null" here, passes the test and leaves mTitleStr empty.
                if (TextUtils.isEmpty(mTitleStr)
                        && !title.toString().contains("/")) {
                    mToolbar?.setTitle(title)
                    mTitleStr = title ?: ""
                } else {
                    mToolbar?.setTitle(mTitleStr)
                }
            }

            override fun onProgressChanged(newProgress: Int) {
                // Progress 0 shows the loading layout and 100 shows content; onFinish also shows
                // content.
                if (newProgress < 1) {
                    showLoading(IView.LoadType.STATE_LAYOUT)
                }
                if (newProgress == 100) {
                    showContent()
                }
            }

            override fun onLoadResource() {
            }

            override fun onFinish() {
                showContent()
            }
        })
    }

    override fun onBackPressed() {
        // Back steps through the page's history before leaving the activity.
        if (webFragment.canGoBack()) {
            webFragment.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun showSharePopup() {
        // Moments shares with toFriends false, and chat with true.
        XPopup.Builder(this)
                .borderRadius(DisplayUtils.dp2px(12f))
                .isDestroyOnDismiss(true)
                .asCustom(WxSharePopup(this, object : WxSharePopup.ShareActionListener {
                    override fun onMoment() {
                        doShare(false)
                    }

                    override fun onWechat() {
                        doShare(true)
                    }

                }))
                .show()
    }

    private fun doShare(toFriends: Boolean) {
        if (isPicShare) {
            // Loads the picture, turns it into a bitmap and shares it; a null image shares
            // nothing.
            PicLoader.with(this)
                    .load(RouteProvider.main.getWholePicUrl(sharUrl))
                    .into {
                        it?.let {
                            val mBitmap: Bitmap = ImageUtils.drawableToBitmap(it)
                            WechatUtils.shareBitmap(mBitmap, toFriends)
                        }
                    }
        } else {
            // Shares a link card with the page title and a fixed line naming the app.
            WechatUtils.shareWebsite(sharUrl, mTitleStr, "下载${AppUtils.getAppName()},立即参加！", null, toFriends)
        }
    }

    /**
     * Both notice popups are built on first use and can't be dismissed by back or outside taps.
     */
    private val locateServiceNoticePopup: BasePopupView by lazy {
        XPopup.Builder(this@HtmlActivity)
                .borderRadius(DisplayUtils.dp2px(12f))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LocateNoticePopup(this@HtmlActivity, false, true))
    }
    private val locatePermissionNoticePopup: BasePopupView by lazy {
        XPopup.Builder(this@HtmlActivity)
                .borderRadius(DisplayUtils.dp2px(12f))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LocateNoticePopup(this@HtmlActivity, true, true))
    }
    /**
     * First access builds and shows this popup; its button closes the page.
     */
    private val locateFailPopup: BasePopupView by lazy {
        XPopup.Builder(this@HtmlActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(NormalConfirmPopup(this@HtmlActivity,
                        null,
                        "获取位置信息失败，请检查是否开启相关权限？",
                        "知道了",
                        null,
                        false,
                        View.OnClickListener {
                            this@HtmlActivity.finish()
                        }))
                .show()
    }


    override fun withDefaultState() = true

    override fun located(success: Boolean) {
        // Only a failure shows it, and only if it is not already on screen.
        if (!success && !locateFailPopup.isShow) {
            locateFailPopup.show()
        }
    }

    companion object {
        fun start(title: String? = null, url: String?) {
            // Null or empty URLs start nothing; the current top activity is the launch context.
            if (url.isNullOrEmpty()) return
            val activity = ActivityTask.getInstance().currentActivity()
            val intent = Intent(activity, HtmlActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

}
