/*
 * Centres a bitmap on the text line. getSize sets the line's font metrics to the image height
 * around the font's middle, and draw moves the image to that same middle.
 */
package com.syvozo.component_infomation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import com.torroria.appcore.utils.system.AppUtils

/**
 * ImageSpan drawn centred on the text line, for the tag in front of a detail title.
 */
class FixImageSpan(bitmap: Bitmap) : ImageSpan(AppUtils.getContext(), bitmap) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            val center = (font.descent + font.ascent) / 2
            fm.ascent = center - rect.height() / 2
            fm.top = fm.ascent
            fm.descent = center + rect.height() / 2
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val font = paint.fontMetricsInt
        // (descent + ascent) / 2 is the text's middle relative to the baseline y, and it is
        // negative because ascent is negative. Subtracting half the image height gives the image
        // top. For example, ascent -40, descent 10 and height 30 give y - 15 - 15, which is y -
        // 30.
        val transY = y + (font.descent + font.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
