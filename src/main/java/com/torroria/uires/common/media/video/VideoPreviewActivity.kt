/*
 * Plays one video URL full screen with the Jzvd player, optionally offering a confirm button that
 * reports RESULT_OK to the caller. initView depends on the extras read in initVariable; loadData
 * switches to JZMediaAliYun and starts playback, and onPause releases every player.
 */
package com.torroria.uires.common.media.video

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.torroria.uires.R
import com.torroria.uires.databinding.ResActivityVideoPreviewBinding
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.BasePresenter

class VideoPreviewActivity : BaseActivity<BasePresenter<*>, ResActivityVideoPreviewBinding>() {
    private lateinit var url: String
    private var withResult = false

    override fun initVariable() {
        // A missing extra gives null, which toString() turns into the text "null" instead of
        // throwing.
        url = intent.getStringExtra("url").toString()
        withResult = intent.getBooleanExtra("withResult", false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun initView() {
        // Result mode swaps the close icon for the confirm bar; confirming returns RESULT_OK,
        // while leaving via back leaves the default RESULT_CANCELED.
        if (withResult) {
            binding.ivClose.visibility = View.GONE
            binding.clResultControl.visibility = View.VISIBLE
            binding.btnConfirm.setOnClickListener {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        } else {
            binding.ivClose.visibility = View.VISIBLE
            binding.clResultControl.visibility = View.GONE
        }
        val viewPlayer: JzvdStd = binding.viewPlayer
        viewPlayer.setUp(url, null)
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun loadData() {
        binding.viewPlayer.setMediaInterface(JZMediaAliYun::class.java)
        binding.viewPlayer.setUp(url, null, 0)
        binding.viewPlayer.startVideo()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // Returns early when the player consumes the back press itself.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
        // No enter animation; the closing activity plays res_zoom_exit.
        overridePendingTransition(0, R.anim.res_zoom_exit)
    }

    override fun isFullScreen() = true

    override fun isLightStatusBar() = false
}
