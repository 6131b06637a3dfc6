/*
 * Scanner view that holds the camera between onResume and onPause. onResume creates a
 * single-thread decode executor and opens the camera if the preview surface already exists;
 * otherwise it waits for surfaceCreated. openCamera starts the preview and calls requestFrame,
 * which starts a loop. One preview frame goes to the executor, its decode result is posted to the
 * main thread, and that step either asks for the next frame or hands the text to CaptureActivity.
 * onPause releases the camera and shuts down the executor, and the isResumed check drops any
 * result that arrives after that.
 */
package com.torroria.uires.zxing.activity

import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import com.google.zxing.PlanarYUVLuminanceSource
import com.torroria.appcore.log.PLogger
import com.torroria.uires.common.media.pciker.MediaPicker
import com.torroria.uires.databinding.ResFragmentCaptureBinding
import com.torroria.uires.mvp.BaseFragment
import com.torroria.uires.mvp.core.BasePresenter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Camera preview with the scan frame: preview frames are decoded one at a time off the main thread
 * until one holds a QR code, whose text ends the scan. The flash button switches the torch, the
 * album button decodes a picked picture instead (see CaptureActivity).
 */
@Suppress("DEPRECATION")
class CaptureFragment : BaseFragment<BasePresenter<*>, ResFragmentCaptureBinding>(), SurfaceHolder.Callback {
    private var camera: Camera? = null
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed. It decides whether onResume opens the
     * camera at once or waits for the callback.
     */
    private var hasSurface = false
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Recreated on each onResume and nulled in onPause. A frame that arrives while it is null is
     * not decoded, so the loop stops.
     */
    private var decoder: ExecutorService? = null

    override fun initVariable() {
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        // The button's selected state mirrors the torch. switchTorch returns before changing it
        // when no camera is open.
        binding.ivFlash.setOnClickListener { switchTorch(!it.isSelected) }
        binding.ivSelectImg.setOnClickListener { MediaPicker.pickImage(CaptureActivity.PICK_IMAGE, 1) }
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        decoder = Executors.newSingleThreadExecutor()
        val holder = binding.previewView.holder
        // When the surface already exists no surfaceCreated will come, so the camera is opened
        // here.
        if (hasSurface) openCamera(holder) else holder.addCallback(this)
    }

    override fun onPause() {
        closeCamera()
        decoder?.shutdownNow()
        decoder = null
        // The callback is removed only while no surface has been created, so a later
        // surfaceCreated cannot open the camera while paused.
        if (!hasSurface) binding.previewView.holder.removeCallback(this)
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The flag keeps a repeated surfaceCreated from opening the camera a second time.
        if (!hasSurface) {
            hasSurface = true
            openCamera(holder)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
    }

    private fun openCamera(holder: SurfaceHolder) {
        // If the camera is already open, nothing is done.
        if (camera != null) return
        try {
            camera = Camera.open()
            camera?.apply {
                // The preview is rotated 90 degrees for portrait display. Preview callback frames
                // keep the sensor's orientation regardless.
                setDisplayOrientation(90)
                setPreviewDisplay(holder)
                startPreview()
            }
            requestFrame()
        } catch (e: Exception) {
            // On any failure, a partly opened camera is released and the field cleared, so a later
            // onResume can try again.
            PLogger.e("CaptureFragment", "camera: ${e.message}")
            camera?.release()
            camera = null
            toastMessage("无法打开相机")
        }
    }

    private fun closeCamera() {
        camera?.apply {
            // The pending one-shot callback is cleared before release, so no frame is delivered to
            // a released camera.
            setOneShotPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    private fun switchTorch(on: Boolean) {
        val camera = camera ?: return
        // The parameters are read, changed and written back as a whole, because the flash mode is
        // changed only through the parameters object.
        val parameters = camera.parameters
        parameters.flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        camera.parameters = parameters
        binding.ivFlash.isSelected = on
    }

    /**
     * Asks for the next preview frame; each frame is decoded in the background and, without a
     * code in it, the next one is asked for.
     */
    private fun requestFrame() {
        // A one-shot callback fires at most once, and the next one is requested only after the
        // decode is posted back. At most one frame is in flight at a time. The preview size is
        // read here on the callback thread, before the background task runs.
        camera?.setOneShotPreviewCallback { data, camera ->
            val size = camera.parameters.previewSize
            decoder?.execute {
                // The whole frame is used with no cropping: offsets 0,0, the full preview width
                // and height, and no horizontal flip.
                val text = ZxingUtils.decode(PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))
                mainHandler.post {
                    // After onPause the fragment is not resumed, so a late result neither restarts
                    // the loop nor ends the scan.
                    if (!isResumed) return@post
                    if (text == null) requestFrame() else (requireActivity() as CaptureActivity).finishWithResult(text)
                }
            }
        }
    }
}
