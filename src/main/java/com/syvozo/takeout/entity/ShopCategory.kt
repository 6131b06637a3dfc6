/*
 * Models a nestable shop category with a mutable checked flag, shown as a non-header section item
 * whose type name is its name.
 */
package com.syvozo.takeout.entity

data class ShopCategory(
    val cateId: String,
    val children: List<ShopCategory>,
    val icon: String,
    val name: String,
    var checked: Boolean = false
) : SectionItem {
    override fun typeName(): String = name
    override val isHeader: Boolean get() = false

    companion object {
        const val CATE_ALL = "0"
    }

}
