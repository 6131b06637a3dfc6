/*
 * Screen that runs a QR scan. initView puts a CaptureFragment in the container. The text ends up
 * in finishWithResult, either from a camera frame the fragment decodes or from a picked album
 * picture decoded in onActivityResult. finishWithResult returns RESULT_OK with the text and closes
 * the screen.
 */
package com.torroria.uires.zxing.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.Bitmap
import com.torroria.uires.R
import com.torroria.uires.common.media.pciker.MediaPicker
import com.torroria.uires.databinding.ResCameraBinding
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.BasePresenter

/**
 * 扫一扫：hosts the scanning [CaptureFragment]; the text found, in the camera or in a picture
 * picked from the album, is returned with RESULT_OK under [ZxingUtils.RESULT_STRING].
 */
class CaptureActivity : BaseActivity<BasePresenter<*>, ResCameraBinding>() {
    override fun initVariable() {
    }

    override fun initView() {
        switchFragment(R.id.fl_zxing_container, null, CaptureFragment())
    }

    override fun loadData() {
    }

    fun finishWithResult(text: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(ZxingUtils.RESULT_STRING, text))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // MediaPicker answers with the code it was given as the result code.
        if (resultCode != PICK_IMAGE) return
        // Only the first picked path is decoded. An empty pick or a file that does not decode as a
        // bitmap gives null and the same toast as a failed decode.
        val bitmap = MediaPicker.obtainData(data).firstOrNull()?.let { BitmapFactory.decodeFile(it) }
        if (bitmap == null) {
            toastMessage("未识别到二维码")
            return
        }
        ZxingUtils.decodeFromDrawable(BitmapDrawable(resources, bitmap), object : ZxingUtils.DecodeCallback {
            override fun onDecodeQrSuccess(mBitmap: Bitmap?, result: String?) {
                // result.toString() turns a null result into the text "null".
                finishWithResult(result.toString())
            }

            override fun onDecodeQrFail() {
                toastMessage("未识别到二维码")
            }
        })
    }

    override fun isFullScreen() = true

    override fun isLightStatusBar() = false

    companion object {
        /**
         * CaptureFragment's album button passes this code to MediaPicker, and onActivityResult
         * compares it with the result code.
         */
        const val PICK_IMAGE = 0x51
    }
}
