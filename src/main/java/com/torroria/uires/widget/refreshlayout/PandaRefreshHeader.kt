/*
 * Header that turns an icon while pulled and plays a loading animation while refreshing: start
 * swaps in the animated drawable, onPull rotates the icon and stop puts the still icon back.
 */
package com.torroria.uires.widget.refreshlayout

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torroria.uires.R
import com.torroria.uires.databinding.ResPandaRefreshHeaderBinding

/**
 * The header a RefreshLayout uses unless it is given another (res_panda_refresh_header).
 */
class PandaRefreshHeader(context: Context) : FrameLayout(context), IRefreshHeader {
    private val binding = ResPandaRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun start() {
        // Rotation left over from the pull is reset, so the animation starts upright.
        binding.resIvRefresh.rotation = 0f
        binding.resIvRefresh.setImageResource(R.drawable.res_loading_anim)
        (binding.resIvRefresh.drawable as? Animatable)?.start()
    }

    override fun onPull(rotation: Float) {
        binding.resIvRefresh.rotation = rotation * 360
    }

    override fun stop() {
        binding.resIvRefresh.setImageResource(R.drawable.res_loading_icon)
    }
}
