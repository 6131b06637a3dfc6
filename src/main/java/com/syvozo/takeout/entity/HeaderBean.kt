/*
 * A section header row whose title also serves as its type name.
 */
package com.syvozo.takeout.entity

data class HeaderBean(val title: String) : SectionItem {
    override val isHeader = true
    override fun typeName(): String {
        return title
    }
}
