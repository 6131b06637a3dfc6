package com.torroria.uires.imageloader.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torroria.uires.imageloader.PicLoaderConfig
import com.torroria.uires.imageloader.glide.MyTarget

/**
 * One image load. holderRes / errorRes stay -1 unless set: MyTarget then picks the placeholder and
 * error image whose width:height ratio is nearest the view's from PicLoaderConfig's stores, else
 * PicLoaderConfig's placeHolder / error are used.
 */
class Request internal constructor(val context: Context, private val manager: RequestManager, private val src: Any?) {
    @DrawableRes
    var holderRes: Int = -1
        private set
    @DrawableRes
    var errorRes: Int = -1
        private set
    private var cropStyle = UrlCropStyle.NONE
    private var waterMark = false
    private var circle = false
    private var cornerRadius = 0
    private var animation = true
    private var width = 0
    private var height = 0

    /** Remote images are fetched in this server-side style (size, optionally water-marked). */
    fun urlCropStyle(style: UrlCropStyle): Request = apply { cropStyle = style }

    fun enableWaterMark(enable: Boolean): Request = apply { waterMark = enable }

    /** Crops to a circle. */
    fun asCircle(): Request = apply { circle = true }

    /** Rounds the corners with this radius in px. */
    fun asCircle(radiusPx: Int): Request = apply { cornerRadius = radiusPx }

    fun holder(@DrawableRes res: Int): Request = apply { holderRes = res }

    fun error(@DrawableRes res: Int): Request = apply { errorRes = res }

    fun enableAnimation(enable: Boolean): Request = apply { animation = enable }

    /** Decodes at this size; ignored while either side is not positive (e.g. a view not laid out yet). */
    fun reSize(width: Int, height: Int): Request = apply {
        this.width = width
        this.height = height
    }

    fun into(view: ImageView) {
        build().into(MyTarget(view, this))
    }

    fun into(callback: (Drawable) -> Unit) {
        build().into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /** The address actually loaded: remote addresses get the crop / water-mark style appended. */
    internal fun model(): Any? {
        val url = src as? String ?: return src
        if (!url.startsWith("http://") && !url.startsWith("https://") || url.contains("x-oss-process=")) return url
        if (cropStyle == UrlCropStyle.NONE && !waterMark) return url
        val style = if (waterMark) cropStyle.waterMarkName else cropStyle.styleName
        return url + (if (url.contains('?')) "&" else "?") + "x-oss-process=style/" + style
    }

    private fun build(): RequestBuilder<Drawable> {
        val config = PicLoaderConfig.get()
        var builder = manager.load(model())
        val holder = if (holderRes != -1) holderRes else config.placeHolder
        if (holder != -1) builder = builder.placeholder(holder)
        val error = if (errorRes != -1) errorRes else config.error
        if (error != -1) builder = builder.error(error)
        if (circle) builder = builder.circleCrop()
        if (cornerRadius > 0) builder = builder.transform(RoundedCorners(cornerRadius))
        if (width > 0 && height > 0) builder = builder.override(width, height)
        builder = if (animation) builder.transition(DrawableTransitionOptions.withCrossFade()) else builder.dontAnimate()
        return builder
    }
}
