/*
 * Glide bitmap transformation that first center-crops to the requested size, then shrinks the
 * result to half that size and blurs it with RenderScript's intrinsic blur. The cache key, equals
 * and hashCode depend only on the class identity, so Glide treats every instance as the same
 * transformation whatever context it holds.
 */
package com.torroria.uires.imageloader.glide

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import java.security.MessageDigest

/**
 * <p>
 * 图片模糊效果,需要 RenderScript 混合使用
 * </p>
 */
class BlurTransformation(private val context: Context) : CenterCrop() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val bitmap = super.transform(pool, toTransform, outWidth, outHeight)
        // The blur runs at half size, so a 400x300 request returns a 200x150 blurred bitmap.
        return blurBitmap(context, bitmap, (outWidth * 0.5).toInt(), (outHeight * 0.5).toInt())
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The fixed id bytes keep the disk-cache key the same for every instance. This has to stay
        // consistent with equals and hashCode, which also ignore the context.
        messageDigest.update(ID_BYTES)
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        private const val ID = "com.torroria.uires.imageloader.glide.BlurTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }

    private fun blurBitmap(
        context: Context,
        image: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val bitmap = Bitmap.createScaledBitmap(image, outWidth, outHeight, false)
        val outputBitmap = Bitmap.createBitmap(bitmap)

        // A new RenderScript context is created on every transform call and destroyed at the end
        // of the call.
        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, bitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)

        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        theIntrinsic.setRadius(25f)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)
        // The allocations, the script and the context are released only after copyTo, because the
        // output has to be read back first.
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        rs.destroy()

        return outputBitmap
    }

}
