/*
 * Clips everything the image draws to a rounded rectangle with 8 dp corners. The rectangle is
 * rebuilt on every draw from the current width and height, so it follows size changes.
 */
package com.syvozo.component_im.inputmenu.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.torroria.appcore.utils.system.DisplayUtils

/**
 * A picture in a chat bubble: the image is clipped to a rounded rectangle.
 */
class BubbleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val radius = DisplayUtils.dp2px(8f).toFloat()
    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // save and restore limit the clip to the image's own drawing, so the caller gets the
        // canvas back without the clip.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
