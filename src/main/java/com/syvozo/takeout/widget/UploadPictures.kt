package com.syvozo.takeout.widget

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.CameraUtils
import com.torroria.uires.common.media.pciker.MediaPicker
import com.syvozo.takeout.entity.UpLoadImage
import com.syvozo.takeout.ui.popups.ImagePickerPopup

/**
 * The picture row of the report, after-sales and comment screens: the add tile opens the camera or the gallery,
 * pictures go before the add tile, which leaves once there are [max] and comes back when one is deleted.
 * The gallery answers with [requestCode] as its result code, the camera to [requestCode] + 1.
 */
class UploadPictures(
    private val activity: Activity,
    private val adapter: BaseQuickAdapter<UpLoadImage, *>,
    private val max: Int,
    private val requestCode: Int
) {

    fun showPicker() {
        XPopup.Builder(activity)
            .asCustom(ImagePickerPopup(activity, object : ImagePickerPopup.ChooseActionListener {
                override fun takeFromCamera() {
                    CameraUtils.takePhoto(activity, requestCode + 1)
                }

                override fun selectFromGallery() {
                    MediaPicker.pickImage(requestCode, max - paths().size)
                }
            }))
            .show()
    }

    fun delete(position: Int) {
        adapter.removeAt(position)
        if (adapter.data.none { it.type == UpLoadImage.TYPE_ADD }) adapter.addData(UpLoadImage())
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == this.requestCode) {
            add(MediaPicker.obtainData(data))
        } else if (requestCode == this.requestCode + 1 && resultCode == Activity.RESULT_OK) {
            CameraUtils.getSourcePath()?.let { add(listOf(it)) }
        }
    }

    private fun add(paths: List<String>) {
        adapter.data.removeAll { it.type == UpLoadImage.TYPE_ADD }
        paths.take(max - paths().size).forEach { adapter.data.add(UpLoadImage(it, UpLoadImage.TYPE_IMG)) }
        if (paths().size < max) adapter.data.add(UpLoadImage())
        adapter.notifyDataSetChanged()
    }

    fun paths(): List<String> = adapter.data.filter { it.type == UpLoadImage.TYPE_IMG }.mapNotNull { it.path }
}
