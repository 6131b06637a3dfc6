/*
 * Spec attribute with its value options, always shown as a non-header section row.
 */
package com.syvozo.takeout.entity

import com.chad.library.adapter.base.entity.SectionEntity

data class SpecAttr(
    val name: String?,
    val values: List<SpecValue>,
) : SectionEntity {

    override val isHeader: Boolean
        get() = false

    /**
     * Index of the first checked value; falls back to 0 when none is checked or the list is empty.
     */
    fun getFirstCheckedIndex():Int{
        values.forEachIndexed { index, specValue ->
            if(specValue.checked) return index
        }
        return 0
    }

}
