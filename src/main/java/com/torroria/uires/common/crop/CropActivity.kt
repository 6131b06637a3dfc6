/*
 * Hosts a uCrop view for one image. start() opens it for a result with the source path, and
 * initVariable stores that path. initView fixes a square frame and wires the rotate wheel and the
 * toolbar menu. loadData hands the view the input file plus a fresh JPEG in the cache directory as
 * output. Tapping the menu writes the crop to that output and returns it as a one-item path list.
 */
package com.torroria.uires.common.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.torroria.uires.common.media.pciker.MediaPicker
import com.torroria.uires.databinding.ResActivityCropBinding
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.BasePresenter
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView
import java.io.File

/**
 * Crops the picture at the "path" extra to a square (drag and pinch to frame it, the wheel
 * rotates it); "完成" saves the crop and returns its path like MediaPicker does.
 */
class CropActivity : BaseActivity<BasePresenter<*>, ResActivityCropBinding>() {
    private lateinit var path: String

    override fun initVariable() {
        // A missing extra turns into the text "null" rather than staying null.
        path = intent.getStringExtra(KEY_PATH).toString()
    }

    override fun loadData() {
        // Millisecond time in the name keeps each crop's output file distinct.
        val output = File(cacheDir, "crop${System.currentTimeMillis()}.jpg")
        try {
            binding.ucrop.cropImageView.setImageUri(Uri.fromFile(File(path)), Uri.fromFile(output))
        } catch (e: Exception) {
            toastMessage("图片加载失败")
            finish()
        }
    }

    override fun initView() {
        setTitle("裁剪")
        val cropImageView = binding.ucrop.cropImageView
        cropImageView.setTargetAspectRatio(1f)
        // Stops the user resizing the frame, so it stays at the 1:1 ratio set above.
        binding.ucrop.overlayView.isFreestyleCropEnabled = false
        binding.rotateScrollWheel.setScrollingListener(object : HorizontalProgressWheelView.ScrollingListener {
            override fun onScrollStart() {
                cropImageView.cancelAllAnimations()
            }

            override fun onScroll(delta: Float, totalDistance: Float) {
                // Example: a wheel delta of 84 rotates the image by 2 degrees.
                cropImageView.postRotate(delta / 42)
            }

            override fun onScrollEnd() {
                // Scales and moves the image back so it covers the whole crop frame after
                // rotating.
                cropImageView.setImageToWrapCropBounds()
            }
        })
        mToolbar?.showMenu("完成")
        mToolbar?.setMenuClickListener {
            cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, object : BitmapCropCallback {
                override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
                    setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(MediaPicker.KEY_PATHS, arrayListOf(resultUri.path.toString())))
                    finish()
                }

                override fun onCropFailure(t: Throwable) {
                    toastMessage("裁剪失败")
                }
            })
        }
    }

    companion object {
        private const val KEY_PATH = "path"

        fun start(activity: Activity, path: String, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, CropActivity::class.java).putExtra(KEY_PATH, path), requestCode)
        }
    }
}
