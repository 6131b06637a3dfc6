/*
 * Base activity for the information screens that adds a WeChat share action. share first
 * normalizes the link. When a cover URL is given, it loads that image, turns it into a bitmap and
 * only then opens the share popup. Without a cover, it opens the popup at once. The popup offers a
 * moments button and a chat button, and both share the same website link, title, description and
 * optional bitmap.
 */
package com.syvozo.component_infomation.base

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.ImageUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.wechat.WechatUtils
import com.torroria.uires.wechat.WxSharePopup

abstract class InfoBaseActivity<P : InfoBasePresenter<*>, VB : ViewBinding> : BaseActivity<P, VB>() {

    fun share(shareUrl: String, shareTitle: String = "同城服务", shareDes: String = "更多精彩，尽在同城", cover: String? = null) {
        // 修正链接中重复的斜杠
        val shareUrl1 = shareUrl.replace("#//", "#/")
        if (cover == null) {
            realShare(shareUrl1, shareTitle, shareDes)
        } else {
            PicLoader.with(this as AppCompatActivity).load(cover)
                .into {
                    realShare(shareUrl1, shareTitle, shareDes, ImageUtils.drawableToBitmap(it))
                }
        }
    }

    private fun realShare(shareUrl: String, shareTitle: String, shareDes: String, cover: Bitmap? = null) {
        XPopup.Builder(this)
            .borderRadius(DisplayUtils.dp2px(12f))
            .isDestroyOnDismiss(true)
            .asCustom(WxSharePopup(this, object : WxSharePopup.ShareActionListener {
                override fun onMoment() {
                    // onMoment passes false as the last argument and onWechat passes true; all
                    // other arguments are the same.
                    WechatUtils.shareWebsite(shareUrl, shareTitle, shareDes, cover, false)
                }

                override fun onWechat() {
                    WechatUtils.shareWebsite(shareUrl, shareTitle, shareDes, cover, true)
                }
            }))
            .show()
    }
}
