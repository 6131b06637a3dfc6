/*
 * Menu category row for a multi-type adapter, with its type also used as the item view type.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FoodCategory(
    val index: Int,
    val totalCate: Int,
    val categoryName: String,
    val categoryId: String,
    val icon: String?,
    val type: Int = TYPE_NORMAL,
    var checked: Boolean = false
) : MultiItemEntity {
    companion object {
        const val TYPE_NORMAL = 0

        //1-活动专区
        const val TYPE_ACTIVE = 1
    }

    /**
     * True only for the final category, for example index 4 when totalCate is 5.
     */
    val isLastOne: Boolean
        get() = index == totalCate - 1
    /**
     * Maps type to a string code: TYPE_NORMAL gives "2" and any other type gives "1".
     */
    val typeValue: String
        get() = if (type == TYPE_NORMAL) "2" else "1"

    override val itemType: Int
        get() = type
}
