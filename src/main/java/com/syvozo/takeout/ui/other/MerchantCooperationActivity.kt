/*
 * Shows the cooperation web page from RouteProvider.main.cooperationUrl in a BridgeWebFragment and
 * turns images tapped inside it into a QR-code recognition popup. When the web view reports an
 * image hit, a QrCodeRecognizePopup opens, and its onShow callback loads the image and hands it to
 * ZxingUtils. A successful decode stores the bitmap and text in locals shared by the closures and
 * posts a QrCodeShowEvent on the default EventBus. Confirming the popup reads whatever text the
 * decoder has stored by then and opens it through an ACTION_VIEW intent, but only if it looks like
 * a URL.
 */
package com.syvozo.takeout.ui.other

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.regex.RegexUtils
import com.torroria.uires.browser.jsbridge.BridgeWebFragment
import com.torroria.uires.browser.listener.SimpleWebViewHitListener
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.utils.isImage
import com.torroria.uires.zxing.activity.ZxingUtils
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityMerchantCooperationBinding
import com.syvozo.takeout.entity.QrCodeShowEvent
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.common.XPopupListener
import com.syvozo.takeout.ui.popups.QrCodeRecognizePopup
import com.tencent.smtt.sdk.WebView
import org.greenrobot.eventbus.EventBus

@Route(path = "/takeout/MerchantCooperationActivity")
class MerchantCooperationActivity : TakeoutBaseActivity<BasePresenter<*>, TakeoutActivityMerchantCooperationBinding>() {

    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {
        // These locals are captured by the listener closures below and shared across every image
        // hit on this screen, so qrData always holds the text of the most recent successful
        // decode.
        var qrImg: Bitmap? = null
        var qrData: String? = ""
        val supportWebViewFragment = BridgeWebFragment()
        supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_container, supportWebViewFragment)
                .commit()

        val url: String = RouteProvider.main.cooperationUrl
        PLogger.d("url_content:", url)
        // With an empty URL the fragment stays added, but nothing is loaded and no hit listener is
        // registered.
        if (TextUtils.isEmpty(url)) return
        supportWebViewFragment.loadUrl(url)
        supportWebViewFragment.setContentClickListener(object : SimpleWebViewHitListener() {
                    // For an image hit, extra carries the image address, which is then used as the
                    // load source.
                    override fun onImage(result: WebView.HitTestResult) {
                        val content = result.extra
                        PLogger.d("content:", content)
                        if (TextUtils.isEmpty(content)) return
                        // Only addresses that isImage accepts reach the popup and the image
                        // loader.
                        if (!isImage(content)) return
                        PLogger.d("content:", content)
                        // A new popup is built for each hit, and decoding starts in onShow, so it
                        // runs only once the popup is visible.
                        XPopup.Builder(this@MerchantCooperationActivity)
                                .setPopupCallback(object : XPopupListener() {
                                    override fun onShow(popupView: BasePopupView) {
                                        super.onShow(popupView)
                                        // 加载图片后尝试识别其中的二维码
                                        PicLoader.with(this@MerchantCooperationActivity)
                                                .load(content)
                                                .into { drawable ->
                                                    ZxingUtils.decodeFromDrawable(
                                                            drawable,
                                                            object : ZxingUtils.DecodeCallback {
                                                                override fun onDecodeQrSuccess(mBitmap: Bitmap?, result: String?) {
                                                                    qrImg = mBitmap
                                                                    qrData = result
                                                                    // The event is posted only when the decoder returned
                                                                    // a non-null bitmap.
                                                                    qrImg?.let { QrCodeShowEvent(it) }?.let { EventBus.getDefault().post(it) }
                                                                    PLogger.d("qr_content:", result)
                                                                }

                                                                // On failure nothing is written, so qrData keeps its
                                                                // previous value and the confirm action may still
                                                                // use it.
                                                                override fun onDecodeQrFail() {

                                                                }
                                                            }
                                                    )
                                                }

                                    }
                                }).asCustom(QrCodeRecognizePopup(
                                        this@MerchantCooperationActivity,
                                        OnConfirmListener {
                                            // Decoded text that does not match RegexUtils.isURL is
                                            // ignored when the user confirms.
                                            if (RegexUtils.isURL(qrData)) {
                                                val intent = Intent()
                                                // The implicit VIEW intent with the parsed URI lets
                                                // the system pick a handler for the link.
                                                intent.action = "android.intent.action.VIEW"
                                                val content_url = Uri.parse(qrData)
                                                intent.data = content_url
                                                startActivity(intent)
                                            }
                                        }
                                )).show()


                    }
                })
    }

}
