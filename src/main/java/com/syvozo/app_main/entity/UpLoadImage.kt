/*
 * One cell in an image upload grid: either the add button (TYPE_ADD) or a picked image (TYPE_IMG)
 * with its path.
 */
package com.syvozo.app_main.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 文件上传数据实体
 */
data class UpLoadImage(val path: String? = "", val type: Int = 0, override val itemType: Int = type): MultiItemEntity {
    companion object {
        const val TYPE_ADD = 0
        const val TYPE_IMG = 1
    }
}
