/*
 * Pull-to-refresh header with a single icon. While the user pulls, the icon turns in proportion to
 * the pull. When refreshing starts it switches to the loading animation drawable, and on stop it
 * goes back to the static icon.
 */
package com.syvozo.takeout.ui.merchant.menu.paged

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torroria.uires.widget.refreshlayout.IRefreshHeader
import com.syvozo.takeout.R

class PullLoadHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), IRefreshHeader {

    private var ivIcon: AppCompatImageView? = null

    init {
        inflate(context, R.layout.takeout_pull_load_header, this)
        this.ivIcon = findViewById(R.id.iv_load_icon)

    }

    override fun start() {
        ivIcon?.setImageResource(R.drawable.res_loading_anim)
    }

    override fun onPull(rotation: Float) {
        // A rotation of 1.0 gives one full 360-degree turn, and 0.25 gives 90 degrees.
        ivIcon?.rotation = rotation * 360
    }

    override fun stop() {
        ivIcon?.setImageResource(R.drawable.res_loading_icon)
    }

}
