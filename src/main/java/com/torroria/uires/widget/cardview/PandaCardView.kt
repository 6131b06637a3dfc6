/*
 * A CardView that sets both of its shadow colours to a faint black.
 */
package com.torroria.uires.widget.cardview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * A card with a light grey shadow.
 */
class PandaCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs) {

    init {
        // #33000000 is black at about 20% alpha, used for both the ambient and the spot shadow.
        outlineAmbientShadowColor = Color.parseColor("#33000000")
        outlineSpotShadowColor = Color.parseColor("#33000000")
    }
}
