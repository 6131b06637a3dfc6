/*
 * Clips an image view to a rounded rectangle. init reads the radius attribute and installs an
 * outline provider that reads the radius field each time the outline is built; setRadius stores a
 * new radius and asks for the outline again.
 */
package com.torroria.uires.widget.imageview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.torroria.uires.R

/**
 * An image with rounded corners (attribute roundRadius, or setRadius in px).
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var radius = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        radius = array.getDimensionPixelSize(R.styleable.RoundImageView_roundRadius, 0)
        array.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle is taken from the view's size at the moment the outline is built.
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        clipToOutline = true
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        // The provider reads radius only when the outline is rebuilt, so without this the old
        // corners would stay.
        invalidateOutline()
    }
}
