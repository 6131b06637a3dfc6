/*
 * Tests QR decoding two ways. The first renders a URL as a 300x300 QR code into a PNG file and
 * names that file in the system property stub.camera.frame. It then opens CaptureActivity through
 * ZxingUtils.scanQR, triggers its preview surface, and expects RESULT_OK with the text under
 * result_string. The second encodes text with ZxingUtils.encode, decodes it and a plain white
 * bitmap from drawables, and records each callback in call order. The @After step clears the
 * property so no later test sees a frame.
 */
package com.torroria.uires.common.scan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.SurfaceView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.torroria.uires.R
import com.torroria.uires.common.hostScreen
import com.torroria.uires.common.idle
import com.torroria.uires.common.opened
import com.torroria.uires.common.waitFor
import com.torroria.uires.zxing.activity.CaptureActivity
import com.torroria.uires.zxing.activity.ZxingUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    @After
    fun cameraSeesNothing() {
        System.clearProperty("stub.camera.frame")
    }

    @Test
    fun scanReturnsTheTextOfTheCodeInFrontOfTheCamera() {
        val text = "https://h5.example/pay?orderNo=42"
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val picture = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // A set module becomes black (0) and an unset one white (0xFFFFFF). Both loops cover 0 to
        // 299 to match the 300x300 size passed to encode.
        for (x in 0 until 300) for (y in 0 until 300) picture.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        // deleteOnExit removes the picture when the test JVM exits.
        val file = File.createTempFile("scan", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", file)
        System.setProperty("stub.camera.frame", file.path)

        val host = hostScreen()
        ZxingUtils.scanQR(host, 99)
        val screen = opened(host, CaptureActivity::class.java).get()
        idle()
        val preview = screen.findViewById<SurfaceView>(R.id.preview_view)
        // No surface is created on its own under Robolectric, so each callback, copied to a list
        // first, is told the surface exists.
        shadowOf(preview).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(preview.holder) }
        // The result is read only after the screen is finishing, since the decode completes
        // asynchronously.
        waitFor { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(text, shadowOf(screen).resultIntent.getStringExtra("result_string"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun encodedCodeIsFoundInAPictureAndAPlainPictureHasNone() {
        val found = ArrayList<String?>()
        val callback = object : ZxingUtils.DecodeCallback {
            // A success records the decoded text and a failure records null, so the list shows
            // which call succeeded and in what order.
            override fun onDecodeQrSuccess(mBitmap: Bitmap?, result: String?) {
                found.add(result)
            }

            override fun onDecodeQrFail() {
                found.add(null)
            }
        }
        val code = ZxingUtils.encode("同城 e 卡 8866", 240, 240, null)!!
        ZxingUtils.decodeFromDrawable(BitmapDrawable(null, code), callback)
        val plain = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        ZxingUtils.decodeFromDrawable(BitmapDrawable(null, plain), callback)
        // Asserted right after both calls, so both callbacks must already have run: the encoded
        // text for the code, then null for the plain picture.
        assertEquals(listOf("同城 e 卡 8866", null), found)
    }
}
