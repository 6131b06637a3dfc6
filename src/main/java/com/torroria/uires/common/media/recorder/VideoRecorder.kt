/*
 * Activity that previews the back camera on a SurfaceView and records while the record button is
 * held. The camera opens after the later of two events, surface creation or the permission grant,
 * which is why both paths call openCamera. The button's callbacks drive startRecord and
 * stopRecord. A recording long enough is returned as RESULT_OK with its path under
 * MediaPicker.KEY_PATHS. Surface loss and onDestroy both release the recorder and camera.
 */
package com.torroria.uires.common.media.recorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.media.MediaRecorder
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.permission.RtPermission
import com.torroria.uires.common.media.pciker.MediaPicker
import com.torroria.uires.common.media.recorder.widget.CircleProgressButton
import com.torroria.uires.databinding.ResActivityVideoRecordBinding
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.BasePresenter
import java.io.File

/**
 * 拍摄视频：the back camera's preview fills the screen; holding the record button records up to
 * 15 s into an mp4, whose path is returned like MediaPicker does.
 */
@Suppress("DEPRECATION")
class VideoRecorder : BaseActivity<BasePresenter<*>, ResActivityVideoRecordBinding>(), SurfaceHolder.Callback {
    private var camera: Camera? = null
    private var recorder: MediaRecorder? = null
    private var holder: SurfaceHolder? = null
    /**
     * Set only once recording has actually started, so stopRecord has nothing to finish after a
     * failed start.
     */
    private var output: File? = null

    override fun initVariable() {
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        val surface = SurfaceView(this)
        binding.previewView.addView(surface, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        surface.holder.addCallback(this)
        binding.btnRecord.listener = object : CircleProgressButton.OnRecordListener {
            override fun onRecordStart() {
                startRecord()
            }

            override fun onRecordFinish(duration: Long) {
                stopRecord(duration)
            }
        }
    }

    override fun loadData() {
        RtPermission.with(this)
                .runtime(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .onGranted { holder?.let { openCamera(it) } }
                .onDenied {
                    toastMessage("无拍摄权限")
                    finish()
                }
                .start()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        this.holder = holder
        if (RtPermission.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) openCamera(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        this.holder = null
        releaseCamera()
    }

    private fun openCamera(holder: SurfaceHolder) {
        // Guards against opening twice when the permission grant and surface creation both arrive.
        if (camera != null) return
        try {
            camera = Camera.open()?.apply {
                // Rotated 90° for the portrait preview; setOrientationHint(90) marks the file the
                // same way.
                setDisplayOrientation(90)
                setPreviewDisplay(holder)
                startPreview()
            }
        } catch (e: Exception) {
            PLogger.e("VideoRecorder", "camera: ${e.message}")
            toastMessage("无法打开相机")
        }
    }

    private fun startRecord() {
        val camera = camera ?: return
        // Written to app-specific external storage, or internal files when that is unavailable;
        // the timestamp keeps each name distinct.
        val file = File(getExternalFilesDir(null) ?: filesDir, "video${System.currentTimeMillis()}.mp4")
        try {
            // The camera must be unlocked before MediaRecorder can use it; releaseRecorder locks
            // it again.
            camera.unlock()
            recorder = MediaRecorder().apply {
                setCamera(camera)
                // The setters follow MediaRecorder's required order: sources, then output format,
                // then encoders and other settings, then prepare and start. Reordering them
                // throws.
                setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setVideoEncodingBitRate(VIDEO_BIT_RATE)
                setOrientationHint(90)
                setOutputFile(file.absolutePath)
                setPreviewDisplay(holder?.surface)
                prepare()
                start()
            }
            output = file
        } catch (e: Exception) {
            PLogger.e("VideoRecorder", "record: ${e.message}")
            releaseRecorder()
            toastMessage("录制失败")
        }
    }

    private fun stopRecord(duration: Long) {
        val file = output ?: return
        // Cleared first, so a second finish callback returns at the check above.
        output = null
        // stop() fails when too little was recorded
        val stopped = try {
            recorder?.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        releaseRecorder()
        // For example, a duration of 800 ms is below MIN_DURATION, so the file is deleted and the
        // activity stays open for another try.
        if (!stopped || duration < MIN_DURATION) {
            file.delete()
            toastMessage("录制时间太短")
            return
        }
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(MediaPicker.KEY_PATHS, arrayListOf(file.absolutePath)))
        finish()
    }

    private fun releaseRecorder() {
        recorder?.release()
        recorder = null
        // Relocks the camera so the preview keeps running under this activity after recording.
        camera?.lock()
    }

    private fun releaseCamera() {
        // The recorder is released before the camera, since it may still hold the unlocked camera.
        releaseRecorder()
        camera?.apply {
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onDestroy() {
        releaseCamera()
        super.onDestroy()
    }

    override fun isFullScreen() = true

    override fun isLightStatusBar() = false

    companion object {
        private const val MIN_DURATION = 1000L
        /**
         * 3 × 1024 × 1024 = 3,145,728 bits per second.
         */
        private const val VIDEO_BIT_RATE = 3 * 1024 * 1024
    }
}
