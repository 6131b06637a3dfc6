package com.torroria.uires.zxing.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.torroria.uires.imageloader.ImageUtils

/**
 * 二维码：扫描、生成、识别
 */
object ZxingUtils {
    /**
     * The scanned text comes back in this extra of the scan screen's result.
     */
    const val RESULT_STRING = "result_string"

    interface DecodeCallback {
        fun onDecodeQrSuccess(mBitmap: Bitmap?, result: String?)
        fun onDecodeQrFail()
    }

    /**
     * Opens the scan screen; its text arrives in onActivityResult(requestCode) under [RESULT_STRING].
     */
    fun scanQR(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, CaptureActivity::class.java), requestCode)
    }

    fun scanQR(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(Intent(fragment.requireContext(), CaptureActivity::class.java), requestCode)
    }

    /**
     * A width x height QR code of [text], with [logo] in its middle when given; null on failure.
     */
    fun encode(text: String, width: Int, height: Int, logo: Bitmap?): Bitmap? {
        return try {
            val hints = mapOf(
                    EncodeHintType.CHARACTER_SET to "utf-8",
                    EncodeHintType.MARGIN to 1,
                    // a logo covers part of the code, so the most error correction is asked for
                    EncodeHintType.ERROR_CORRECTION to if (logo == null) ErrorCorrectionLevel.M else ErrorCorrectionLevel.H
            )
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height) { if (matrix.get(it % width, it / width)) Color.BLACK else Color.WHITE }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            logo?.let {
                val size = minOf(width, height) / 5
                val left = (width - size) / 2
                val top = (height - size) / 2
                Canvas(bitmap).drawBitmap(it, null, Rect(left, top, left + size, top + size), null)
            }
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Looks for a QR code in [drawable] and reports its text.
     */
    fun decodeFromDrawable(drawable: Drawable, callback: DecodeCallback) {
        val bitmap = ImageUtils.drawableToBitmap(drawable)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val text = decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
        if (text == null) callback.onDecodeQrFail() else callback.onDecodeQrSuccess(bitmap, text)
    }

    /**
     * The text of the QR code in [source], or null when none is found.
     */
    internal fun decode(source: LuminanceSource): String? {
        val reader = MultiFormatReader()
        reader.setHints(mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                DecodeHintType.CHARACTER_SET to "utf-8",
                DecodeHintType.TRY_HARDER to true
        ))
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }
}
