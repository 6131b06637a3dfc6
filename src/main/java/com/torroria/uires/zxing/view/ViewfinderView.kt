/*
 * Draws the scan frame over the preview. onSizeChanged fixes a square frame. onDraw paints the
 * dimmed surround as four rectangles, eight bars for the four corners and the sweep line, then
 * moves the line down by STEP and schedules another draw of the frame area only. The line keeps
 * moving for as long as the view keeps being drawn.
 */
package com.torroria.uires.zxing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.torroria.appcore.utils.system.DisplayUtils

/**
 * The scan frame over the camera preview: a dimmed surround, the frame's corners and a line that
 * sweeps down the frame.
 */
class ViewfinderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val frame = Rect()
    private val cornerLength = DisplayUtils.dp2px(18f)
    private val cornerWidth = DisplayUtils.dp2px(3f)
    private var lineTop = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The side is 3/5 of the shorter dimension, centred horizontally, with a third of the
        // spare height above it. For 1080x1920 the side is 648, left is 216 and top is
        // (1920-648)/3 = 424, so the frame spans 216..864 by 424..1072.
        val size = minOf(w, h) * 3 / 5
        val left = (w - size) / 2
        val top = (h - size) / 3
        frame.set(left, top, left + size, top + size)
        // Any size change restarts the line at the top of the new frame.
        lineTop = frame.top
    }

    override fun onDraw(canvas: Canvas) {
        // Before the first layout the frame is empty, so nothing is drawn and no redraw is
        // scheduled.
        if (frame.isEmpty) return
        paint.color = MASK_COLOR
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), width.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(0f, frame.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)

        paint.color = FRAME_COLOR
        // The horizontal corner bars are cornerLength wide and cornerWidth tall. They are placed
        // at the left edge and at right minus cornerLength, each at the top edge and at bottom
        // minus cornerWidth.
        for (x in intArrayOf(frame.left, frame.right - cornerLength)) {
            for (y in intArrayOf(frame.top, frame.bottom - cornerWidth)) {
                canvas.drawRect(x.toFloat(), y.toFloat(), (x + cornerLength).toFloat(), (y + cornerWidth).toFloat(), paint)
            }
        }
        // The vertical corner bars swap the two sizes, so each bar meets a horizontal bar to form
        // an L at every corner.
        for (x in intArrayOf(frame.left, frame.right - cornerWidth)) {
            for (y in intArrayOf(frame.top, frame.bottom - cornerLength)) {
                canvas.drawRect(x.toFloat(), y.toFloat(), (x + cornerWidth).toFloat(), (y + cornerLength).toFloat(), paint)
            }
        }

        // The line runs between the vertical corner bars and is as thick as a corner bar.
        canvas.drawRect(frame.left.toFloat() + cornerWidth, lineTop.toFloat(), frame.right.toFloat() - cornerWidth, (lineTop + cornerWidth).toFloat(), paint)
        // When the next step would reach the bottom corner bars' top edge, the line jumps back to
        // frame.top instead of drawing over them.
        lineTop = if (lineTop + STEP >= frame.bottom - cornerWidth) frame.top else lineTop + STEP
        // Only the frame rectangle is redrawn after ANIMATION_DELAY milliseconds; the surround and
        // the corners do not change between frames.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom)
    }

    companion object {
        private const val MASK_COLOR = 0x60000000
        private const val FRAME_COLOR = Color.GREEN
        private const val STEP = 6
        private const val ANIMATION_DELAY = 16L
    }
}
