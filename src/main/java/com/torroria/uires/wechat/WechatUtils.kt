/*
 * Sends content to WeChat through its open SDK: image shares, web page shares with an optional
 * thumbnail, and mini program launches. Each public call creates its own API handle with APP_ID,
 * builds one request and sends it, so no state is kept between calls apart from appLetEnvironment.
 * Share thumbnails are scaled to 150x150, PNG-encoded by bmpToByteArray and tagged with a
 * timestamped transaction id. The URL-thumbnail form of shareWebsite loads the image and then
 * hands off to the Bitmap form.
 */
package com.torroria.uires.wechat

import android.graphics.Bitmap
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.imageloader.ImageUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.router.RouteProvider
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/** Description: 微信sdk */
object WechatUtils {

    /** 分享图片到微信 */
    fun shareBitmap(bitmap: Bitmap, toFriends: Boolean) {
        val iwxapi = WXAPIFactory.createWXAPI(AppUtils.getContext(), APP_ID, false)
        // 设置图片
        val imgObj = WXImageObject(bitmap)
        // 设置给微信
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        // 设置微信的缩略图
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        // The caller's bitmap is recycled here, so it must not be drawn or reused after this call;
        // the scaled copy is recycled in bmpToByteArray.
        bitmap.recycle()
        msg.thumbData = bmpToByteArray(thumbBmp)

        // 发送消息
        val req = SendMessageToWX.Req()
        req.transaction = this.buildTransaction("img") // transaction字段用于唯一标识请求逻辑
        req.message = msg
        // toFriends 为 true 时发送到好友会话，否则分享到朋友圈
        req.scene = if (toFriends) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        iwxapi.sendReq(req)
    }

    /** 分享网页到微信 */
    fun shareWebsite(url: String, title: String, description: String?, toFriends: Boolean, thumbUrl: String?) {
        // Collapses a doubled slash after the hash, so "a/#//b" becomes "a/#/b".
        val shareUrl = url.replace("#//", "#/")
        if (thumbUrl == null) {
            // A null fourth argument can only match the Bitmap overload, whose Boolean comes last,
            // so the share is sent at once without a thumbnail.
            shareWebsite(shareUrl, title, description, null, toFriends)
        } else {
            // The share is sent only from the load callback, with the loaded drawable converted to
            // a bitmap as the thumbnail.
            PicLoader.with(AppUtils.getContext())
                .load(thumbUrl)
                .into { drawable ->
                    shareWebsite(shareUrl, title, description, ImageUtils.drawableToBitmap(drawable), toFriends)
                }
        }
    }

    fun shareWebsite(url: String, title: String, description: String?, thumb: Bitmap?, toFriends: Boolean) {
        //创建一个用来与微信通信的 api
        val iwxapi = WXAPIFactory.createWXAPI(AppUtils.getContext(), APP_ID, false)

        // 1. 初始化一个 WXW ebpageObject，填写url
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url

        // 2. 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage(webpageObject)
        msg.title = title
        msg.description = description

        // 3. 设置缩略图
        thumb?.let { bitmap ->
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            // The supplied thumb is recycled as well, so callers must not use it afterwards.
            bitmap.recycle()
            msg.thumbData = bmpToByteArray(thumbBmp)
        }

        // 4. 构造一个 Req
        val req = SendMessageToWX.Req()
        req.transaction = this.buildTransaction("webpage")
        req.message = msg;
        req.scene = if (toFriends) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        // 5. 调用 api 接口发送数据到微信
        iwxapi.sendReq(req);
    }

    /**
     * Encodes as PNG, where the quality value has no effect, then recycles bmp, so the returned
     * bytes are the only copy left; a failed close is only logged.
     */
    private fun bmpToByteArray(bmp: Bitmap): ByteArray? {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        bmp.recycle()
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun buildTransaction(type: String?): String? {
        // "img" yields "img" followed by the current milliseconds, and a null type yields the
        // milliseconds alone.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    /** 小程序环境 1 开发版 2 体验版，默认开发版 */
    var appLetEnvironment = 1
    fun openAppLet(appletOriginId: String, path: String?, params: HashMap<String, String?> = HashMap()) {
        // Without a login this starts the login flow and returns, and nothing relaunches the mini
        // program afterwards.
        if (!RouteProvider.user.isLogin()) {
            RouteProvider.user.loginAndReturn()
            return
        }
        val api = WXAPIFactory.createWXAPI(AppUtils.getContext(), APP_ID, false)
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = appletOriginId // 填小程序原始id
        val stringBuilder = StringBuilder(path ?: "")
        if (params.values.isNotEmpty()) {
            // A null path reads as the text "null" here and takes the else branch; path "p?x=1"
            // with a=1 gives "p?x=1&a=1".
            if (path.toString().contains("?")) {
                params.entries.forEach {
                    stringBuilder.append("&${it.key}=${it.value}")
                }
            } else {
                stringBuilder.append("?")
                // Path "home" with a=1 and b=2 gives "home?a=1&b=2"; order follows HashMap
                // iteration, and a null value is written as the text "null".
                params.entries.forEachIndexed { index, entry ->
                    if (index == 0) {
                        stringBuilder.append("${entry.key}=${entry.value}")
                    } else {
                        stringBuilder.append("&${entry.key}=${entry.value}")
                    }
                }
            }
        }
        req.path = stringBuilder.toString() //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = appLetEnvironment // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    const val APP_ID = "YOUR_WECHAT_APP_ID"
}
