/*
 * Full-screen media chooser started for a result by the companion's helper functions. They put the
 * options into the intent; onCreate reads them and either goes straight to the recorder or builds
 * a four-column grid with a confirm bar. After the storage permission is granted, loadMedias fills
 * `medias` from MediaStore. Each tap updates the ordered `picked` list, which drives both the
 * grid's numbers and the confirm bar. The recorder or crop result comes back through
 * onActivityResult and is returned the same way as a direct pick.
 */
package com.torroria.uires.common.media.pciker

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.R
import com.torroria.uires.common.crop.CropActivity
import com.torroria.uires.common.media.recorder.VideoRecorder
import com.torroria.uires.databinding.ResItemGalleryBinding
import com.torroria.uires.imageloader.core.PicLoader
import com.zhihu.matisse.ui.BaseActivity

/**
 * 媒体选择：the device's pictures or videos in a grid, up to a number of them picked in order;
 * a single picture may go through [CropActivity] first, and a video may be shot with
 * [VideoRecorder] instead. The caller gets its own code back as the result code, with the paths
 * read by [obtainData]; cancelling gives RESULT_CANCELED.
 */
class MediaPicker : BaseActivity() {
    /**
     * Request code chosen by the caller, returned as this activity's result code.
     */
    private var code = 0
    private var max = 1
    private var video = false
    private var crop = false
    /**
     * Every file path from MediaStore, newest first; the grid's data.
     */
    private val medias = ArrayList<String>()
    /**
     * Picked paths in tap order; an item's position here plus one is the number shown on it.
     */
    private val picked = ArrayList<String>()
    private lateinit var list: RecyclerView
    private lateinit var confirm: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        code = intent.getIntExtra(KEY_CODE, 0)
        max = intent.getIntExtra(KEY_MAX, 1)
        video = intent.getBooleanExtra(KEY_VIDEO, false)
        crop = intent.getBooleanExtra(KEY_CROP, false)
        if (video && intent.getBooleanExtra(KEY_RECORD, false)) {
            // The check keeps a recreated activity from launching the recorder a second time. The
            // early return leaves the grid and confirm bar unbuilt, since in this mode the
            // activity only relays the recorder's result.
            if (savedInstanceState == null) startActivityForResult(Intent(this, VideoRecorder::class.java), REQUEST_RECORD)
            return
        }
        list = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@MediaPicker, 4)
            adapter = MediaAdapter()
        }
        confirm = TextView(this).apply {
            gravity = Gravity.CENTER
            setTextColor(resources.getColor(R.color.btn_primary_normal))
            setPadding(0, DisplayUtils.dp2px(14f), 0, DisplayUtils.dp2px(14f))
            // In crop mode max is 1, so picked[0] is the only pick. The button is disabled while
            // nothing is picked, so the list is not empty here.
            setOnClickListener { if (crop) CropActivity.start(this@MediaPicker, picked[0], REQUEST_CROP) else answer(picked) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(confirm, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        albumTitle?.text = if (video) "视频" else "图片"
        showPicked()
        RtPermission.with(this)
                .runtime(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted { loadMedias() }
                .onDenied {
                    Toast.makeText(this, "无存储权限", Toast.LENGTH_SHORT).show()
                    finish()
                }
                .start()
    }

    /**
     * The title goes back to the newest item.
     */
    override fun clickTitle() {
        list.scrollToPosition(0)
    }

    private fun loadMedias() {
        val uri = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        medias.clear()
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null,
                "${MediaStore.MediaColumns.DATE_ADDED} DESC")?.use {
            // Paths are read from the DATA column, and rows whose path is null are skipped; `use`
            // closes the cursor even if reading throws.
            while (it.moveToNext()) it.getString(0)?.let { path -> medias.add(path) }
        }
        list.adapter?.notifyDataSetChanged()
    }

    private fun showPicked() {
        // For example, two of nine picked shows 完成(2/9), and the button stays disabled at 0.
        confirm.text = "完成(${picked.size}/$max)"
        confirm.isEnabled = picked.isNotEmpty()
    }

    private fun answer(paths: List<String>) {
        setResult(code, Intent().putStringArrayListExtra(KEY_PATHS, ArrayList(paths)))
        finish()
    }

    /**
     * Any RESULT_OK, from the recorder or the crop screen, is passed on as this picker's answer
     * with the paths from that result. A cancelled recording finishes, because there is no grid to
     * fall back to; a cancelled crop leaves the user in the grid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            answer(obtainData(data))
        } else if (requestCode == REQUEST_RECORD) {
            finish()
        }
    }

    private inner class MediaAdapter : RecyclerView.Adapter<MediaAdapter.Holder>() {
        inner class Holder(val binding: ResItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(ResItemGalleryBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = medias.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val path = medias[position]
            PicLoader.with(this@MediaPicker).load(path).into(holder.binding.ivIcon)
            // -1 when unpicked gives an empty label. For example, the second tap in a session
            // shows 2.
            val order = picked.indexOf(path)
            holder.binding.tvTitle.text = if (order < 0) "" else (order + 1).toString()
            holder.binding.root.setOnClickListener {
                // remove returns true when the path was already picked, so a tap on a picked item
                // only unpicks it. New picks are accepted only while under max; otherwise a toast
                // shows the limit.
                when {
                    picked.remove(path) -> Unit
                    picked.size < max -> picked.add(path)
                    else -> Toast.makeText(this@MediaPicker, "最多选择${max}个", Toast.LENGTH_SHORT).show()
                }
                showPicked()
                // The whole grid is refreshed, not just this cell, because unpicking shifts the
                // numbers of later picks: with [a, b, c] picked, tapping b relabels c from 3 to 2.
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val KEY_CODE = "code"
        private const val KEY_MAX = "max"
        private const val KEY_VIDEO = "video"
        private const val KEY_RECORD = "record"
        private const val KEY_CROP = "crop"

        /**
         * The picked, shot or cropped paths in a result.
         */
        const val KEY_PATHS = "paths"
        private const val REQUEST_RECORD = 1
        private const val REQUEST_CROP = 2

        /**
         * Up to [max] pictures.
         */
        fun pickImage(code: Int, max: Int) = start(code, max, video = false, record = false, crop = false)

        /**
         * Up to [max] videos; with [record] a new one is shot instead.
         */
        fun pickVideo(code: Int, max: Int, record: Boolean = false) = start(code, max, video = true, record = record, crop = false)

        /**
         * One picture, cropped first when [crop].
         */
        fun singleImage(code: Int, crop: Boolean) = start(code, 1, video = false, record = false, crop = crop)

        /**
         * An empty list when the intent is null or lacks the paths, so callers need no null
         * handling.
         */
        fun obtainData(data: Intent?): List<String> = data?.getStringArrayListExtra(KEY_PATHS) ?: emptyList()

        private fun start(code: Int, max: Int, video: Boolean, record: Boolean, crop: Boolean) {
            // Launches from whatever activity ActivityTask reports as current. The caller's code
            // is used as the request code as well, so the caller sees the same number as
            // requestCode and resultCode.
            val activity = ActivityTask.getInstance().currentActivity()
            val intent = Intent(activity, MediaPicker::class.java)
                    .putExtra(KEY_CODE, code)
                    .putExtra(KEY_MAX, max)
                    .putExtra(KEY_VIDEO, video)
                    .putExtra(KEY_RECORD, record)
                    .putExtra(KEY_CROP, crop)
            activity.startActivityForResult(intent, code)
        }
    }
}
