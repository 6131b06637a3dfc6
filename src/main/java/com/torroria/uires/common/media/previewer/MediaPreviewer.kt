/*
 * Full-screen pager over a list of media URLs, started through previewMedia or previewImage.
 * initVariable reads the URLs and start position from the intent. initView then builds pages on
 * demand, wires the page indicator and jumps to the start page. URLs that isVideoUrl reports as
 * video hand off to VideoPreviewActivity through previewVideo; other pages close the previewer on
 * tap.
 */
package com.torroria.uires.common.media.previewer

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torroria.uires.R
import com.torroria.uires.common.media.video.VideoPreviewActivity
import com.torroria.uires.databinding.ResActivityImagePreviewBinding
import com.torroria.uires.databinding.ResItemImagePreviewBinding
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.utils.isVideoUrl

/**
 * 图片/视频预览：the pictures side by side in a pager with "n/total", zoomable; a video shows its
 * cover with a play mark and plays in VideoPreviewActivity; a tap on a picture or the close
 * button leaves.
 */
class MediaPreviewer : BaseActivity<BasePresenter<*>, ResActivityImagePreviewBinding>() {
    private var urls: List<String> = emptyList()
    private var position = 0

    override fun initVariable() {
        // A missing extra gives an empty list, which shows no pages.
        urls = intent.getStringArrayListExtra(KEY_URLS) ?: arrayListOf()
        position = intent.getIntExtra(KEY_POSITION, 0)
    }

    override fun initView() {
        binding.ivClose.setOnClickListener { onBackPressed() }
        binding.vpImage.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size

            // Pages are keyed by their root view, the same object instantiateItem returns.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            // Pages are inflated per position and removed in destroyItem, so the pager keeps only
            // the views it is holding around the current page.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = ResItemImagePreviewBinding.inflate(layoutInflater, container, false)
                val url = urls[position]
                PicLoader.with(this@MediaPreviewer).load(url).into(item.ivImage)
                if (url.isVideoUrl()) {
                    item.videoCover.visibility = View.VISIBLE
                    // Both the page and the image take the click, because the image gets its own
                    // listener for zooming and would otherwise swallow taps on the cover.
                    item.root.setOnClickListener { previewVideo(this@MediaPreviewer, url) }
                    item.ivImage.setOnClickListener { previewVideo(this@MediaPreviewer, url) }
                } else {
                    item.videoCover.visibility = View.GONE
                    item.ivImage.setOnClickListener { onBackPressed() }
                }
                container.addView(item.root)
                return item.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        binding.vpImage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndicator(position)
            }
        })
        binding.vpImage.currentItem = position
        // Reads currentItem back rather than using position, so the indicator matches the page the
        // pager actually settled on.
        showIndicator(binding.vpImage.currentItem)
    }

    override fun loadData() {
    }

    private fun showIndicator(position: Int) {
        // Shows a one-based index, e.g. page 0 of 3 reads 1/3; hidden for a single item.
        binding.tvPagerIndicator.text = "${position + 1}/${urls.size}"
        binding.tvPagerIndicator.visibility = if (urls.size > 1) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the finish started by super so the exit animation replaces the default one.
        overridePendingTransition(0, R.anim.res_zoom_exit)
    }

    override fun isFullScreen() = true

    override fun isLightStatusBar() = false

    companion object {
        private const val KEY_URLS = "urls"
        private const val KEY_POSITION = "position"

        fun previewImage(context: Context, url: String?) {
            previewMedia(context, 0, listOf(url))
        }

        /**
         * Opens at [position] of [urls].
         */
        fun previewMedia(context: Context, position: Int, urls: List<String?>) {
            context.startActivity(Intent(context, MediaPreviewer::class.java)
                    .putStringArrayListExtra(KEY_URLS, ArrayList(urls.map { it.orEmpty() }))
                    .putExtra(KEY_POSITION, position))
        }

        fun previewVideo(context: Context, url: String?) {
            context.startActivity(Intent(context, VideoPreviewActivity::class.java).putExtra("url", url))
        }
    }
}
