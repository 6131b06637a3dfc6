/*
 * Holds a title and an optional payload as one row of a multi-type list; itemType returns type,
 * which selects the row's layout.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SelectAddressItem<T>(
    val title: String,
    val item: T?,
    val type: Int
) : MultiItemEntity {
    /**
     * These type values are all distinct: 0 to 4 are plain row kinds, and the POP_ kinds use 5 to
     * 7.
     */
    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_HEADER = 1
        const val TYPE_ADDRESS = 2
        const val TYPE_MORE = 3
        const val TYPE_MAP_RECOMMEND = 4

        const val POP_TYPE_ADDRESS = 5
        const val POP_TYPE_ADDRESS_DISABLE_TITLE = 6
        const val POP_TYPE_ADDRESS_DISABLE = 7
    }

    override val itemType: Int
        get() = type
}
