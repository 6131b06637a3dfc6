package com.torroria.uires.widget.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image raised by 4dp so that it casts a shadow, like a floating button.
 */
class ShadowImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        elevation = 4 * resources.displayMetrics.density
        outlineProvider = ViewOutlineProvider.BOUNDS
    }
}
