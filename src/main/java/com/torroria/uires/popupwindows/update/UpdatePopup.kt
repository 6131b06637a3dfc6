/*
 * Centered update dialog that shows a title and message and downloads from url when the download
 * button is tapped. It passes itself to UpdateHelper.startDownload as the DownloadCallback.
 * Through that callback, onStart and onProgress drive downloadBtn's progress display, and onFinish
 * closes the dialog.
 */
package com.torroria.uires.popupwindows.update

import android.app.Activity
import android.widget.TextView
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.torroria.appcore.update.DownloadCallback
import com.torroria.appcore.update.UpdateHelper
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.R

class UpdatePopup(context: Activity, private val url: String, private val titleText: String,
                  private val contentText: String, private val force: Boolean)
    : CenterPopupView(context), DownloadCallback {
    /**
     * Created lazily on the first download tap.
     */
    private val updateHelder: UpdateHelper by lazy { UpdateHelper(context) }
    private lateinit var downloadBtn: ProgressButton
    private lateinit var cancel: TextView

    override fun getImplLayoutId(): Int = R.layout.res_popup_update

    override fun offsetLeftAndRight(offset: Int) {
        super.offsetLeftAndRight(DisplayUtils.dp2px(32F))
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).text = contentText
        findViewById<TextView>(R.id.tv_title).text = titleText
        cancel = findViewById(R.id.btn_cancel)
        // A forced update hides cancel from the start. Tapping download also hides it, so no
        // cancel row remains once a download runs.
        cancel.visibility = if (force) View.GONE else View.VISIBLE
        downloadBtn = findViewById(R.id.btn_download)
        downloadBtn.setOnClickListener {
            cancel.visibility = View.GONE
            updateHelder.startDownload(url, this)
        }
        cancel.setOnClickListener { dismiss() }
    }

    /**
     * downloadBtn is assigned in onCreate, and downloads start only from its listener, so these
     * callbacks find it set.
     */
    override fun onStart() {
        downloadBtn.updateProgress(0)
    }

    override fun onProgress(progress: Int) {
        downloadBtn.updateProgress(progress)
    }

    override fun onFinish() {
        dismiss()
    }
}
