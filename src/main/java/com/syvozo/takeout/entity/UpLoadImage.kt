/*
 * Models an image-upload list cell, either an add slot or a picked image, keyed by type.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UpLoadImage constructor(
    val path: String? = null,
    val type: Int = 0,
    override val itemType: Int = type
) : MultiItemEntity {

    companion object {
        const val TYPE_ADD = 0
        const val TYPE_IMG = 1
    }
}
