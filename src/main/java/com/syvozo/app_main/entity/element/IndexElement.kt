/*
 * Wraps one index module's data with its ids, code, name and sort. itemType reads elementType.type
 * on each access, so reassigning elementType changes the item type.
 */
package com.syvozo.app_main.entity.element

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.syvozo.app_main.ui.index.adapter.element.ItemType

data class IndexElement<out T>(
    val moduleApplyId: Int,
    val moduleCode: String,
    val moduleData: T,
    val moduleId: Int,
    val moduleName: String,
    val sort: Int,
    var elementType: ItemType
) : MultiItemEntity {
    override val itemType: Int
        get() = elementType.type
}
