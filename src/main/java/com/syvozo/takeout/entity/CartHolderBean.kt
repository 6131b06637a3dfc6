/*
 * A list entry with no data whose row type is the type passed in.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CartHolderBean(val type: Int) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
