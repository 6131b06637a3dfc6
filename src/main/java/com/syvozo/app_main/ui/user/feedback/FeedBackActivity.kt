/*
 * Collects the feedback text, up to four pictures and a contact phone, then hands them to
 * FeedBackPresenter. The picture grid always lists the picked images first and, while fewer than
 * MAX_IMAGES are picked, one add tile last; showAddTile restores that layout after every removal
 * or pick. pickedImages reads the current paths back from the adapter, which is the only place
 * they are kept.
 */
package com.syvozo.app_main.ui.user.feedback

import android.content.Intent
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torroria.uires.common.media.pciker.MediaPicker
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.databinding.MainActivityFeedbackBinding
import com.syvozo.app_main.entity.UpLoadImage
import com.syvozo.app_main.route.RouteProvider

/**
 * 意见反馈: the feedback text (at most MAX_LENGTH), up to MAX_IMAGES pictures and a contact phone.
 */
@Route(path = "/main/FeedBackActivity")
class FeedBackActivity : MainBaseActivity<FeedBackPresenter, MainActivityFeedbackBinding>(), IFeedBackView {

    private val imageAdapter = FeedBackImageAdapter()

    override fun initVariable() {
        title = "意见反馈"
    }

    override fun initView() {
        binding.etMobile.setText(RouteProvider.user.mobile)
        // The counter starts at 0/200 and then follows every edit of the content field.
        binding.tvShowInputTextLength.text = "0/$MAX_LENGTH"
        binding.etContent.addTextChangedListener {
            binding.tvShowInputTextLength.text = "${it?.length ?: 0}/$MAX_LENGTH"
        }
        binding.rvImg.layoutManager = GridLayoutManager(this, 4)
        binding.rvImg.adapter = imageAdapter
        // Starts with only the add tile, since no picture is picked yet.
        imageAdapter.setNewInstance(arrayListOf(UpLoadImage(type = UpLoadImage.TYPE_ADD)))
        imageAdapter.setOnItemClickListener { _, _, position ->
            if (imageAdapter.getItem(position).type == UpLoadImage.TYPE_ADD) {
                // Asks the picker only for the pictures still allowed: with 1 picked, 4 - 1 lets 3
                // more be chosen.
                MediaPicker.pickImage(REQUEST_IMAGES, MAX_IMAGES - pickedImages().size)
            }
        }
        imageAdapter.setOnItemChildClickListener { _, _, position ->
            imageAdapter.removeAt(position)
            showAddTile()
        }
        binding.tvSubmit.setOnClickListener {
            val content = binding.etContent.text.toString().trim()
            val phone = binding.etMobile.text.toString().trim()
            // Content is checked before the phone, so with both empty only the content message
            // appears.
            when {
                content.isEmpty() -> toastMessage("请输入反馈内容")
                phone.isEmpty() -> toastMessage("请输入联系电话")
                else -> mPresenter?.submit(phone, content, pickedImages())
            }
        }
    }

    override fun loadData() {
    }

    /**
     * Add tiles are left out and images without a path are dropped, so the result holds only real
     * file paths.
     */
    private fun pickedImages() = imageAdapter.data.filter { it.type == UpLoadImage.TYPE_IMG }.mapNotNull { it.path }

    /** The add tile stays last, and only while more pictures may be picked. */
    private fun showAddTile() {
        val images = pickedImages().map { UpLoadImage(it, UpLoadImage.TYPE_IMG) }.toMutableList()
        // With 4 pictures no add tile is added; with 3 the tile follows them.
        if (images.size < MAX_IMAGES) images.add(UpLoadImage(type = UpLoadImage.TYPE_ADD))
        imageAdapter.setNewInstance(images)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker answers with the code it was started with as its result code.
        if (resultCode == REQUEST_IMAGES) {
            // Old picks come first, then the new ones; take caps the total, so 3 old plus 2 new
            // keeps the 3 and the first new one.
            val images = pickedImages() + MediaPicker.obtainData(data)
            imageAdapter.setNewInstance(images.take(MAX_IMAGES).map { UpLoadImage(it, UpLoadImage.TYPE_IMG) }.toMutableList())
            showAddTile()
        }
    }

    override fun submitSuccess() {
        toastMessage("感谢您的反馈")
        finish()
    }

    companion object {
        private const val REQUEST_IMAGES = 301
        private const val MAX_IMAGES = 4
        private const val MAX_LENGTH = 200
    }
}
