/*
 * Holds optional image views, urls of any type, and a mutable position that starts at 0.
 */
package com.syvozo.takeout.entity

import android.widget.ImageView

data class PreviewImgHolder(
    val imageViews: ArrayList<out ImageView>?,
    var currentPos: Int = 0,
    val urls: List<Any>
)
